/*
 * Single reminder kind, identified by its string key.
 */
package unnamed

enum class ReminderType(val key: String) {
    Reminder("reminder")
}
