/*
 * Maps the Gson-read FAQ banner config into AstrologersFAQBannerConfig, copying the autoscroll
 * seconds, the segmentation group and each item's display fields. The option name is not carried
 * over.
 */
package genesis.nebula.core.config.entity

import unnamed.ActionConfig
import unnamed.AstrologersFAQBannerConfig
import unnamed.AstrologerBannerFAQConfig
import unnamed.CategoryActionConfig
import unnamed.MyChatsActionConfig

fun AstrologersFAQBannerConfigEntity.map() = AstrologersFAQBannerConfig(
    autoscrollSeconds = autoscrollSeconds,
    segmentationGroup = segmentationGroup,
    items = items.map { item ->
        AstrologerBannerFAQConfig(
            title = item.title,
            imageUrl = item.imageUrl,
            colorBackground = item.colorBackground,
            colorText = item.colorText,
            actionConfig = item.actionTypeConfig?.let {
                // Built only when action_type is present. The category and my-chats parts are
                // filled independently, and any non-null myChats selects the MyChatsActionConfig
                // singleton.
                ActionConfig(
                    19,
                    it.category?.let { category ->
                        CategoryActionConfig(category.categoryId, 0)
                    },
                    it.myChats?.let { MyChatsActionConfig }
                )
            }
        )
    }
)
