/*
 * Pairs an optional result with an optional error, and either or both may be null.
 */
package unnamed

class ErrorState(
        val state: Result?,
        val error: Throwable?
)
