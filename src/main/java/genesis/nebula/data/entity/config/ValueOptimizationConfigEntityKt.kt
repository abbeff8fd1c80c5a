/*
 * Copies both value optimization fields unchanged into the domain ValueOptimization, with no check
 * on value.
 */
package genesis.nebula.data.entity.config

import unnamed.ValueOptimization

fun ValueOptimizationConfigEntity.map() = ValueOptimization(
    isEnabled = isEnabled,
    value = value,
)
