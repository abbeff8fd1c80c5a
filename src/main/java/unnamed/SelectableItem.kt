/*
 * Selectable list item: click action, selection flag, localized name, icon and background.
 */
package unnamed

import android.content.Context

interface SelectableItem {

    var action: ((SelectableItem) -> Unit)?

    var isSelected: Boolean

    fun getName(context: Context): String

    val iconId: Int

    val background: Int

}
