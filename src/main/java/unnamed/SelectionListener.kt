/*
 * Single-method callback told when a tab's selection changes; it returns a Boolean.
 */
package unnamed

fun interface SelectionListener {
    fun onSelectionChanged(tab: ScreenController.Tab, isSelected: Boolean): Boolean
}
