/*
 * Converts the domain install and login records into MetaUserEntity subtypes field by field,
 * mapping each enum by its constant name through valueOf.
 */
@file:JvmName("MetaUserEntityKt")

package genesis.nebula.data.entity.metauser

import unnamed.MetaUserInstall
import unnamed.MetaUserInstallMethod
import unnamed.MetaUserInstallType
import unnamed.MetaUserLogin
import unnamed.MetaUserLoginMethod
import unnamed.MetaUserLoginType

internal fun MetaUserInstall.toEntity() = MetaUserEntity.Install(
    type = this.type.toEntity(),
    method = this.method.toEntity(),
    installTime = this.installTime,
    funnelId = this.funnelId,
    funnel = this.funnel,
    appsFlyerId = this.appsFlyerId,
    appsFlyerData = this.appsFlyerData,
)

/**
 * valueOf(name) matches on the Kotlin constant name, not the wire string, so a domain constant
 * maps only if the entity enum has a constant with exactly that name; otherwise it throws
 * IllegalArgumentException.
 */
internal fun MetaUserInstallType.toEntity(): MetaUserEntity.Install.Type =
    MetaUserEntity.Install.Type.valueOf(name)

internal fun MetaUserInstallMethod.toEntity(): MetaUserEntity.Install.Method =
    MetaUserEntity.Install.Method.valueOf(name)

/**
 * appsFlyerId and appsFlyerData pass straight through, and the Login subtype then writes them
 * under its own keys.
 */
internal fun MetaUserLogin.toEntity() = MetaUserEntity.Login(
    type = this.type.toEntity(),
    method = this.method.toEntity(),
    email = this.email,
    appsFlyerId = this.appsFlyerId,
    appsFlyerData = this.appsFlyerData,
)

internal fun MetaUserLoginType.toEntity(): MetaUserEntity.Login.Type =
    MetaUserEntity.Login.Type.valueOf(name)

internal fun MetaUserLoginMethod.toEntity(): MetaUserEntity.Login.Method =
    MetaUserEntity.Login.Method.valueOf(name)
