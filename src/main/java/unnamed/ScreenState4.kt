package unnamed

/**
 * Screen states. Only ErrorState carries data; the others are singletons.
 */
sealed class ScreenState4 {
    object InitialState : ScreenState4()
    object LoadingState : ScreenState4()
    object EmptyState : ScreenState4()
    class ErrorState(val error: ErrorKind) : ScreenState4()
}
