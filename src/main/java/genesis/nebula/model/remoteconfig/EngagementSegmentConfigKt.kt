/*
 * Maps engagement segments to their config constants.
 */
@file:JvmName("EngagementSegmentConfigKt")

package genesis.nebula.model.remoteconfig

import genesis.nebula.model.horoscope.EngagementSegment

fun EngagementSegment.map(): EngagementSegmentConfig? {
    // Compares enum names, not string keys, and returns null if no name matches.
    return EngagementSegmentConfig.values().firstOrNull { it.name == name }
}
