/*
 * Holds the year-only Focus body: a title, a subtitle and a list of focus point strings.
 */
package genesis.nebula.model.contentblock

interface HoroscopeYearBlockBody : ContentBlockBody {
    class Focus(
        val title: String,
        val subtitle: String,
        val focusPoints: List<String>,
    ) : HoroscopeYearBlockBody
}
