/*
 * Pairs a property name with an underlying type, which it exposes cast to the generic parameter
 * Type.
 */
package unnamed

class InlineValueHolder<Type : ContextAwareListener>(
    underlyingPropertyName: Name,
    underlyingType: AbstractSimpleType
) {
    val name: Name = underlyingPropertyName
    val underlyingType: Type = underlyingType as Type
}
