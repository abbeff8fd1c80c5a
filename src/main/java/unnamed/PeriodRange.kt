/*
 * Buckets a span of time into ranges from under a month to over a year.
 */
package unnamed

enum class PeriodRange {
    LessMonth, Month_1_3, Month_3_12, MoreYear
}
