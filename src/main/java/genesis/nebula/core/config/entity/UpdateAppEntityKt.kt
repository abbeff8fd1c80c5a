/*
 * Copies both version strings into the UpdateApp model, in the same order.
 */
@file:JvmName("UpdateAppEntityKt")

package genesis.nebula.core.config.entity

import genesis.nebula.model.remoteconfig.UpdateApp

fun UpdateAppEntity.map() = UpdateApp(
    forceUpdateVersion,
    needUpdateVersion
)
