/*
 * Bounds check for an exclusive end index.
 */
package unnamed

open class RangeChecks {

    companion object {
        @JvmStatic
        fun checkToIndex(
            toIndex: Int,
            size: Int
        ) {
            // toIndex equal to size passes because the end is exclusive: with size 5, 5 passes and
            // 6 throws. Negative values are not checked here.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }
    }
}
