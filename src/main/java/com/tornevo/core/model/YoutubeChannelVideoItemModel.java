package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one video of a YouTube Data API search result; the keys are the API's own
 * (id.videoId, snippet.title, snippet.thumbnails.medium.url).
 */
public class YoutubeChannelVideoItemModel {

    @SerializedName("snippet")
    private YoutubeChannelVideoSnippetModel youtubeChannelVideoSnippetModel;

    @SerializedName("id")
    private YoutubeChannelVideoIdModel id;

    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }

    public YoutubeChannelVideoIdModel getId() {
        return id;
    }

    /**
     * The id part of a search result; videoId is the id of the video.
     */
    public static class YoutubeChannelVideoIdModel {

        @SerializedName("videoId")
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    /**
     * The snippet part of a search result: title and thumbnails.
     */
    public static class YoutubeChannelVideoSnippetModel {

        @SerializedName("title")
        private String title;

        @SerializedName("thumbnails")
        private YoutubeChannelVideoThumbnailModel youtubeChannelVideoThumbnailModel;

        public String getTitle() {
            return title;
        }

        public YoutubeChannelVideoThumbnailModel getYoutubeChannelVideoThumbnailModel() {
            return youtubeChannelVideoThumbnailModel;
        }
    }

    /**
     * The thumbnails of a video; only the medium one is used.
     */
    public static class YoutubeChannelVideoThumbnailModel {

        @SerializedName("medium")
        private YoutubeChannelVideoThumbnailMedium youtubeChannelVideoThumbnailMedium;

        public YoutubeChannelVideoThumbnailMedium getYoutubeChannelVideoThumbnailMedium() {
            return youtubeChannelVideoThumbnailMedium;
        }
    }

    /**
     * One thumbnail image of a video.
     */
    public static class YoutubeChannelVideoThumbnailMedium {

        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
