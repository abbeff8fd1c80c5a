package unnamed

/**
 * A task for a handler: runs the action. The id tells the tasks of one owner apart.
 */
class RunnableLambda(val id: Int, val owner: Any, private val action: () -> Unit) : Runnable {
    override fun run() = action()
}
