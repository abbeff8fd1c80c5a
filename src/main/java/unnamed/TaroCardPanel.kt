/*
 * Calendar model item that pairs a title and subtitle with an action callback.
 */
package unnamed

data class TaroCardPanel(
    val title: String,
    val subTitle: String,
    val action: () -> Unit
) : CalendarModel
