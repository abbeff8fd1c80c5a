/*
 * Exposes a refresh action and a way to read the current result.
 */
package unnamed

interface ResultProvider {
    fun refresh()
    fun getResult(): ResultValue
}
