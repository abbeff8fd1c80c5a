/*
 * Maps an existing-user email auth request into its data-layer form.
 */
package genesis.nebula.data.entity.auth

import unnamed.EmailAuthExistUserRequest

data class EmailAuthExistUserRequestEntity(
    val email: String?,
    val phone: String?,
)

/**
 * Both fields pass through unchanged, nulls included.
 */
internal fun EmailAuthExistUserRequest.toEntity() =
    EmailAuthExistUserRequestEntity(email, phone)
