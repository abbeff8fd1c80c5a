package unnamed

/**
 * Holds the current screen state and exposes refresh and event streams.
 */
interface StateHolder2 {
    val currentState: ItemLabel

    fun setCurrentState(screenState: ItemLabel)
    fun getRefreshFlow(): i29<Unit>
    fun getEvents(): c39
}
