/*
 * Calendar header model: a left zodiac image, plus a nullable right URL, drawable id and name.
 */
package unnamed

data class CompatibilityHeader(
    val leftImage: ZodiacImage?,
    val rightUrl: String?,
    val rightDrawableId: Int?,
    val rightName: String?,
) : CalendarModel
