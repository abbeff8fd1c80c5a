/*
 * Converts challenges between entity and domain form; only entity-to-domain can fail.
 */
package genesis.nebula.data.entity.readings

import genesis.nebula.data.entity.contentblock.map
import unnamed.ReadingChallenge

fun ReadingChallengeEntity.toDomain(): ReadingChallenge? {
    // A missing details block body or interval info makes the whole result null; `intervalReading`
    // alone may be absent.
    val body = detailsBlockBody?.map() ?: return null
    val info = intervalInfo?.map() ?: return null
    return ReadingChallenge(
        type = type,
        intervalReading = intervalReading?.map(),
        detailsBlockBody = body,
        intervalInfo = info,
    )
}

fun ReadingChallenge.toEntity(): ReadingChallengeEntity {
    return ReadingChallengeEntity(
        type = type,
        intervalReading = intervalReading?.map(),
        detailsBlockBody = detailsBlockBody.map(),
        intervalInfo = intervalInfo.map(),
    )
}
