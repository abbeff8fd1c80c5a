package unnamed

/**
 * Domain model of an app launch (opened, or back from the background) that the mappers turn into
 * VerticaLaunchEventEntity.
 */
class VerticaLaunchEventSource(
    val baseParams: VerticaBaseParamsSource,
    val sessionCount: Int,
    val isReinstall: Boolean,
    val type: Type,
) {
    enum class Type {
        Open,
        FromBackground,
    }
}
