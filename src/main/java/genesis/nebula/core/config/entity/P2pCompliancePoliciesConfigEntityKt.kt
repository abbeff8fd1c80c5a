/*
 * Maps the config to the domain P2pCompliancePolicies through its no-argument constructor.
 */
@file:JvmName("P2pCompliancePoliciesConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.P2pCompliancePolicies

fun P2pCompliancePoliciesConfigEntity.map(): P2pCompliancePolicies {
    return P2pCompliancePolicies()
}
