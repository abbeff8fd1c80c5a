package unnamed

object ClearStickyFilter : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean {
        // Blocks the CLEAR_STICKY marker by identity; every other value passes.
        return value !== StickyEventBus.StickyAction.CLEAR_STICKY
    }
}
