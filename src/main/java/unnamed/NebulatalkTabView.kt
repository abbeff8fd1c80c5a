/*
 * The set of calls for a tab screen: a list with a selected index, a banner, the scroll position,
 * the refresh state and an avatar that may be null.
 */
package unnamed

import android.graphics.drawable.Drawable

interface NebulatalkTabView {

	fun showList(selected: Int, items: List<ContentSection>)

	fun showBanner(message: MessageState)

	fun setPosition(position: Int)

	fun setRefreshing(refreshing: Boolean)

	fun setAvatar(avatar: Drawable?)
}
