package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation

/**
 * Hands a new intent's extras (a push or a deep link) to the main presenter.
 */
class PresenterIntentCoroutine(
    private val presenter: MainPresenter,
    private val intent: Intent,
    continuation: Continuation<Unit>?,
    private val index: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.extras = intent.extras
        presenter.dynamicLinkService.onResult(intent)
    }
}
