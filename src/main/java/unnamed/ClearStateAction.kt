/*
 * No-argument callback that closes the given presenter's router when invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ClearStateAction(val viewModel: OnboardingBirthdatePresenter) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.router.close()
    }
}
