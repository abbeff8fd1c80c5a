/*
 * Keeps the drawn cards as an ordered list in the preferences. parseDate appends a card, reset
 * flags the last one and refresh clears them all. load offers the last card only if it was drawn
 * today in UTC.
 */
package unnamed

import genesis.nebula.data.source.preferences.TarotPreferences
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The drawn tarot cards, kept in the tarot preferences. */
class TarotDisk : ScheduleRepository {
    lateinit var preferences: TarotPreferences

    override fun getItems(): List<TimedContent> = preferences.getUsedTarotCards()

    override fun refresh() = preferences.saveUsedTarotCards(emptyList())

    override fun parseDate(card: TimedContent) =
        preferences.saveUsedTarotCards(getItems() + TimedContent(card.content, card.flag, card.date ?: Date()))

    override fun reset() {
        val items = getItems()
        val last = items.lastOrNull() ?: return
        // The last card is rewritten with its flag set to true, keeping its content and date; an
        // empty list stays as it is.
        preferences.saveUsedTarotCards(items.dropLast(1) + TimedContent(last.content, true, last.date))
    }

    override fun load(): Single<List<TimedContent>> = Single.fromCallable {
        listOfNotNull(getItems().lastOrNull()?.takeIf { card -> card.date?.let { isToday(it) } == true })
    }

    /** A stored card is the screen's card as it is. */
    override fun process(card: TimedContent) = card

    private fun isToday(date: Date): Boolean {
        // Both calendars use UTC, so the day ends at midnight UTC, not at local midnight.
        val utc = TimeZone.getTimeZone("UTC")
        val day = Calendar.getInstance(utc).apply { time = date }
        val now = Calendar.getInstance(utc)
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
