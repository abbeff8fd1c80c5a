/*
 * Maps a Google sign-in request to its network entity, always sending tokenType as null.
 */
package ob.co.data.entity.auth

import ob.co.data.entity.user.toEntity
import unnamed.GoogleAuthRequest

internal fun GoogleAuthRequest.toEntity() = GoogleAuthRequestEntity(
    token = token,
    user = user?.toEntity(),
    splitId = splitId,
    analytic = analytic?.map(),
    tokenType = null
)
