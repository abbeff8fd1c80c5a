package unnamed

import java.util.ArrayList

/**
 * Single-method interface turning an ArrayList of one type into an ArrayList of another.
 */
fun interface ListTransformer<T, R> {
	fun transform(list: ArrayList<T>): ArrayList<R>
}
