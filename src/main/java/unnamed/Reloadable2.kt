/*
 * Declares a single reload operation that takes no arguments and returns nothing.
 */
package unnamed

interface Reloadable2 {

    fun reload()
}
