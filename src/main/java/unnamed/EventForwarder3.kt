package unnamed

import kotlin.jvm.internal.Lambda

class EventForwarder3(val owner: ChatMessageInteractor) : Lambda<Unit>(1), (ConfigHolder6) -> Unit {
    override fun invoke(p1: ConfigHolder6) {
        // Drops the result silently when the owner has no attached view.
        owner.view?.onResult(p1)
    }
}
