/*
 * Type marker that can return its AbstractKotlinType through getType.
 */
package unnamed

interface KotlinTypeHolder : TypeMarker {

    fun getType(): AbstractKotlinType
}
