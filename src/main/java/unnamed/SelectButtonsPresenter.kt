/*
 * Drives a relationship-answer picker that can sit inside onboarding. bindView restores the
 * onboarding page from the saved Bundle, passes every RelationshipAnswer to the view and re-adds
 * the answer kept in PendingPrompt's shared pendingState. onResult stores the chosen answer there,
 * posts a completion event for the page and logs analytics. pendingState is read or written only
 * when a page is held, and analyticsService must be set before onResult.
 */
package unnamed

import android.os.Build
import android.os.Bundle

internal class SelectButtonsPresenter : Listenable<ItemListView> {
    private var view: ItemListView? = null

    private var onboardingPage: SetupPrompt.PendingPrompt? = null

    lateinit var analyticsService: AnalyticsService

    override fun bindView(view: ItemListView, store: Bundle?) {
        this.view = view

        // The page is read only while none is held, so a later bind keeps the earlier page. A null
        // Bundle leaves it null.
        if (onboardingPage == null) {
            onboardingPage = if (store != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    store.getSerializable(
                        "onboarding_page",
                        SetupPrompt.PendingPrompt::class.java
                    ) as SetupPrompt.PendingPrompt?
                } else {
                    @Suppress("DEPRECATION")
                    store.getSerializable("onboarding_page") as? SetupPrompt.PendingPrompt
                }
            } else {
                null
            }
        }

        view.showItems(RelationshipAnswer.values())
        view.hideItems()
        view.showEmpty()

        if (onboardingPage != null) {
            SetupPrompt.PendingPrompt.pendingState?.let {
                this.view?.addItem(
                    RelationshipAnswer.valueOf(it.name),
                )
            }
        }
    }

    override fun onResult(item: RelationshipAnswer) {
        if (onboardingPage != null) {
            SetupPrompt.PendingPrompt.pendingState = YesNo.valueOf(item.name)
        }
        onboardingPage?.run {
            StickyEventBus.postEvent(OnboardingPageCompletedEvent(this))
        }
        val itemName = item.name.lowercase()
        analyticsService.logEvent(
            RelationshipEvent.SinglePrevRelationshipScreenOpen(
                itemName,
            ),
        )
    }

    override fun unbindView() {
        this.view = null
    }
}
