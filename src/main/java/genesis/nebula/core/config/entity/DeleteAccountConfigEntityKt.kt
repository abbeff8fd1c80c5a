/*
 * Ignores the alert and returns a DeleteAccountConfig built without arguments.
 */
@file:JvmName("DeleteAccountConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.DeleteAccountConfig

fun DeleteAccountConfigEntity.map() = DeleteAccountConfig()
