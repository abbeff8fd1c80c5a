/*
 * Maps the feedback config entity to its domain model, copying only the enabled flag.
 */
@file:JvmName("TrustPilotFeedbackConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.TrustPilotFeedbackConfig

fun TrustPilotFeedbackConfigEntity.map() = TrustPilotFeedbackConfig(
    isEnabled
)
