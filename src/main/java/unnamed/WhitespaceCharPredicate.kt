/*
 * Matches only the plain space character; tabs and line breaks return false.
 */
package unnamed

internal object WhitespaceCharPredicate : Function1<Char, Boolean> {
    override fun invoke(ch: Char): Boolean {
        return ch == ' '
    }
}
