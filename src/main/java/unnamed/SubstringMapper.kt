/*
 * Takes source text at an inclusive range; out-of-bounds ranges throw.
 */
package unnamed

internal class SubstringMapper(val source: CharSequence) : (IntRange) -> String {
    override fun invoke(p1: IntRange): String {
        return source.substring(p1)
    }
}
