package unnamed

/**
 * Receives a list of tab items, or notice that results were cleared.
 */
interface ResultCallback2 {

    fun onResultsReceived(tabItems: List<TabItem>)

    fun onCleared()
}
