/*
 * The horoscope screen's states: not started, loading, empty, or failed with its error kind.
 */
package unnamed

sealed class HoroscopeScreenState {
    object InitialState : HoroscopeScreenState()
    object LoadingState : HoroscopeScreenState()
    object EmptyState : HoroscopeScreenState()
    class ErrorState(val error: ErrorKind) : HoroscopeScreenState()
}
