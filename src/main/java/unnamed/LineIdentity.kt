/*
 * Function object that returns each input string unchanged, for use wherever a String-to-String
 * mapping is expected.
 */
package unnamed

object LineIdentity : (String) -> String {
    override fun invoke(line: String): String {
        return line
    }
}
