@file:JvmName("P2pCompliancePoliciesConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.P2pCompliancePolicies

internal fun P2pCompliancePoliciesConfigEntity.map(): P2pCompliancePolicies {
    // read, but not passed on to the model
    isEnabled
    spent
    return P2pCompliancePolicies()
}
