/*
 * Maps an existing-user email login request to its network entity.
 */
package ob.co.data.entity.auth

import unnamed.EmailAuthExistUserRequest

internal fun EmailAuthExistUserRequest.toEntity() = EmailAuthExistUserRequestEntity(email = email, password = password)
