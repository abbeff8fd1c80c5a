/*
 * Single-method interface mapping an entity of type E to an untyped result.
 */
package unnamed

fun interface Transformer<E> {

	fun transform(entity: E): Any
}
