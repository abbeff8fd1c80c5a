/*
 * Zero-argument action that asks the owner's router to show an offer for the stored page.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RouterForwarder(
    val owner: QuizPresenter,
    val model: OnboardingPage
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.router.showOffer(model)
    }
}
