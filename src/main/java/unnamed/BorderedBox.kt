/*
 * Data class holding one description string as a CalendarModel value.
 */
package unnamed

data class BorderedBox(val description: String) : CalendarModel
