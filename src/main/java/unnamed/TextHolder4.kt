/*
 * Calendar model that holds a single text value.
 */
package unnamed

class TextHolder4(val text: String) : CalendarModel
