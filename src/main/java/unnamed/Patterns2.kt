/*
 * Matches any one character that is neither a Unicode letter nor an ASCII digit 0-9.
 */
package unnamed

@JvmField
val NON_ALPHANUMERIC = Regex("[^\\p{L}\\p{Digit}]")
