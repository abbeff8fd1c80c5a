/*
 * Substitutes only the listed type constructors, building a projection from each one's type
 * parameter descriptor; any other key gets null, meaning no substitution.
 */
package unnamed

class TypeParameterSubstitution(
    typeParameters: ArrayList<TypeConstructorRef>
) : TypeSubstitutorFactoryBase() {

    private val typeParameters: List<TypeConstructorRef> = typeParameters

    override fun substitute(key: TypeConstructorRef): KotlinTypeProjection? {
        return if (key in typeParameters) {
            // A listed key whose descriptor is not a TypeParameterDescriptor throws
            // ClassCastException here.
            val typeParameterDescriptor = key.descriptor() as TypeParameterDescriptor
            TypeProjectionFactory.create(typeParameterDescriptor)
        } else {
            null
        }
    }
}
