/*
 * Wraps a simple type with annotations; replacing its delegate keeps the same annotations.
 */
package unnamed

class AnnotatedSimpleType(delegate: AbstractSimpleType, override val annotations: Annotations) : DelegatingType(delegate) {

    override fun replaceDelegate(delegate: AbstractSimpleType) = AnnotatedSimpleType(delegate, annotations)
}
