package genesis.nebula.data.entity.config

import unnamed.CollectEmailConfig
import unnamed.CollectEmailScreen

/**
 * Either screen may be absent; the safe calls skip a null one.
 */
fun CollectEmailConfigEntity.map(): CollectEmailConfig {
    emailScreen?.map()
    successScreen?.map()
    return CollectEmailConfig()
}

fun CollectEmailConfigEntity.ScreenConfig.map(): CollectEmailScreen {
    return CollectEmailScreen()
}
