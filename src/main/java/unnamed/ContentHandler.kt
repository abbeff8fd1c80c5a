/*
 * Wraps a host as a function value that forwards each received type to its handle method.
 */
package unnamed

class ContentHandler(private val host: ContentHost) : Function1<KotlinType, Unit> {
    override operator fun invoke(type: KotlinType) {
        host.handle(type)
    }
}
