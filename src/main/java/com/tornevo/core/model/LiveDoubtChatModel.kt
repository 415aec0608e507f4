/*
 * Holds one chat message with its poster, text, pin status and posting time.
 */
package com.tornevo.core.model

data class LiveDoubtChatModel(
    var image_url: String,
    var pinstatus: String,
    var postedAt: Any,
    var userComment: String,
    var userId: String,
    var userName: String,
    var userTime: String
) {
    /**
     * Every field starts empty, including postedAt despite its Any type.
     */
    constructor() : this("", "", "", "", "", "", "")
}
