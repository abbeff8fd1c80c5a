package unnamed

/**
 * Domain twin of BirthChartTypeConfigEntity; mappers convert between the two by constant name.
 */
enum class BirthChartType {
    Default,
    First,
    Second,
}
