/*
 * Converts horoscope configuration and day options into UI and domain values: limit options,
 * uppercase tab labels and date-period enums.
 */
package unnamed

import genesis.nebula.model.horoscope.HoroscopeType as DatePeriod

import android.content.Context
import genesis.nebula.model.remoteconfig.HoroscopeTab
import genesis.nebula.model.remoteconfig.map

object HoroscopeMappers {

    /**
     * Returns null when the tab has no limit.
     */
    fun mapHoroscopeLimit(tab: HoroscopeTab, menuActionItem: MenuActionItem, adStateHandler: AdStateHandler): PurchaseOptions? {
        return tab.limit?.map(menuActionItem, adStateHandler)
    }

    /**
     * Only the next-year no-format option can be enabled, and only when isComingSoon is true;
     * every other option gives a disabled label.
     */
    fun createDayTab(option: HoroscopeDayOption, ctx: Context, isComingSoon: Boolean): LabelOption {
        return LabelOption(
            label = option.getTitle(ctx).uppercase(),
            enabled = isComingSoon && option is HoroscopeDayOption.NextYearNoFormatOption
        )
    }

    /**
     * Each day option maps to its matching constant; the birthday topic has no period and gives
     * null.
     */
    fun toDayEnum(option: HoroscopeDayOption): DatePeriod? = when (option) {
        is HoroscopeDayOption.YesterdayOption -> DatePeriod.YESTERDAY
        is HoroscopeDayOption.TodayOption -> DatePeriod.TODAY
        is HoroscopeDayOption.TomorrowOption -> DatePeriod.TOMORROW
        is HoroscopeDayOption.WeekOption -> DatePeriod.WEEK
        is HoroscopeDayOption.MonthOption -> DatePeriod.MONTH
        is HoroscopeDayOption.YearOption -> DatePeriod.YEAR
        is HoroscopeDayOption.YearNoFormatOption -> DatePeriod.YEAR_NF
        is HoroscopeDayOption.NextYearOption -> DatePeriod.NEXT_YEAR
        is HoroscopeDayOption.NextYearNoFormatOption -> DatePeriod.NEXT_YEAR_NF
        is Topic.BirthdayTopic -> null
    }
}
