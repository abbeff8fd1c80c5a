/*
 * Names three places within a decimal number: the beginning, the middle, or after the dot.
 */
package unnamed

enum class DecimalPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
