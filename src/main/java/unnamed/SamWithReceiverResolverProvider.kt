/*
 * Keeps the given holder itself as the resolvers iterable and calls createCache on the factory
 * once, at construction.
 */
package unnamed

class SamWithReceiverResolverProvider(storageManager: WidgetFactory, samWithReceiverResolvers: EmptyListHolder) : SamConversionProvider {

    val resolvers: Iterable<Any> = samWithReceiverResolvers

    init {
        storageManager.createCache()
    }
}
