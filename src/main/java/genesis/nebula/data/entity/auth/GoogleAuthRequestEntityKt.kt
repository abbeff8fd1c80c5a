/*
 * Converts a Google auth request into its entity.
 */
@file:JvmName("GoogleAuthRequestEntityKt")

package genesis.nebula.data.entity.auth

import genesis.nebula.data.entity.user.toEntity
import unnamed.GoogleAuthRequest

/**
 * tokenType is not taken from the request; this mapping always leaves it null.
 */
fun GoogleAuthRequest.toEntity(): GoogleAuthRequestEntity {
    return GoogleAuthRequestEntity(
        token = token,
        user = user?.toEntity(),
        splitId = splitId,
        tokenType = null,
        analytic = analytic?.map(),
    )
}
