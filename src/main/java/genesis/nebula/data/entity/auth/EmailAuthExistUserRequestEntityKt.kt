/*
 * Builds the entity for an existing-user email auth request by copying the email and password.
 */
@file:JvmName("EmailAuthExistUserRequestEntityKt")

package genesis.nebula.data.entity.auth

import unnamed.EmailAuthExistUserRequest

fun EmailAuthExistUserRequest.toEntity(): EmailAuthExistUserRequestEntity {
    return EmailAuthExistUserRequestEntity(
        email = email,
        password = password,
    )
}
