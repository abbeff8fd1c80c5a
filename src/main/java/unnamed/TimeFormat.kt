/*
 * Two duration layouts: hours, minutes and seconds, or minutes and seconds only.
 */
package unnamed

enum class TimeFormat {
    HOUR_MIN_SEC,
    MIN_SEC,
}
