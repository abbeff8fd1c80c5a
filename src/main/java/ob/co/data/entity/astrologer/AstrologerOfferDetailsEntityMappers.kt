@file:JvmName("AstrologerOfferDetailsEntityKt")

package ob.co.data.entity.astrologer

import genesis.nebula.data.entity.astrologer.AstrologerOfferDetailsEntity
import genesis.nebula.data.entity.astrologer.AstrologerOfferOptionsEntity
import genesis.nebula.data.entity.astrologer.AstrologerOfferResponseInfoEntity
import genesis.nebula.data.entity.astrologer.AstrologerOfferTextEntity
import genesis.nebula.data.entity.astrologer.AstrologerOfferWarningInfoEntity
import unnamed.AstrologerOfferDetails
import unnamed.AstrologerOfferOptions
import unnamed.AstrologerOfferResponseInfo
import unnamed.AstrologerOfferText
import unnamed.AstrologerOfferWarningInfo

/**
 * Each option is converted in its original order.
 */
fun AstrologerOfferOptionsEntity.toDomain(): AstrologerOfferOptions = AstrologerOfferOptions(
    title = title,
    text = text,
    options = options.map { it.toDomain() },
)

fun AstrologerOfferWarningInfoEntity.toDomain(): AstrologerOfferWarningInfo = AstrologerOfferWarningInfo(
    text = text
)

fun AstrologerOfferTextEntity.toDomain(): AstrologerOfferText = AstrologerOfferText(
    title = title,
    text = text
)

fun AstrologerOfferResponseInfoEntity.toDomain(): AstrologerOfferResponseInfo = AstrologerOfferResponseInfo(
    timeOfReplay = timeOfReplay,
    answerLength = answerLength
)

/**
 * Rules stays null when absent. The other sections are always converted, since the entity declares
 * them non-null.
 */
fun AstrologerOfferDetailsEntity.toDomain(): AstrologerOfferDetails = AstrologerOfferDetails(
    description = description.toDomain(),
    warningInfo = warningInfo.toDomain(),
    benefits = benefits.toDomain(),
    responseInfo = responseInfo.toDomain(),
    rules = rules?.toDomain(),
)
