package unnamed

/**
 * Domain twin of FreeReportTypeEntity; mappers convert between the two by constant name.
 */
enum class FreeReportType {
    Palmistry,
    Compatibility,
}
