/*
 * Notification categories, each carrying the string key that identifies it.
 */
package unnamed

enum class NotificationCategory(val key: String) {
    All("all"),
    Marketing("marketing"),
    Transactional("transactional"),
}
