package unnamed

/**
 * A remote image with the bundled drawable that shows until it has loaded.
 */
interface BannerImage {
    val url: String

    val placeholderRes: Int
}
