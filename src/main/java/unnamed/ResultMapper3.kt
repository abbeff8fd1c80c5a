/*
 * Contract that maps a ScreenContract to a Chat, or to null when no Chat results.
 */
package unnamed

interface ResultMapper3 {
    fun map(arguments: ScreenContract): Chat?
}
