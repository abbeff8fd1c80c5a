/*
 * Keeps a tarot card's content with a mutable opened-today flag and use date, which isValidDate
 * checks.
 */
package genesis.nebula.data.entity.tarot

import genesis.nebula.data.entity.contentblock.TarotCardBlockBodyEntity
import unnamed.DateUtils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TarotCardEntity(
    val content: TarotCardBlockBodyEntity.Card,
    var wasOpenedToday: Boolean,
    var useDate: Date?
) {
    // Debug builds treat the card as valid for one minute after use.
    fun isValidDate(isDebugBuild: Boolean): Boolean = if (isDebugBuild) {
        val currentDate = DateUtils.convertToLocal(Date())?.time ?: Date().time
        val date1MinuteEarlier = Calendar.getInstance().apply {
            // A null useDate counts from the current time.
            time = useDate ?: Date()
            add(Calendar.MINUTE, 1)
        }.time
        // For example, a card used at 10:00:00 stays valid while the local-converted now is before
        // 10:01:00.
        currentDate < date1MinuteEarlier.time
    } else {
        // In release builds only a set useDate that DateUtils.isSameDay accepts for UTC is valid;
        // null yields false.
        useDate?.let { DateUtils.isSameDay(it, TimeZone.getTimeZone("UTC")) } == true
    }
}
