/*
 * Contract for resolving an item from a context and reporting readiness.
 */
package unnamed

interface InputHandler {
    fun resolveItem(context: AbstractKotlinType): AbstractNullableBuilder?

    fun isReady(): Boolean
}
