/*
 * Function object that takes Unit and does nothing, for callbacks that carry no payload.
 */
package unnamed

private object UnitPassThrough : (Unit) -> Unit {
    override fun invoke(value: Unit) {}
}
