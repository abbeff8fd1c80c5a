/*
 * Singleton function that accepts any map, does nothing with it, and returns Unit.
 */
package unnamed

object MapValidator : Function1<Map<*, *>, Unit> {
    override fun invoke(p1: Map<*, *>) = Unit
}
