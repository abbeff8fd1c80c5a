/*
 * Converts message extra data both ways between entity and domain: the chart variant passes
 * through the vedicchart mappers, and the system marker maps to the other side's marker.
 */
package ob.co.data.entity.astrologer.chat.message.extradata

import ob.co.data.entity.astrologer.chat.message.extradata.vedicchart.toDomain
import ob.co.data.entity.astrologer.chat.message.extradata.vedicchart.toEntity
import unnamed.MessageExtraData
import unnamed.SystemMessageExtraData
import unnamed.UserChartExtraData

/**
 * The when has no else branch, so adding a subtype stops compilation here until it is handled.
 */
fun MessageExtraDataEntity.toDomain(): MessageExtraData =
    when (this) {
        is UserChartExtraDataEntity ->
            UserChartExtraData(data.toDomain())
        // The marker is a single object, so it is matched by equality instead of by an is check.
        SystemMessageExtraDataEntity ->
            SystemMessageExtraData
    }

fun MessageExtraData.toEntity(): MessageExtraDataEntity =
    when (this) {
        is UserChartExtraData -> UserChartExtraDataEntity(chart.toEntity())
        SystemMessageExtraData -> SystemMessageExtraDataEntity
    }
