/*
 * A settings toggle whose selected state mirrors checked and whose expanded state mirrors
 * selectable; the setter is renamed so it does not clash with setChecked.
 */
package unnamed

class ToggleOption(
    val id: String,
    override val title: String,
    @set:JvmName("assignChecked") var checked: Boolean,
    val selectable: Boolean,
    val dismissible: Boolean,
    override val action: ((ActionHolder) -> Unit)?,
) : SettingsToggleItem {
    override val isExpanded: Boolean
        get() = selectable
    override val isSelected: Boolean
        get() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }
}
