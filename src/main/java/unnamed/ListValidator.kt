package unnamed

/**
 * Fits any slot that needs a (List<*>) -> Unit.
 */
object ListValidator : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // Accepts any list without doing anything.
    }
}
