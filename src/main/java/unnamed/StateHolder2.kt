package unnamed

import io.reactivex.Single

/**
 * Holds the current screen state and exposes refresh and event streams.
 */
interface StateHolder2 {
    val currentState: ItemLabel

    fun setCurrentState(screenState: ItemLabel)
    fun getRefreshFlow(): Single<Unit>
    fun getEvents(): Single<*>
}
