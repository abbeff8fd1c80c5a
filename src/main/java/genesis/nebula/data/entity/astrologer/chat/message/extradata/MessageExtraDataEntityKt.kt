/*
 * Converts message extra data between its entity and domain forms in both directions. The chart
 * variant converts its nested chart and the system variant maps singleton to singleton, with no
 * else branch in either when.
 */
@file:JvmName("MessageExtraDataEntityKt")

package genesis.nebula.data.entity.astrologer.chat.message.extradata

import genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart.toDomain
import genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart.toEntity

import unnamed.MessageExtraData
import unnamed.SystemMessageExtraData
import unnamed.UserChartExtraData

fun MessageExtraDataEntity.toDomain(): MessageExtraData = when (this) {
    is UserChartExtraDataEntity -> UserChartExtraData(data.toDomain())
    SystemMessageExtraDataEntity -> SystemMessageExtraData
}

fun MessageExtraData.toEntity(): MessageExtraDataEntity = when (this) {
    is UserChartExtraData -> UserChartExtraDataEntity(data = data.toEntity())
    SystemMessageExtraData -> SystemMessageExtraDataEntity
}
