/*
 * Declares a callback that receives each field with its descriptor; NoOpVisitor implements it by
 * ignoring every field.
 */
package unnamed

interface FieldVisitor {

    fun visitField(
        field: PaywallView,
        descriptor: FieldDescriptor
    )

    object NoOpVisitor : FieldVisitor {
        override fun visitField(field: PaywallView, descriptor: FieldDescriptor) = Unit
    }
}
