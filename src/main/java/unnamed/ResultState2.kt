/*
 * Outcome of an operation: Empty, a Message with text, or a nullable Value.
 */
package unnamed

sealed class ResultState2 {

    object Empty : ResultState2()

    class Message(val message: String) : ResultState2()

    class Value(val value: String?) : ResultState2()
}
