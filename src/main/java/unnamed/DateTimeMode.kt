/*
 * Two modes that tell date handling apart from time handling.
 */
package unnamed

enum class DateTimeMode { Date, Time }
