package genesis.nebula.model.remoteconfig

import unnamed.RemoteKey

/**
 * Config values are matched by the RemoteKey strings, so renaming a constant does not change its
 * key.
 */
enum class BirthChartTypeConfig {
    @RemoteKey("default") Default,
    @RemoteKey("first_iteration") First,
    @RemoteKey("second_iteration") Second
}
