package unnamed

/**
 * An input the chat asks the user for (a quiz answer, a message); its type tells the input view
 * how to show it.
 */
interface ChatInput {

    fun type(): Any?
}
