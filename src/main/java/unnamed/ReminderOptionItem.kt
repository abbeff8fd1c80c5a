/*
 * A reminder option with mutable selection; it defaults to Never, unselected, with no callback.
 */
package unnamed

class ReminderOptionItem(
    val type: ReminderOption = ReminderOption.Never,
    var selected: Boolean = false,
    val onChange: ((ReminderOptionItem) -> Unit)? = null,
)
