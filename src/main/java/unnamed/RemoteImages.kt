package unnamed

/** Pictures the welcome screens load from the app's remote assets. */
object RemoteImages {
    /** The find-friend welcome's background. */
    val BACKGROUND_URL: String get() = "welcome_find_friend_background".buildImageUrl()
}
