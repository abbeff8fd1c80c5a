package unnamed

class EventForwarder2(
    val listener: (FontParams) -> Unit
) : LambdaBase(1), (FontParams) -> Unit {
    /**
     * Forwards each value unchanged to the wrapped listener.
     */
    override fun invoke(params: FontParams) {
        listener(params)
    }
}
