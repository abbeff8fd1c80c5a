/*
 * Converts the FAQ banner config into a FAQBanner, mapping each item and its optional action
 * block. The option field is not carried over.
 */
package genesis.nebula.data.entity.config

/**
 * Every action type gets the constant value 19 rather than a value read from the entity. myChats
 * counts only by its presence and becomes the FAQMyChatsType object.
 */
fun AstrologersFAQBannerConfigEntity.map(): FAQBanner = FAQBanner(
    segmentationGroup = segmentationGroup,
    autoscrollSeconds = autoscrollSeconds,
    items = items.map { item ->
        FAQBannerItem(
            title = item.title,
            imageUrl = item.imageUrl,
            colorBackground = item.colorBackground,
            colorText = item.colorText,
            actionType = item.actionTypeConfig?.let { actionConfig ->
                FAQActionType(
                    value = 19,
                    category = actionConfig.category?.let {
                        // A category block that is present is still mapped when its categoryId is
                        // null.
                        FAQCategoryType(
                            categoryId = it.categoryId,
                        )
                    },
                    myChats = actionConfig.myChats?.let { FAQMyChatsType },
                )
            }
        )
    }
)
