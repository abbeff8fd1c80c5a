package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * A bottom-bar menu item: its id (the tab's), title, icon, and an icon URL from remote config that
 * replaces the icon when given.
 */
open class TabItem(
    @IdRes val id: Int,
    val title: String,
    @DrawableRes val icon: Int,
    val iconUrl: String?,
)

/**
 * The astrologers tab, the one users chat from; with the chat tab enabled, the chats tab follows it.
 */
class TabChat(id: Int, title: String, icon: Int, iconUrl: String?) : TabItem(id, title, icon, iconUrl)

/**
 * The profile tab, which the chats tab replaces when the chat tab is enabled.
 */
class TabMe(id: Int, title: String, icon: Int, iconUrl: String?) : TabItem(id, title, icon, iconUrl)
