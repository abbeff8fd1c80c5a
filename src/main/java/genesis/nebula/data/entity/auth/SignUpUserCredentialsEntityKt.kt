/*
 * Maps sign-up credentials both ways between the sealed entity and domain types, one case at a
 * time.
 */
@file:JvmName("SignUpUserCredentialsEntityKt")

package genesis.nebula.data.entity.auth

import unnamed.SignUpEmailCredentials
import unnamed.SignUpGoogleCredentials
import unnamed.SignUpUserCredentials

/**
 * Neither when expression has an else branch, so a new credential subtype on either side fails to
 * compile until it gets a branch here.
 */
fun SignUpUserCredentialsEntity.toDomain(): SignUpUserCredentials {
    return when (this) {
        is SignUpUserCredentialsEntity.Email -> SignUpEmailCredentials(
            email = email,
            password = password,
        )

        is SignUpUserCredentialsEntity.Google -> SignUpGoogleCredentials(
            token = token,
        )
    }
}

fun SignUpUserCredentials.toEntity(): SignUpUserCredentialsEntity {
    return when (this) {
        is SignUpEmailCredentials -> SignUpUserCredentialsEntity.Email(
            email = email,
            password = password,
        )

        is SignUpGoogleCredentials -> SignUpUserCredentialsEntity.Google(
            token = token,
        )
    }
}
