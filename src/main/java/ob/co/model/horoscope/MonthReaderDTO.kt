/*
 * Chooses between the current month and the next month.
 */
package ob.co.model.horoscope

enum class MonthReaderDTO {
    ThisMonth,
    NextMonth
}
