package unnamed

import java.util.ArrayList

fun interface ListTransformer {
	/**
	 * Maps one ArrayList to another; returning the input is allowed.
	 */
	fun transform(list: ArrayList<Any>): ArrayList<Any>
}
