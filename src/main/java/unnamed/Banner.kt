package unnamed

/**
 * A banner of the astrologers FAQ carousel (remote config): its text, the picture's name and what
 * a tap opens.
 */
data class Banner(
    val text: String,
    val pictureName: String?,
    val action: CatalogBannerAction?,
) {
    sealed class CatalogBannerAction {
        /** Opens the category of astrologers with this id. */
        class Category(val categoryId: String?) : CatalogBannerAction()

        /** Opens the user's chats. */
        object MyChats : CatalogBannerAction()
    }
}
