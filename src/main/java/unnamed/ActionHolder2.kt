package unnamed

class ActionHolder2(callback: ClickEventAction) : ActionItem.Receiver {
    /**
     * This assignment compiles only because ClickEventAction is a () -> Unit.
     */
    val callback: () -> Unit = callback
}
