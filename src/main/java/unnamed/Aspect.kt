/*
 * Carries an aspect's title, progress and text, each nullable, as a CalendarModel.
 */
package unnamed

data class Aspect(
    val title: String?,
    val progress: Float?,
    val text: String?,
) : CalendarModel
