/*
 * Maps email auth requests and account data between domain and entity forms, and turns the auth
 * response entity into its domain form.
 */
@file:JvmName("EmailAuthRequestEntityKt")

package genesis.nebula.data.entity.auth

import genesis.nebula.data.entity.user.toDomain
import genesis.nebula.data.entity.user.toEntity
import unnamed.AuthResponse
import unnamed.AuthType
import unnamed.EmailAuthRequest
import unnamed.UserAuthAccount

fun EmailAuthRequest.toEntity(): EmailAuthRequestEntity {
    return EmailAuthRequestEntity(
        email = email,
        password = password,
        user = user?.toEntity(),
        splitId = splitId,
        analytic = analytic?.map(),
    )
}

fun UserAuthAccount.toEntity(): UserAuthAccountEntity {
    return UserAuthAccountEntity(
        accountId = accountId,
        isEmailConfirmed = isEmailConfirmed,
        isExternal = isExternal,
    )
}

fun UserAuthAccountEntity.toDomain(): UserAuthAccount {
    return UserAuthAccount(
        accountId = accountId,
        isEmailConfirmed = isEmailConfirmed,
        isExternal = isExternal,
    )
}

fun AuthResponseEntity.toDomain(): AuthResponse {
    return AuthResponse(
        user = user.toEntity(
            account = account,
        ).toDomain(),
        token = user.token,
        event = event?.toDomain()
    )
}

/**
 * valueOf throws IllegalArgumentException unless AuthType has a constant with exactly this name,
 * SIGN_IN or SIGN_UP.
 */
fun AuthResponseEntity.AuthTypeEntity.toDomain(): AuthType {
    return AuthType.valueOf(this.name)
}
