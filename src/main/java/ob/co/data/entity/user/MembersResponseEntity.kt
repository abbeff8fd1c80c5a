/*
 * Response wrapper holding a list of members' user details under members.
 */
package ob.co.data.entity.user

class MembersResponseEntity(
    val members: List<UserInfoEntity>
)
