/*
 * Callbacks for a results screen that shows cards, a title and time options.
 */
package unnamed

interface ResultsView {
    fun showCards(cards: List<DirectChatListItem>)

    fun showTitle(title: String)

    fun showOptions(options: List<TimeInfo>)
}
