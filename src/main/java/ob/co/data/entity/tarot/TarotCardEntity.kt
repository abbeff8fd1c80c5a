/*
 * Holds a tarot card with its opened-today flag and use date, and decides whether the card is
 * still current.
 */
package ob.co.data.entity.tarot

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import ob.co.data.entity.contentblock.TarotCardBlockBodyEntity
import unnamed.DateUtils

class TarotCardEntity(
    val content:              TarotCardBlockBodyEntity.Card,
    var wasOpenedToday: Boolean,
    var useDate:        Date?
) {
    /**
     * In release builds the card is valid only when useDate is set and DateUtils.isToday accepts
     * it in UTC. In debug builds a card used at 10:00:00 stays valid until now reaches 10:01:00.
     */
    fun isValidDate(isDebugBuild: Boolean): Boolean {
        return if (isDebugBuild) {
            // In debug builds a card stays valid for one minute after its use date.
            val nowDate: Date = DateUtils.normalize(Date()) ?: Date()
            val tarotCardDate: Date = Calendar.getInstance().apply {
                time = useDate ?: Date()
                add(Calendar.MINUTE, 1)
            }.time
            nowDate.time < tarotCardDate.time
        } else if (useDate != null) {
            DateUtils.isToday(useDate!!, TimeZone.getTimeZone("UTC"))
        } else {
            false
        }
    }
}
