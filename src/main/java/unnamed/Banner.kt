package unnamed

/**
 * A banner of the astrologers FAQ carousel (remote config): its text, the picture's name, what a
 * tap opens, and who hears of taps and of the banner being scrolled to.
 */
data class Banner(
    val text: String,
    val pictureName: String?,
    val imageUrl: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val action: CatalogBannerAction?,
    val onClick: (BannerAction) -> Unit,
) {
    val title: String get() = text

    /** Whether a tap opens something, which the banner's arrow shows. */
    val active: Boolean get() = action != null

    sealed class CatalogBannerAction {
        /** Opens the category of astrologers with this id. */
        class Category(val categoryId: String?) : CatalogBannerAction()

        /** Opens the user's chats. */
        object MyChats : CatalogBannerAction()
    }
}

/** What happened to a FAQ banner: it was tapped (Catalog), or the carousel was scrolled to it (Failure). */
sealed class BannerAction {
    abstract val banner: Banner

    class Catalog(override val banner: Banner) : BannerAction()

    class Failure(override val banner: Banner) : BannerAction()
}
