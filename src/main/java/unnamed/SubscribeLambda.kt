/*
 * When invoked, shows the owner's balance selection, wired to its toggle action and a completion
 * callback bound to the same owner.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SubscribeLambda(
    private val fragment: QuizRepository,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        fragment.let { f ->
            f.profileView().showBalance(
                TypeSelection(
                    callback = f.toggleAction,
                    onDone = TypeSelectionCallback(f),
                ),
            )
        }
    }
}
