/*
 * Maps email sign-up requests to network entities, and auth response entities back to domain
 * results.
 */
package ob.co.data.entity.auth

import ob.co.data.entity.user.toDomain
import ob.co.data.entity.user.toEntity
import unnamed.AuthResult
import unnamed.AuthType
import unnamed.EmailAuthRequest

internal fun EmailAuthRequest.toEntity() = EmailAuthRequestEntity(
        email = email,
        password = password,
        user = user?.toEntity(),
        splitId = splitId,
        analytic = analytic?.map())

/**
 * The domain user is built from user combined with account, and the token is read from user.
 */
internal fun AuthResponseEntity.toDomain() = AuthResult(
        user = user.toEntity(account).toDomain(),
        token = user.token,
        event = event?.toDomain()
)

internal fun AuthResponseEntity.AuthTypeEntity.toDomain() = AuthType.valueOf(name)
