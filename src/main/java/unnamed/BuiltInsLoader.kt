/*
 * Declares a loader resolved at run time and shared lazily, created once through
 * BuiltInsLoaderFactory, via the companion's b property.
 */
package unnamed

interface BuiltInsLoader {
    fun a(
        widgetFactory: WidgetFactory,
        moduleDescriptor: cb6,
        resolvers: Iterable<Resolver>,
        classFilter: ClassFilter,
        memberProvider: MemberProvider,
        enabled: Boolean,
    ): SymbolResolver

    companion object {
        val b: Lazy<BuiltInsLoader> = lazy(LazyThreadSafetyMode.PUBLICATION, BuiltInsLoaderFactory)
    }
}
