/*
 * Converts install and login DTOs into MetaUserEntity subclasses, copying each field as it is.
 * Enum fields are converted by matching constant names rather than by position.
 */
@file:JvmName("MetaUserEntityKt")

package ob.co.data.entity.metauser

import unnamed.InstallDto
import unnamed.InstallMethodDto
import unnamed.InstallTypeDto
import unnamed.LoginDto
import unnamed.LoginMethodDto
import unnamed.LoginTypeDto

fun InstallDto.toEntity(): MetaUserEntity.Install = MetaUserEntity.Install(
    type = type.toEntity(),
    method = method.toEntity(),
    installTime = installTime,
    funnelId = funnelId,
    funnel = funnel,
    appsFlyerId = appsFlyerId,
    appsFlyerData = appsFlyerData,
)

/**
 * valueOf throws IllegalArgumentException when the DTO constant has no entity constant of the same
 * name, so adding a DTO constant without adding it here makes this mapping fail.
 */
fun InstallMethodDto.toEntity(): MetaUserEntity.Install.Method =
    MetaUserEntity.Install.Method.valueOf(name)

fun InstallTypeDto.toEntity(): MetaUserEntity.Install.Type =
    MetaUserEntity.Install.Type.valueOf(name)

fun LoginTypeDto.toEntity(): MetaUserEntity.Login.Type =
    MetaUserEntity.Login.Type.valueOf(name)

fun LoginMethodDto.toEntity(): MetaUserEntity.Login.Method =
    MetaUserEntity.Login.Method.valueOf(name)

fun LoginDto.toEntity(): MetaUserEntity.Login = MetaUserEntity.Login(
    type = type.toEntity(),
    method = method.toEntity(),
    email = email,
    appsFlyerId = appsFlyerId,
    appsFlyerData = appsFlyerData,
)
