/*
 * Copies each review source item into an InnAppReviewItem, keeping list order and all three
 * fields.
 */
@file:JvmName("InnAppReviewConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.InnAppReviewConfig
import unnamed.InnAppReviewItem

fun InnAppReviewConfigEntity.map() = InnAppReviewConfig(
    data = data.map { InnAppReviewItem(it.type, it.count, it.isActive) }
)
