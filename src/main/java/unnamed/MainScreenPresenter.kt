/*
 * Presenter for the bottom navigation screen. On bind it shows the menu items, restores a saved
 * model from the state bundle, picks the starting tab and refreshes the menu. The restored model
 * lasts only until onStart, which passes its two flags to priorityScreenManager and then clears
 * it. unbindView destroys the menu manager and drops the view.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.map
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import io.reactivex.disposables.CompositeDisposable

class MainScreenPresenter : BottomNavigationPresenterContract {
    lateinit var interactor: UserIdentity
    lateinit var remoteDataProvide: Checkable
    lateinit var config: RemoteConfig
    lateinit var priorityScreenManager: DataResultListener
    lateinit var bottomNavigationMenuManager: BottomNavigationMenuManager
    lateinit var webToAppFlowManager: WebToAppFlowSource
    lateinit var router: BottomNavigationRouter
    lateinit var analyticsService: AnalyticsService
    private var model: BottomNavigationFragment.Model? = null
    private var view: BottomNavigationScreenView? = null
    private val disposable = CompositeDisposable()

    override fun hideProgress() {
        router.onDismiss()
    }

    /**
     * Only moves the menu manager to the given page index.
     */
    override fun showMessage(index: Int) {
        bottomNavigationMenuManager.setCurrentPage(index)
    }

    override fun bindView(view: BottomNavigationScreenView, state: Bundle?) {
        this.view = view
        view.onResultsReceived(bottomNavigationMenuManager.items)
        this.view?.onCleared()
        // The typed getParcelable overload exists only from API 33. Older releases use the
        // deprecated call with a safe cast, so a value of another type yields null.
        model = if (state != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelable("model", BottomNavigationFragment.Model::class.java)
            } else {
                @Suppress("DEPRECATION") state.getParcelable("model") as? BottomNavigationFragment.Model
            }
        } else null
        // The astrologers tab comes first when allowed, then the saved tab, then the first configured one
        val astrologersSelected = (interactor.isAuthorized() || webToAppFlowManager.isActive) &&
            (this.view as? BottomNavHost)?.selectTab(MainTab.ASTROLOGERS) != null
        // Also false when the view is not a BottomNavHost, because selectTab is then never called.
        if (!astrologersSelected) {
            // If the saved type is missing, if selectTab yields null or if the view is not a
            // BottomNavHost, the run block below runs instead.
            model?.tabMenuType?.let { type ->
                (this.view as? BottomNavHost)?.selectTab(type)
            } ?: run {
                // When remoteDataProvide is enabled the block returns early and no fallback tab is
                // selected.
                if (remoteDataProvide.isEnabled) {
                    return@run
                }
                // For example, an empty tab list or a first entry whose type is null selects
                // nothing.
                config.tabBarConfig.getTabBarList().firstOrNull()?.type?.map()?.let { page ->
                    (this.view as? BottomNavHost)?.selectTab(page)
                }
            }
        }
        // Refresh runs after tab selection, whichever branch made it.
        bottomNavigationMenuManager.refresh()
        interactor.getUserId()?.let { userId ->
            analyticsService.setUserId(userId)
        }
    }

    override fun onStart() {
        // For example, a restored model with showFeedbackForm true passes true here once. After
        // the reset below, later calls pass false and false until bindView restores a model again.
        priorityScreenManager.onSettingsChanged(model?.showFeedbackForm ?: false, model?.isCompactStrip ?: false)
        model = null
    }

    override fun unbindView() {
        bottomNavigationMenuManager.destroy()
        disposable.dispose()
        view = null
    }

}
