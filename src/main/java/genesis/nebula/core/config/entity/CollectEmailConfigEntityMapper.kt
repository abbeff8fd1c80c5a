/*
 * Maps the collect-email entity and its screen configs to domain objects.
 */
@file:JvmName("CollectEmailConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.CollectEmailConfig
import unnamed.CollectEmailScreen

fun CollectEmailConfigEntity.map(): CollectEmailConfig {
    // The safe calls skip mapping for any screen that is absent from the JSON.
    emailScreen?.map()
    successScreen?.map()
    return CollectEmailConfig()
}

fun CollectEmailConfigEntity.ScreenConfig.map(): CollectEmailScreen = CollectEmailScreen()
