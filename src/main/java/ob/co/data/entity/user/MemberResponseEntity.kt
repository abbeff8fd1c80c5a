/*
 * Response wrapper holding a single member's user details under member.
 */
package ob.co.data.entity.user

class MemberResponseEntity(val member: UserInfoEntity)
