/*
 * Wraps a string so that its text form is the value in angle brackets, e.g. "a" prints as <a>.
 */
package unnamed

class BracketedString(val value: String) {
    override fun toString(): String {
        return "<" + value + '>'
    }
}
