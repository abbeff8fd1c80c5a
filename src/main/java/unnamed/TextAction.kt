/*
 * Declares a describe action and a read-only description string.
 */
package unnamed

interface TextAction {

    fun describe()

    val description: String
}
