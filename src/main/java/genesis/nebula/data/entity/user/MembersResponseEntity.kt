/*
 * Response wrapper listing members, each a UserInfoEntity, under the key members.
 */
package genesis.nebula.data.entity.user

class MembersResponseEntity(
    val members: List<UserInfoEntity>,
)
