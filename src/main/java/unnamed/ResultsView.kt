package unnamed

/**
 * View contract that renders result cards, a title and header option widgets.
 */
interface ResultsView {
    fun showCards(cards: List<ListItem2>)

    fun showTitle(title: String)

    fun showOptions(options: List<TimeInfo>)
}
