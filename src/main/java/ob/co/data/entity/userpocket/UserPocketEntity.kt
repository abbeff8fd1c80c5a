/*
 * Maps a decoded user pocket response entity to the domain UserPocket, field by field.
 */
package ob.co.data.entity.userpocket

import unnamed.UserPocket

fun UserPocketResponseEntity.toDomain(): UserPocket {
    return UserPocket(
        data = data,
        version = version
    )
}
