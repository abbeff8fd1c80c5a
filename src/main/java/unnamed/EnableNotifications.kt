/*
 * Calendar model entry that carries the callback run for its feed item action.
 */
package unnamed

data class EnableNotifications(val action: (FeedItemAction) -> Unit) : CalendarModel
