/*
 * Builds WebToAppEnablePermission and converts the type by its constant name. A null type stays
 * null.
 */
@file:JvmName("WebToAppEnablePermissionConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.WebToAppEnablePermission
import unnamed.WebToAppEnablePermissionType

fun WebToAppEnablePermissionConfigEntity.map() = WebToAppEnablePermission(
    type?.let { WebToAppEnablePermissionType.valueOf(it.name) },
)
