package unnamed

import io.reactivex.Single

/**
 * The store of drawn tarot cards (the tarot interactor's and its draw's): the cards drawn in this
 * round of the deck, the last one being the day's card.
 */
interface ScheduleRepository {
    /** The cards drawn in this round, oldest first. */
    fun getItems(): List<TimedContent>

    /** Starts a new round: forgets the drawn cards. */
    fun refresh()

    /** Records a drawn card, dated now when it has no date. */
    fun parseDate(card: TimedContent)

    /** Marks the day's card as opened. */
    fun reset()

    /** The day's card (one drawn on this UTC day), or none. */
    fun load(): Single<List<TimedContent>>

    /** The found card as the screen takes it. */
    fun process(card: TimedContent): TimedContent
}
