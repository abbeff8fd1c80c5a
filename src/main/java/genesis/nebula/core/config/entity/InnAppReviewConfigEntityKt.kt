/*
 * Copies each parsed review source into a ReviewSourceItemConfig, keeping list order and every
 * field value unchanged.
 */
package genesis.nebula.core.config.entity

import genesis.nebula.model.remoteconfig.InnAppReviewConfig
import genesis.nebula.model.remoteconfig.ReviewSourceItemConfig

internal fun InnAppReviewConfigEntity.map(): InnAppReviewConfig {
    return InnAppReviewConfig(
        data = data.map {
            ReviewSourceItemConfig(
                type = it.type,
                count = it.count,
                isActive = it.isActive
            )
        }
    )
}
