package unnamed

// Specialization for (Unit) -> Unit callbacks.
class UnitCallbackAdapter4(private val callback: () -> Unit) : (Unit) -> Unit {
    /**
     * Ignores the Unit argument and runs the wrapped callback.
     */
    override fun invoke(u: Unit) = callback.invoke()
}
