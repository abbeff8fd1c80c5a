/*
 * Report kinds, each paired with the lowercase string held in its type property.
 */
package unnamed

enum class ReportType(val type: String) {
    Horoscope("horoscope"),
    Compatibility("compatibility")
}
