/*
 * A calendar entry carrying a title and a focus description, usable as a CalendarModel.
 */
package unnamed

data class FocusBox(
    val title: String,
    val focusDescription: String,
) : CalendarModel
