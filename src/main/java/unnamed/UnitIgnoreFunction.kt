package unnamed

/**
 * A stateless object that takes Unit and does nothing.
 */
object UnitIgnoreFunction : LambdaBase(1), Function1<Unit, Unit> {
    override fun invoke(t: Unit) {
    }
}
