/*
 * Segment name constants and a check, by exact case-sensitive equality, true only for
 * SEGMENT_SETUP_PAID or SEGMENT_SETUP_RETAINED.
 */
@file:JvmName("SpentUserMarkerKt")

package genesis.nebula.model.horoscope

const val SEGMENT_NEWBIE = "newbie"

const val SEGMENT_SETUP = "setup"

const val SEGMENT_SETUP_PAID = "setup_paid"

const val SEGMENT_SETUP_RETAINED = "setup_retained"

fun String.isMembershipSegment(): Boolean =
    this == SEGMENT_SETUP_PAID || this == SEGMENT_SETUP_RETAINED
