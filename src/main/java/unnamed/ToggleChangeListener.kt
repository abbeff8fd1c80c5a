package unnamed

import android.widget.CompoundButton

/**
 * A switch's change the app dispatches by its type. 3: a toggle row takes the switch's state and
 * hands itself to its change callback.
 */
class ToggleChangeListener(private val target: Any, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (type) {
            3 -> (target as SwitchItem).let {
                it.selected = isChecked
                it.onChange(it)
            }
        }
    }
}
