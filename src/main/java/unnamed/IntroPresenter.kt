/*
 * Presenter for an intro screen. When the use case reports eligibility, binding exits through back
 * navigation; otherwise it reads the onboarding flow from the bundle, sets up the view and logs an
 * open event. onReload reuses that flow to show astrologers.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class IntroPresenter : BackNavigationView<RelationshipIntroView> {

    lateinit var router: AstrologerOnboardingView
    lateinit var interactor: IntroInteractor

    lateinit var analyticsService: AnalyticsService

    lateinit var view: RelationshipIntroView

    lateinit var introType: OnboardingFlow

    override fun onReload() {
        // introType is set only when the bundle held a flow, and reading it unset would throw.
        if (this::introType.isInitialized) {
            router.showAstrologers(introType)
        }
    }

    override fun bindView(view: RelationshipIntroView, extra: Bundle?) {
        if (interactor.useCase.isEligible()) {
            onBackPressed()
            return
        }
        this.view = view
        extra?.let { bundle ->
            val typeKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("intro_type_key", OnboardingFlow::class.java)
            } else {
                bundle.getSerializable("intro_type_key") as? OnboardingFlow
            }
            typeKey?.let {
                introType = it
                view.setListener(it.intro())
                view.dismiss()
                analyticsService.logEvent(
                    RelationshipEvent.IntroScreenOpen(
                        it == OnboardingFlow.CreateNew
                    )
                )
            }
        }
    }

    override fun unbindView() {}

    override fun onBackPressed() {
        router.showEmptyState()
    }
}
