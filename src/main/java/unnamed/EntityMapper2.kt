/*
 * A singleton function that returns whatever calling b() on its argument gives.
 */
package unnamed

internal object EntityMapper2 : Function1<e13, Any?> {

    override fun invoke(descriptor: e13): Any? {
        return descriptor.b()
    }

}
