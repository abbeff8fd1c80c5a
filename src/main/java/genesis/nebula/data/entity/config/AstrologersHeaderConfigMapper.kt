/*
 * Converts a parsed astrologers header config and its options into domain models, matching item
 * enum constants by name.
 */
@file:JvmName("AstrologersHeaderConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.AstrologerHeaderType
import unnamed.AstrologersHeaderConfigModel
import unnamed.AstrologersHeaderOptionModel

internal fun AstrologersHeaderOptionEntity.map() = AstrologersHeaderOptionModel(
    items = items.map { it?.name?.let(AstrologerHeaderType::valueOf) },
    option = option,
)

internal fun AstrologersHeaderConfigEntity.map() = AstrologersHeaderConfigModel(
    configs = configs.map { it.map() },
    option = option,
)
