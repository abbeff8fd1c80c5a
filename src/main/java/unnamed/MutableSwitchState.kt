package unnamed

/**
 * Combines ButtonItem and Selectable; setChecked returns a MutableSwitchState.
 */
interface MutableSwitchState : ButtonItem, Selectable {

    fun setChecked(value: Boolean): MutableSwitchState

}
