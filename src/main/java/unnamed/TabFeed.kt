/*
 * Calendar model that holds other calendar models, so a tab can nest any mix of items, including
 * another TabFeed.
 */
package unnamed

data class TabFeed(val items: List<CalendarModel>) : CalendarModel
