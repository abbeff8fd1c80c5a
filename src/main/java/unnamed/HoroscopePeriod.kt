/*
 * Three horoscope periods, each mapped to a fixed string key.
 */
package unnamed

enum class HoroscopePeriod(val key: String) {
    DailyDay("daily_day"),
    DailyWeek("daily_week"),
    DailyMonth("daily_month")
}
