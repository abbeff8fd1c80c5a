package unnamed

class ClickHandlerWrapper(private val handler: ResultHandler2) : Function1<ContentPair, Unit> {
    override fun invoke(p1: ContentPair) {
        // Forwards each ContentPair to the wrapped handler unchanged.
        handler(p1)
    }
}
