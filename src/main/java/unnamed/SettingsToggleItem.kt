/*
 * Describes a settings row with a title, expanded and selected state, and a checkable toggle.
 */
package unnamed

interface SettingsToggleItem : ActionHolder {
    val title: String

    val isExpanded: Boolean

    val isSelected: Boolean

    fun setChecked(checked: Boolean)
}
