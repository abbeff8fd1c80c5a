package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import genesis.nebula.module.onboarding.common.uploadresult.UploadResultViewModel

/**
 * Makes the upload-result screen's view model from the graph's pieces (see
 * UploadResultScreenFragment). Nothing in the tree opens the screen or says how it came, so it
 * is neither a web-to-app start nor one that skips the paywall, and no partner was invited.
 */
class UploadResultViewModelFactory : ViewModelProvider.Factory {
    lateinit var config: RemoteConfig
    lateinit var router: NavigationCallbacks
    lateinit var interactor: UploadResultInteractor
    lateinit var analyticsService: AnalyticsService

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        UploadResultViewModel(config, router, interactor, analyticsService, false, false, null) as T
}
