/*
 * Holds a chat message's id, text and timestamp, and its customer's name and color.
 */
package unnamed

class ChatMessage(
    val id: String,
    val text: String,
    val timestamp: Long,
    val customer: Customer,
) {
    class Customer(
        val name: String,
        val color: String,
    )
}
