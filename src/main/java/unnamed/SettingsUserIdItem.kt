package unnamed

class SettingsUserIdItem(
    val label: String,
    val callback: (ActionHolder) -> Unit
) : ActionHolder {

    /**
     * Reading action returns callback, which holds the handler.
     */
    override val action: (ActionHolder) -> Unit
        get() = callback
}
