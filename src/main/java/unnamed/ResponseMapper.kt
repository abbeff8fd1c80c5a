/*
 * Abstract mapper whose map takes a value and a continuation reference and returns a
 * CoroutineState.
 */
package unnamed

abstract class ResponseMapper<T> {
    abstract fun map(value: Any?, continuation: ContinuationRef): CoroutineState
}
