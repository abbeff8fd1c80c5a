/*
 * Maps the activation flow entity to ActivationFlowConfig, using minutesToStartChat when
 * minutesToStartActivationSession is null.
 */
package ob.co.core.config.data.entity

import unnamed.ActivationFlowConfig

internal fun ActivationFlowConfigEntity.toDomain(): ActivationFlowConfig {
    return ActivationFlowConfig(
        isEnabled,
        isCashbackPopupEnabled,
        gstTaxPercent,
        minutesToStartChat,
        minutesToStartActivationSession ?: minutesToStartChat
    )
}
