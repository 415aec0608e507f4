package app.ui;

/**
 * Launcher results of the doubt photo page (ProfileImageFragment): kind 0 the storage permission
 * answer, kind 1 the gallery pick that goes to the crop screen (see ImagePickResultCallback).
 */
public final class CourseFragment extends ImagePickResultCallback {
    public CourseFragment(ProfileImageFragment fragment, int kind) {
        super(fragment, kind);
    }
}
