package unnamed

/**
 * A shared, stateless object that takes Unit and does nothing.
 */
object UnitMapper : LambdaBase(1), Function1<Unit, Unit> {
    override fun invoke(t: Unit) {
    }
}
