/*
 * Groups a challenge's type with its optional interval reading, details block body and interval
 * info.
 */
package genesis.nebula.data.entity.readings

import genesis.nebula.data.entity.contentblock.ReadingsDetailsBlockBodyEntity

class ReadingChallengeEntity(
    val type: String,
    val intervalReading: IntervalReadingEntity?,
    val detailsBlockBody: ReadingsDetailsBlockBodyEntity?,
    val intervalInfo: ReadingIntervalInfoEntity?,
)
