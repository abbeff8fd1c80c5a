/*
 * Converts a LandingDevice into its JSON entity, merging its pixels into the data map.
 */
@file:JvmName("LandingDeviceEntityKt")

package genesis.nebula.data.entity.landingdevice

import unnamed.LandingDevice

fun LandingDevice.toEntity(): LandingDeviceEntity {
    val pixels = pixels.mapKeys { it.key.key }

    return LandingDeviceEntity(
        data = data + ("pixels" to pixels),
        id = id
    )
}

private const val PIXELS_KEY = "pixels"
