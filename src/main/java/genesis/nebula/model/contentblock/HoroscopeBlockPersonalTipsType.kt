/*
 * Gives the today, yesterday and tomorrow tips block types, each with its own fixed key string.
 */
package genesis.nebula.model.contentblock

private const val PERSONAL_TIPS_TODAY = "horoscope_tips_today"

private const val PERSONAL_TIPS_YESTERDAY = "horoscope_tips_yesterday"

private const val PERSONAL_TIPS_TOMORROW = "horoscope_tips_tomorrow"

enum class HoroscopeBlockPersonalTipsType(override val key: String) : ContentBlockType {
    Today(PERSONAL_TIPS_TODAY),
    Yesterday(PERSONAL_TIPS_YESTERDAY),
    Tomorrow(PERSONAL_TIPS_TOMORROW),
}
