/*
 * Maps a wvg to a VerticaABTestEntity holding the wvg's data.
 */
@file:JvmName("VerticaABTestEntityKt")

package genesis.nebula.data.entity.analytic.vertica

import unnamed.wvg

fun wvg.map(): VerticaABTestEntity {
    return VerticaABTestEntity(data)
}
