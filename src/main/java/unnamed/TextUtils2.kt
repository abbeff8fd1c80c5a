/*
 * Character and radix checks. checkRadix throws IllegalArgumentException for values outside 2..36,
 * such as 1 or 37.
 */
package unnamed

object TextUtils2 {

    @JvmStatic
    fun isWhitespaceOrSpace(char: Char): Boolean =
        Character.isWhitespace(char) || Character.isSpaceChar(char)

    @JvmStatic
    fun checkRadix(radix: Int) {
        require(radix in 2..36) {
            "radix $radix was not in valid range ${2..36}"
        }
    }
}
