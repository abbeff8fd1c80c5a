/*
 * An abstract base that fixes a JavaNamedElement's name at construction.
 */
package unnamed

abstract class NamedElement(override val name: KotlinName) : JavaNamedElement
