/*
 * The flow type maps by constant name, and valueOf throws if CompatibilityFlowType lacks it. The
 * value props list passes through unchanged, null included.
 */
package genesis.nebula.data.entity.config

import unnamed.CompatibilityFlowType
import unnamed.CompatibilityValueProps

fun CompatibilityFlowTypeConfigEntity.map(): CompatibilityFlowType {
    return CompatibilityFlowType.valueOf(name)
}

fun CompatibilityValuePropsConfigEntity.map(): CompatibilityValueProps {
    return CompatibilityValueProps(valuePropsList)
}
