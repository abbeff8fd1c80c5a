/*
 * Builds TabBarOptions from the entity, keeping the current option string and converting every
 * variant and each of its tabs.
 */
package genesis.nebula.core.config.entity

import unnamed.TabBarOption
import unnamed.TabBarOptions
import unnamed.TabItem
import unnamed.TabType

fun TabBarOptionConfigEntity.map() = TabBarOptions(
    currentOption = option,
    options = options.map { entity ->
        TabBarOption(
            optionName = entity.optionName,
            tabs = entity.items.map { item ->
                TabItem(
                    type = item.type?.let { TabType.valueOf(it.name) },
                    title = item.title,
                    icon = item.icon
                )
            },
            freeMinutesDotBadge = entity.freeMinutesDotBadge,
            freeMinutesBadgeCountToHide = entity.freeMinutesBadgeCountToHide,
            selectedTab = entity.selectedTab?.let { TabType.valueOf(it.name) }
        )
    }
)
