package unnamed

import kotlin.coroutines.Continuation

/**
 * The main presenter's steps that the activity runs when it starts again (2 to 4) and on each
 * start (5). Their work is absent, so each step runs nothing yet.
 */
class PresenterCoroutine(
    private val presenter: MainPresenter,
    continuation: Continuation<Unit>?,
    private val index: Int,
) : suspend () -> Unit {

    override suspend fun invoke() = Unit
}
