package unnamed

import kotlin.jvm.internal.Lambda

internal class ListenerDispatcher(private val repository: ChatMessageInteractor) :
    Lambda<Unit>(1),
    Function1<ConfigHolder6, Unit> {
    /**
     * Delivers config to the repository's view, or drops it when no view is attached.
     */
    override fun invoke(config: ConfigHolder6) {
        val listener = repository.view
        listener?.onResult(config)
    }
}
