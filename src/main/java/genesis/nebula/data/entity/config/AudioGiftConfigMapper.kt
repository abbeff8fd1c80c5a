/*
 * Copies the parsed audio gift setting into its domain model, field by field.
 */
@file:JvmName("AudioGiftConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.AudioGiftConfigModel

internal fun AudioGiftConfigEntity.map() = AudioGiftConfigModel(
    isEnabled = isEnabled,
    spent = spent,
)
