/*
 * Copies the install-bonus fields into WebToAppInstallBonus, and credits stays nullable.
 */
@file:JvmName("WebToAppInstallBonusConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.WebToAppInstallBonus

fun WebToAppInstallBonusConfigEntity.map() = WebToAppInstallBonus(
    isActive,
    bonusId,
    credits,
)
