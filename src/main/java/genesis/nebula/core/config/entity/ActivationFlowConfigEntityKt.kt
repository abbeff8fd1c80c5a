/*
 * Converts the Gson-read activation flow entity into the ActivationFlowConfig model, passing all
 * four values through unchanged.
 */
@file:JvmName("ActivationFlowConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ActivationFlowConfig

fun ActivationFlowConfigEntity.toDomain() = ActivationFlowConfig(
    isEnabled = isEnabled,
    isCashbackPopupEnabled = isCashbackPopupEnabled,
    gstTaxPercent = gstTaxPercent,
    minutesToStartChat = minutesToStartChat,
)
