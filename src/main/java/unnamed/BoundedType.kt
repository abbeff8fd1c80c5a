/*
 * Adds a collection of upper-bound type references to a Described type.
 */
package unnamed

interface BoundedType : Described {
    val upperBounds: Collection<TypeReference>
}
