/*
 * Runs the onboarding page where the user picks an astrologer. bindView restores the step and
 * shows one of three layouts depending on how many items the interactor returns. Picking a list
 * item stores its name in pageTitle and enables the action. onRetryClick logs that choice by
 * configured astrologer type, writes it into the step and posts a sticky completion event, while
 * onSkipClick posts the event unchanged. The lateinit services must be injected before bindView or
 * any click.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import genesis.nebula.model.remoteconfig.AstrologerType

class OnboardingAstrologerPresenter : OnboardingPresenterContract {

    lateinit var analyticsService: AnalyticsService
    lateinit var interactor: AdditionalOptionsInteractor
    lateinit var config: RemoteConfig
    private var view: OnboardingAstrologerScreenView? = null
    private var page: OnboardingStep.AstrologerStep? = null
    private var pageTitle: String? = null

    /**
     * Only records the choice and enables the action; nothing is logged until onRetryClick.
     */
    private val selectionHandler: (item: HoroscopeTalk) -> Unit = {
        pageTitle = it.name
        view?.setRefreshing(true)
    }

    override fun onRetryClick() {
        pageTitle?.let {
            when (config.onboardingAstrologerConfig.type) {
                AstrologerType.Single -> analyticsService.logEvent(OnboardingEvent.AstrologerSingleSelect(it))
                AstrologerType.Multiple -> analyticsService.logEvent(OnboardingEvent.AstrologerMultiplySelect(it))
                else -> {}
            }
        }
        // Runs even without a selection, then writes null into astrologerName.
        page?.apply {
            astrologerName = pageTitle
            StickyEventBus.post(OnboardingPageCompletedEvent(this))
        }
    }

    override fun onSkipClick() {
        page?.apply {
            StickyEventBus.post(OnboardingPageCompletedEvent(this))
        }
    }

    override fun bindView(view: OnboardingAstrologerScreenView, savedInstanceState: Bundle?) {
        this.view = view
        // A step already held wins over the bundle; before API 33 a wrongly typed entry becomes
        // null through the safe cast.
        page = page ?: savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("onboarding_page", OnboardingStep.AstrologerStep::class.java)
            } else {
                it.getSerializable("onboarding_page") as? OnboardingStep.AstrologerStep
            }
        }
        view.showEmptyState()
        if (page?.isRequired() == true) {
            view.showContentState()
        }
        val items = interactor.getItems()
        when (items.size) {
            // With no items the page completes at once through onRetryClick.
            0 -> onRetryClick()
            1 -> {
                items.firstOrNull()?.let {
                    view.showItem(EntityMappers.toSingleItem(it, 1))
                    // Here pageTitle takes the item's id, while list selection stores its name.
                    pageTitle = it.getId()
                    view.setRefreshing(true)
                }
            }

            else -> {
                val mappedItems = items.map {
                    // An item is preselected when its name matches the restored step's
                    // astrologerName.
                    EntityMappers.toSelectableItem(it, it.name == page?.astrologerName)
                }
                view.showPlans(ItemListHolder(mappedItems, selectionHandler))
                // The action starts enabled only when the restored step already names an
                // astrologer.
                view.setRefreshing(page?.astrologerName != null)
            }
        }
    }

    override fun unbindView() {
        view = null
    }
}
