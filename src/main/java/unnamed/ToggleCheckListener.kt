package unnamed

import android.widget.CompoundButton

/**
 * A switch of a settings row: the item takes the new state, then runs its action with itself.
 */
class ToggleCheckListener(
    private val item: SettingsToggleItem,
    private val binding: CheckableItemBinding,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        item.setChecked(isChecked)
        item.action?.invoke(item)
    }
}
