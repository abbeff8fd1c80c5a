/*
 * Exposes a view state as a ZodiacSign2, which may be null.
 */
package unnamed

interface ViewStateProvider {
    fun getViewState(): ZodiacSign2?
}
