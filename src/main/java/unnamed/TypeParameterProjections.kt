/*
 * Groups a type parameter with its in and out projection types.
 */
package unnamed

class TypeParameterProjections constructor(
        val typeParameter: kx9,
        val inProjection: AbstractKotlinType,
        val outProjection: AbstractKotlinType
)
