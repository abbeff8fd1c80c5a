/*
 * Lists the five monthly horoscope block types; each constant passes a file-private string to the
 * constructor, which becomes its key.
 */
package genesis.nebula.model.contentblock

private const val MONTHLY_MAIN = "horoscope_monthly_main"
private const val MONTHLY_FOCUS = "horoscope_monthly_focus"
private const val MONTHLY_BIRTH_CHART_INFO = "horoscope_monthly_birth_chart_info"
private const val MONTHLY_SPHERES = "horoscope_monthly_spheres"
private const val MONTHLY_IMPORTANT_DAYS = "horoscope_monthly_important_days"

/**
 * The key comes from the constant string, not the enum name, so renaming a constant keeps its key.
 */
enum class HoroscopeBlockMonthlyType(override val key: String) : ContentBlockType {
    Main(MONTHLY_MAIN),
    Focus(MONTHLY_FOCUS),
    BirthChartInfo(MONTHLY_BIRTH_CHART_INFO),
    Spheres(MONTHLY_SPHERES),
    ImportantDays(MONTHLY_IMPORTANT_DAYS),
}
