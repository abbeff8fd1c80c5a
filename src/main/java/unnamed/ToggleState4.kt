package unnamed

/**
 * By default the state is Never, unselected and without a callback. selected is mutable.
 */
class ToggleState4(
    val type: ReminderOption = ReminderOption.Never,
    var selected: Boolean = false,
    val onChange: ((ToggleState4) -> Unit)? = null,
)
