/*
 * Links a type alias model and its arguments into a chain through parent. create pairs each type
 * parameter's key with the argument at the same position, and containsDescriptor walks up the
 * parents looking for a model.
 */
package unnamed

class TypeSubstitutor(
    val parent: TypeSubstitutor?,
    private val descriptor: ScreenModel,
    val arguments: List<TypeProjection>,
    val map: Map<TypeParameterDescriptor, TypeProjection>
) {

    companion object {
        fun create(
            parent: TypeSubstitutor?,
            typeAliasDescriptor: ScreenModel,
            arguments: List<TypeProjection>
        ): TypeSubstitutor {

            val parameters = typeAliasDescriptor.typeConstructor.parameters
            // zip stops at the shorter list, so extra parameters or arguments stay unmapped; if a
            // key repeats, toMap keeps the last pair.
            val map = parameters.map { it.key() }
                .zip(arguments).toMap()

            return TypeSubstitutor(
                parent,
                typeAliasDescriptor,
                arguments,
                map
            )
        }
    }

    fun containsDescriptor(descriptor: ScreenModel): Boolean {
        // Uses the model's equals; the search ends as false at a substitutor that has no parent.
        if (this.descriptor == descriptor) return true
        return if (parent == null) {
            false
        } else {
            parent.containsDescriptor(descriptor)
        }
    }
}
