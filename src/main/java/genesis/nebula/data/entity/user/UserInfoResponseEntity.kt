/*
 * Pairs user info with an auth account that may be null.
 */
package genesis.nebula.data.entity.user

import genesis.nebula.data.entity.auth.UserAuthAccountEntity

class UserInfoResponseEntity(
    val user: UserInfoEntity,
    val account: UserAuthAccountEntity?,
)
