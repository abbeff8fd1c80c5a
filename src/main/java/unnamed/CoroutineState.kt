/*
 * Enumerates three states: suspended, undecided and resumed, with no behavior.
 */
package unnamed

enum class CoroutineState {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
