/*
 * Type constructor that reports no declaration descriptor, no error, null supertypes and an empty
 * parameter list.
 */
package unnamed

class IntegerValueType : TypeConstructorRef {
    override val declarationDescriptor: EntityModel?
        get() = null

    override val isError: Boolean
        get() = false

    override val supertypes: Collection<AbstractKotlinType>?
        get() = null

    override val parameters: List<TypeParameterDescriptor>
        get() = emptyList()

    /**
     * Reading builtIns always throws NullPointerException.
     */
    override val builtIns: BuiltIns
        get() = throw NullPointerException()

    override fun toString(): String = "IntegerValueType(0)"
}
