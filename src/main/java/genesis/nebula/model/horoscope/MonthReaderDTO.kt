/*
 * Two month choices, ThisMonth then NextMonth, in declaration order.
 */
package genesis.nebula.model.horoscope

enum class MonthReaderDTO {
    ThisMonth, NextMonth
}
