/*
 * A function object that maps any type to its toString() text.
 */
package unnamed

object ToStringMapper2 : (AbstractKotlinType) -> String {
    override fun invoke(type: AbstractKotlinType): String = type.toString()
}
