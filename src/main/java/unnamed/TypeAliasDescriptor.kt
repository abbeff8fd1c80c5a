/*
 * Presents a type alias declaration as a type constructor, and isValid always returns true.
 * Parameters come from the declaration cast to TypeAliasClassDescriptor. Supertypes come from the
 * constructor of the alias's underlying type.
 */
package unnamed

class TypeAliasDescriptor(private val descriptor: TypeAliasDeclaration) : TypeConstructorRef {

    override fun isValid(): Boolean = true

    override fun getDeclarationDescriptor(): EntityModel = descriptor

    /**
     * This cast, like the one in getSupertypes, throws ClassCastException if descriptor is not a
     * TypeAliasClassDescriptor.
     */
    override fun getParameters(): List<TypeParameterDescriptor> = (descriptor as TypeAliasClassDescriptor).typeConstructorParameters

    override fun getSupertypes(): Collection<AbstractKotlinType> = (descriptor as TypeAliasClassDescriptor).underlyingType.constructor.getSupertypes()

    override fun getDefaultType(): BuiltIns = TypeAliases.defaultType(descriptor)

    override fun toString(): String = "[typealias ${descriptor.name.asString()}]"
}
