package unnamed

/**
 * Screen states. Only ErrorState carries data; the others are singletons.
 */
sealed class ExampleItem8 {
    object InitialState : ExampleItem8()
    object LoadingState : ExampleItem8()
    object EmptyState : ExampleItem8()
    class ErrorState(val error: ErrorKind) : ExampleItem8()
}
