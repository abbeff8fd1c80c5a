/*
 * Builds the email auth request body from the domain request, and turns an auth reply into a
 * domain EmailAuthResult; a null user or null analytics data stays null.
 */
package ob.co.data.entity.auth

import ob.co.data.entity.auth.AuthResponseEntity.AuthTypeEntity
import ob.co.data.entity.user.UserRequestEntity
import ob.co.data.entity.user.toDomain
import ob.co.data.entity.user.toEntity
import unnamed.AuthType
import unnamed.EmailAuthRequest
import unnamed.EmailAuthResult

data class EmailAuthRequestEntity(
    val email: String,
    val password: String,
    val user: UserRequestEntity?,
    val captcha: String,
    val analyticData: AuthAnalyticDataEntity?,
)

/**
 * The token is taken from the user part of the reply; a missing event stays null.
 */
internal fun AuthResponseEntity.toDomain() =
    EmailAuthResult(
        user.toEntity(account).toDomain(),
        user.token,
        event?.toDomain()
    )

internal fun EmailAuthRequest.toEntity(): EmailAuthRequestEntity {
    val userEntity = user?.toEntity()

    val analyticData = analyticData?.map()

    return EmailAuthRequestEntity(
        email, password, userEntity,
        captcha, analyticData
    )
}

/**
 * Matches by constant name, so SIGN_UP becomes AuthType.SIGN_UP; valueOf throws if AuthType has no
 * constant with that name.
 */
internal fun AuthTypeEntity.toDomain() =
    AuthType.valueOf(this.name)
