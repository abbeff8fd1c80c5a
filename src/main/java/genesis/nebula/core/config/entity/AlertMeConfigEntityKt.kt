/*
 * Converts the alert-me entity into the AlertMeConfig model, copying its three Boolean switches
 * unchanged.
 */
@file:JvmName("AlertMeConfigEntityKt")

package genesis.nebula.core.config.entity

import genesis.nebula.model.remoteconfig.AlertMeConfig

fun AlertMeConfigEntity.map() = AlertMeConfig(
    isCollectEmailEnabled = isCollectEmailEnabled,
    isAlertMeEnabled = isAlertMeEnabled,
    isAlertMeFrequencyEnabled = isAlertMeFrequencyEnabled,
)
