package genesis.nebula.core.config.entity

import unnamed.InnAppReviewConfig
import unnamed.InnAppReviewSource

internal fun InnAppReviewConfigEntity.map(): InnAppReviewConfig {
    return InnAppReviewConfig(
        sources = data.map {
            InnAppReviewSource(
                name = it.type,
                daysBeforeShowing = it.count,
                isActive = it.isActive
            )
        }
    )
}
