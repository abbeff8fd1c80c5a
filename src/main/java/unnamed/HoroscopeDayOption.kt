/*
 * A closed set of horoscope periods, from yesterday through next year plus two "_nf" variants,
 * each with a fixed key, a blurred banner icon, a mutable analytics field and a title. A title is
 * the custom title given at construction, falling back to a localized string resource. Callers can
 * switch on the subclass or compare keys.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

sealed class HoroscopeDayOption {

    /**
     * A fixed identifier per subclass, such as "week" or "year_nf"; it is the only thing that
     * tells YearOption from YearNoFormatOption, and NextYearOption from NextYearNoFormatOption.
     */
    abstract val key: String

    /**
     * Null by default; every subclass here overrides it with a var that starts as null, so callers
     * can attach purchase options after creation.
     */
    open val analyticsParams: PurchaseOptions?
        get() = null

    open val icon: BannerImage?
        get() = null

    /**
     * The base returns an empty string, but every subclass overrides it with its own fallback.
     */
    open fun getTitle(context: Context): String = ""

    class YesterdayOption(private val customTitle: String?) : HoroscopeDayOption() {

        override var analyticsParams: PurchaseOptions? = null

        override val key = "yesterday"

        override val icon = BlurTomorrowImage

        /**
         * Both a null and an empty custom title fall back: "" gives the horoscope_menu_yesterday
         * string, while "Daily" is returned as given.
         */
        override fun getTitle(context: Context) = customTitle?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.horoscope_menu_yesterday)
    }

    class TodayOption(private val customTitle: String?) : HoroscopeDayOption() {

        override var analyticsParams: PurchaseOptions? = null

        override val key = "today"

        override val icon = BlurTomorrowImage

        override fun getTitle(context: Context) = customTitle?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.horoscope_menu_today)
    }

    class TomorrowOption(private val customTitle: String?) : HoroscopeDayOption() {

        override var analyticsParams: PurchaseOptions? = null

        override val key = "tomorrow"

        override val icon = BlurTomorrowImage

        override fun getTitle(context: Context) = customTitle?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.horoscope_menu_tomorrow)
    }

    class WeekOption(private val customTitle: String?) : HoroscopeDayOption() {

        override var analyticsParams: PurchaseOptions? = null

        override val key = "week"

        override val icon = HoroscopeBlurWeekBanner

        override fun getTitle(context: Context) = customTitle?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.horoscope_menu_week)
    }

    class MonthOption(private val customTitle: String?) : HoroscopeDayOption() {

        override var analyticsParams: PurchaseOptions? = null

        override val key = "month"

        override val icon = HoroscopeBlurIcon

        override fun getTitle(context: Context) = customTitle?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.horoscope_menu_month)
    }

    class YearOption(private val customTitle: String?) : HoroscopeDayOption() {

        override var analyticsParams: PurchaseOptions? = null

        override val key = "year"

        override val icon = HoroscopeYearBlurBanner

        override fun getTitle(context: Context) = customTitle?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.horoscope_menu_year)
    }

    /**
     * Same title rule and icon as YearOption; only the key differs.
     */
    class YearNoFormatOption(private val customTitle: String?) : HoroscopeDayOption() {

        override var analyticsParams: PurchaseOptions? = null

        override val key = "year_nf"

        override val icon = HoroscopeYearBlurBanner

        override fun getTitle(context: Context) = customTitle?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.horoscope_menu_year)
    }

    class NextYearOption(private val customTitle: String?) : HoroscopeDayOption() {

        override var analyticsParams: PurchaseOptions? = null

        override val key = "next_year"

        override val icon = HoroscopeBlurBanner

        /**
         * Only null falls back here, so an empty custom title is returned as an empty string,
         * unlike the options above.
         */
        override fun getTitle(context: Context) = customTitle
            ?: context.getString(R.string.horoscope_menu_nextYear)
    }

    /**
     * Mirrors NextYearOption, including the null-only fallback, with the key "next_year_nf".
     */
    class NextYearNoFormatOption(private val customTitle: String?) : HoroscopeDayOption() {

        override var analyticsParams: PurchaseOptions? = null

        override val key = "next_year_nf"

        override val icon = HoroscopeBlurBanner

        override fun getTitle(context: Context) = customTitle
            ?: context.getString(R.string.horoscope_menu_nextYear)
    }
}
