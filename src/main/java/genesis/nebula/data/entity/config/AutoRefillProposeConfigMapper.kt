/*
 * Copies the parsed auto-refill proposal into its domain model, passing null offer names through
 * unchanged.
 */
@file:JvmName("AutoRefillProposeConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.AutoRefillProposeConfigModel

internal fun AutoRefillProposeConfigEntity.map(): AutoRefillProposeConfigModel {
    return AutoRefillProposeConfigModel(
        isEnabled = isEnabled,
        proposeOffer = proposeOffer,
        introOffer = introOffer,
    )
}
