/*
 * Pairs a reminder option with a callback that receives that option.
 */
package unnamed

class TypedCallback(
    val type: ReminderOption,
    val callback: (type: ReminderOption) -> Unit
)
