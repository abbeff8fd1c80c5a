/*
 * Ignores the throwable it receives, null included, and sets the cached premium flag when stored
 * preferences report premium; a flag that is already true stays true.
 */
package unnamed

import kotlin.jvm.functions.Function1

class PremiumStatusUpdater(val viewModel: PremiumRepositoryImpl) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        viewModel.cache.isPremium =
            viewModel.cache.isPremium || viewModel.preferences.getPremium()?.premium == true
    }
}
