/*
 * Builds the domain TabBar from the option wrapper. Each tab bar variant becomes a TabBarOption
 * whose tabs are mapped to TabItem, and the option string is copied alongside the list.
 */
package genesis.nebula.data.entity.config

import unnamed.TabBar
import unnamed.TabBarOption
import unnamed.TabItem
import unnamed.TabType

/**
 * Tab types cross over by enum name via TabType.valueOf. A null type stays null, but a name with
 * no TabType counterpart throws IllegalArgumentException and fails the whole mapping.
 */
fun TabBarOptionConfigEntity.map(): TabBar {
    return TabBar(
        options = options.map { tabBarConfig ->
            TabBarOption(
                title = tabBarConfig.optionName,
                items = tabBarConfig.items.map { item ->
                    TabItem(
                        type = item.type?.let { TabType.valueOf(it.name) },
                        title = item.title,
                        icon = item.icon,
                    )
                },
                freeMinutesDotBadge = tabBarConfig.freeMinutesDotBadge,
                freeMinutesBadgeCountToHide = tabBarConfig.freeMinutesBadgeCountToHide,
                selectedTab = tabBarConfig.selectedTab?.let { TabType.valueOf(it.name) }
            )
        },
        option = option,
    )
}
