/*
 * Each invoke builds a fresh ComponentContext that mirrors tmp field by field, except that its
 * descriptor is replaced by the one given to the factory. The nested ComponentDependencies and
 * ClassContext are rebuilt from tmp.classContext rather than reused. The result is handed the same
 * dependency objects, type mapper, lazy value, containing declaration and screen contract that tmp
 * holds.
 */
package unnamed

class ComponentCopyFactory(
    private val tmp: ComponentContext,
    private val descriptor: ClassDescriptor
) : () -> ComponentContext {
    override fun invoke(): ComponentContext {
        // These arguments are positional, so their order must follow the ComponentDependencies
        // constructor parameter for parameter.
        val dependencies = ComponentDependencies(
            tmp.classContext.dependencies.widgetFactory,
            tmp.classContext.dependencies.classFileFinder,
            tmp.classContext.dependencies.resultMapper,
            tmp.classContext.dependencies.lookupTracker,
            tmp.classContext.dependencies.packagePartProvider,
            tmp.classContext.dependencies.typeResolver,
            tmp.classContext.dependencies.fieldVisitor,
            tmp.classContext.dependencies.fileValidator,
            tmp.classContext.dependencies.requestBuilderFactory,
            tmp.classContext.dependencies.resultMapper3,
            tmp.classContext.dependencies.stringResolver,
            tmp.classContext.dependencies.supertypeRefiner,
            tmp.classContext.dependencies.instanceHolder,
            tmp.classContext.dependencies.moduleDescriptor,
            tmp.classContext.dependencies.classDataFinder,
            tmp.classContext.dependencies.javaTypeQualifiersResolver,
            tmp.classContext.dependencies.sourceFinder,
            tmp.classContext.dependencies.progressListener,
            tmp.classContext.dependencies.contractLookup,
            tmp.classContext.dependencies.networkLookup,
            tmp.classContext.dependencies.metadataLookup,
            tmp.classContext.dependencies.dataCallback
        )

        val classContext = ClassContext(
            dependencies,
            tmp.classContext.typeMapper,
            tmp.classContext.lazy
        )

        // Only this last argument differs from what tmp carries.
        return ComponentContext(
            classContext,
            tmp.containingDeclaration,
            tmp.screenContract,
            descriptor
        )
    }
}
