/*
 * Holds a notification's title, an optional message and an optional action that defaults to none.
 */
package unnamed

class NotificationItem(val title: String, val message: String?, val action: (() -> Unit)? = null)
