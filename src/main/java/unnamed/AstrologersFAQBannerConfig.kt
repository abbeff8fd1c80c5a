package unnamed

/** The FAQ banners of the astrologers screens (remote config). */
data class AstrologersFAQBannerConfig(
    val autoscrollSeconds: Int,
    val segmentationGroup: String?,
    val items: List<AstrologerBannerFAQConfig>,
)

/** One FAQ banner: its title, picture, colours and what a tap opens. */
data class AstrologerBannerFAQConfig(
    val title: String,
    val imageUrl: String?,
    val colorBackground: String?,
    val colorText: String?,
    val actionConfig: ActionConfig?,
)

/** What a FAQ banner opens: a category of astrologers or the user's chats. */
class ActionConfig(val version: Int, val category: CategoryActionConfig?, val myChats: MyChatsActionConfig?)

class CategoryActionConfig(val categoryId: String?, val position: Int)

object MyChatsActionConfig

/**
 * The carousel item of these banners. Each banner reports its taps and scrolls to
 * [onBannerAction]; the picture's name is the last part of its URL.
 */
fun AstrologersFAQBannerConfig.map(isCatalog: Boolean, onBannerAction: (BannerAction) -> Unit) = AstrologersBannersFAQList(
    items = items.map { item ->
        Banner(
            text = item.title,
            pictureName = item.imageUrl?.substringAfterLast('/'),
            imageUrl = item.imageUrl,
            backgroundColor = item.colorBackground,
            textColor = item.colorText,
            action = item.actionConfig?.let { config ->
                config.category?.let { Banner.CatalogBannerAction.Category(it.categoryId) }
                    ?: config.myChats?.let { Banner.CatalogBannerAction.MyChats }
            },
            onClick = onBannerAction,
        )
    },
    autoscrollSeconds = autoscrollSeconds,
    segmentationGroup = segmentationGroup,
)
