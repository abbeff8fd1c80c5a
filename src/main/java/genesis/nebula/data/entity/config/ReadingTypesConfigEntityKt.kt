/*
 * Maps the config entity to s2f, building one r2f per entry in list order.
 */
@file:JvmName("ReadingTypesConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.r2f
import unnamed.s2f

fun ReadingTypesConfigEntity.map(): s2f {
    // A null key passes to r2f unchanged, and an empty types list gives an empty list.
    return s2f(types.map { r2f(it.type, it.key) })
}
