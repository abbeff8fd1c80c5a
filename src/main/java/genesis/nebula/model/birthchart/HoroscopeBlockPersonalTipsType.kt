/*
 * Maps each personal-tips period (today, yesterday, tomorrow) to its string key.
 */
package genesis.nebula.model.birthchart

enum class HoroscopeBlockPersonalTipsType(
    val key: String
) : ContentBlockType {
    Today("horoscope_tips_today"),
    Yesterday("horoscope_tips_yesterday"),
    Tomorrow("horoscope_tips_tomorrow"),
}
