/*
 * Builds the Google auth request body from the domain request; idToken and accessToken pass
 * through as given, and either may be null.
 */
package ob.co.data.entity.auth

import ob.co.data.entity.user.UserRequestEntity
import ob.co.data.entity.user.toEntity
import unnamed.GoogleAuthRequest

class GoogleAuthRequestEntity(
    val idToken: String?,
    val user: UserRequestEntity?,
    val accessToken: String?,
    val analyticData: AuthAnalyticDataEntity?,
)

/**
 * A null user or null analytics data stays null rather than being converted.
 */
internal fun GoogleAuthRequest.toEntity(): GoogleAuthRequestEntity {
    val userRequestEntity = user?.toEntity()

    val analyticData = analyticData?.map()

    return GoogleAuthRequestEntity(
        idToken, userRequestEntity, accessToken, analyticData
    )
}
