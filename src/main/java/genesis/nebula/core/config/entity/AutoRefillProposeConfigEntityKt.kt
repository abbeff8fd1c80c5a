/*
 * Copies the three propose settings one-to-one into AutoRefillProposeConfig, and null offer
 * strings stay null.
 */
@file:JvmName("AutoRefillProposeConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.AutoRefillProposeConfig

fun AutoRefillProposeConfigEntity.map() = AutoRefillProposeConfig(
    isEnabled = this.isEnabled,
    proposeOffer = this.proposeOffer,
    introOffer = this.introOffer
)
