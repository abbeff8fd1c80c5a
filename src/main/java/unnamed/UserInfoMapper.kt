/*
 * Turns a UserInfoEntityResponse into UserInfo by mapping its user with the stored userId, then
 * mapping that result again.
 */
package unnamed

import genesis.nebula.data.entity.user.UserInfoEntityResponse

import genesis.nebula.data.entity.user.map

internal class UserInfoMapper(
    private val userId: String,
) : (UserInfoEntityResponse) -> UserInfo {
    override fun invoke(p1: UserInfoEntityResponse) = p1.user.map(userId).map()
}
