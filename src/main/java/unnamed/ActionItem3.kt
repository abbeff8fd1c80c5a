package unnamed

class ActionItem3(
    val label: String,
    val callback: (ActionHolder) -> Unit
) : ActionHolder {

    /**
     * Reading action always throws NullPointerException; only callback holds a handler.
     */
    override val action: (ActionHolder) -> Unit
        get() = throw NullPointerException()
}
