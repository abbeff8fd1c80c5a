/*
 * Toggle entry with a title, a mutable selection flag and a click callback.
 */
package unnamed

class ToggleItem(val title: String, var selected: Boolean, val onClick: () -> Unit)
