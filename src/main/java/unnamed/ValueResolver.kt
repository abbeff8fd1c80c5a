/*
 * A single-method interface mapping a review content type to an Int, so a lambda can implement it.
 */
package unnamed

fun interface ValueResolver {
    fun resolve(id: ReviewContentType): Int
}
