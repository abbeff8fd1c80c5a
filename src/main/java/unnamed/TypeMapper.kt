/*
 * Maps a bounded Java type parameter to a descriptor; NullTypeMapper returns null for every input.
 */
package unnamed

public interface TypeMapper {

    public object NullTypeMapper : TypeMapper {
        override fun mapJavaTypeParameter(javaTypeParameter: BoundedType): TypeParameterDescriptor? = null
    }

    public fun mapJavaTypeParameter(javaTypeParameter: BoundedType): TypeParameterDescriptor?
}
