/*
 * Character helpers for decimal digit values and case-insensitive equality.
 */
package unnamed

fun decimalDigitValue(c: Char): Int {
    val digit = Character.digit(c.code, 10)
    // Character.digit returns -1 for non-digits, so require throws IllegalArgumentException.
    require(digit >= 0) { "Char $c is not a decimal digit" }
    return digit
}

fun charsEqual(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
    if (c1 == c2) return true
    if (!ignoreCase) return false

    val upper1 = c1.uppercaseChar()
    val upper2 = c2.uppercaseChar()
    if (upper1 != upper2) {
        // Lowercase forms are compared too, because some characters differ in uppercase yet match
        // in lowercase.
        if (upper1.lowercaseChar() != upper2.lowercaseChar()) return false
    }

    return true
}
