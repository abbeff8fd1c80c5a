/*
 * Converts a decoded pocket response into the domain UserPocket, field for field.
 */
package genesis.nebula.data.entity.userpocket

import unnamed.UserPocket

fun UserPocketResponseEntity.toDomain(): UserPocket {
    return UserPocket(
        data = data,
        version = version
    )
}
