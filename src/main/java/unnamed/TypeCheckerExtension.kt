/*
 * Declares the hooks a type checker calls for packages, type aliases and class descriptors, plus
 * how supertypes are found and how a type is refined. DefaultExtension ignores the three hooks,
 * reads supertypes from the class's type constructor and returns each type unchanged.
 */
package unnamed

abstract class TypeCheckerExtension {
    abstract fun onPackage(support: ReflectionSupport)
    abstract fun onTypeAlias(module: ModuleDescriptor)
    abstract fun onClassDescriptor(descriptor: EntityModel)

    abstract fun getSupertypes(classDescriptor: Chat): Collection<AbstractKotlinType>

    abstract fun refineType(type: AbstractKotlinType): AbstractKotlinType

    object DefaultExtension : TypeCheckerExtension() {

        override fun onPackage(support: ReflectionSupport) {
            // Do nothing
        }

        override fun onTypeAlias(module: ModuleDescriptor) {
            // Do nothing
        }

        override fun onClassDescriptor(descriptor: EntityModel) {
            // Do nothing
        }

        override fun getSupertypes(classDescriptor: Chat): Collection<AbstractKotlinType> {
            return classDescriptor.getTypeConstructor().getSupertypes()
        }

        /**
         * Identity refinement: callers get back the same instance they passed in.
         */
        override fun refineType(type: AbstractKotlinType): AbstractKotlinType {
            return type
        }
    }
}
