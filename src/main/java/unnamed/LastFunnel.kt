package unnamed

/**
 * Domain model that the mappers build from LastFunnelEntity.
 */
class LastFunnel(
    val flowName: String?,
    val funnelName: String?,
)
