/*
 * Holds one message string and no other state.
 */
package unnamed

class ErrorMessage(
    val message: String
)
