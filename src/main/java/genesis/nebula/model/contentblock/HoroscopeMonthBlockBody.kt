/*
 * Holds the body type used only by monthly blocks, a single ImportantDays holder with favorable
 * and challenging titles, subtitles and one image.
 */
package genesis.nebula.model.contentblock

interface HoroscopeMonthBlockBody : ContentBlockBody {
    class ImportantDays(
        val favorableDaysTitle: String,
        val challengingDaysTitle: String,
        val favorableDaysSubtitle: String,
        val challengingDaysSubtitle: String,
        val image: String,
    ) : HoroscopeMonthBlockBody
}
