package unnamed

/**
 * Base for dispatchers bound to the main thread; [toString] reports the main dispatcher
 * and its immediate variant under their `Dispatchers.Main` names.
 */
public abstract class MainDispatcher : TaskDispatcher2() {
    /**
     * Immediate variant of this dispatcher; may be unsupported.
     */
    public abstract val immediate : MainDispatcher

    override fun toString() : String {

        val main = MainDispatcherHolder.dispatcher

        val name = when {
            this === main -> "Dispatchers.Main"
            else -> {
                // Reading immediate may throw UnsupportedOperationException; that case counts as
                // having no immediate variant.
                val immediate = try {
                    // Immediate may be unsupported
                    main.immediate
                } catch (e : UnsupportedOperationException) {
                    null
                }
                when {
                    this === immediate -> "Dispatchers.Main.immediate"
                    else -> null
                }
            }
        }
        // A dispatcher that is neither main nor its immediate variant is named by its class simple
        // name and identityHex.
        return name ?: "${this::class.java.simpleName}@${this.identityHex()}"
    }
}
