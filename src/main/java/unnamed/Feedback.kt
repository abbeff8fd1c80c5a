/*
 * Feedback text with an optional contact, which may be null.
 */
package unnamed

class Feedback(
    val feedback: String,
    val contact: String?
)
