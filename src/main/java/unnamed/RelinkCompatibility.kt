/*
 * Calendar model that carries one callback for feed item actions; data class equality compares
 * that lambda reference.
 */
package unnamed

data class RelinkCompatibility(
    val action: (FeedItemAction) -> Unit
) : CalendarModel
