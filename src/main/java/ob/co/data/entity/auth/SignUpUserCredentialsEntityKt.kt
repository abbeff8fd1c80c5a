/*
 * Maps each sign-up credential variant, field for field, between the data-layer entity and the
 * domain types.
 */
package ob.co.data.entity.auth

import unnamed.EmailCredentials
import unnamed.GoogleCredentials
import unnamed.SignUpCredentials

internal fun SignUpUserCredentialsEntity.toDomain(): SignUpCredentials = when (this) {

    is SignUpUserCredentialsEntity.Email -> EmailCredentials(email, password)
    is SignUpUserCredentialsEntity.Google -> GoogleCredentials(token)
}

internal fun SignUpCredentials.toEntity(): SignUpUserCredentialsEntity = when (this) {

    is EmailCredentials -> SignUpUserCredentialsEntity.Email(email, password)
    is GoogleCredentials -> SignUpUserCredentialsEntity.Google(token)
}
