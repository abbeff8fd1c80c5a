package unnamed

import kotlin.jvm.internal.Lambda

// Forwards a non-null item and its text to the presenter
class ResultConsumer2(
    val owner: PostDetailPresenter
) : Lambda<Unit>(2), (AuthTokens?, String) -> Unit {
    override fun invoke(p1: AuthTokens?, p2: String) {
        // A null item is dropped and nothing is submitted.
        if (p1 != null) {
            // The item must be a PostDetailPayload, or the cast throws ClassCastException.
            PostDetailPresenter.submitData(owner, p1 as PostDetailPayload, p2)
        }
    }
}
