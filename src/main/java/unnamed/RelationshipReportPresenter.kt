/*
 * A presenter that, on binding, restores the selected relationship step, sets the loading state
 * from remote config and pushes a choice list of every marital status to the view. It then logs a
 * screen-open event. unbindView only drops the view reference. config and analyticsService are
 * lateinit and must be injected before bindView.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class RelationshipReportPresenter : ViewPresenter<RelationshipReportScreenView> {

    var page: OnboardingStep.RelationshipStep? = null

    private var view: RelationshipReportScreenView? = null

    lateinit var config: RemoteConfig
    lateinit var analyticsService: AnalyticsService

    override fun bindView(view: RelationshipReportScreenView, savedInstanceState: Bundle?) {
        this.view = view

        // An existing page takes precedence, so the bundle is read only while page is still null.
        if (page == null) {
            page = if (savedInstanceState != null) {
                // API 33 and newer use the typed getSerializable; older versions cast with as?,
                // giving null for a wrong type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(
                        "onboarding_page",
                        OnboardingStep.RelationshipStep::class.java
                    )
                } else {
                    savedInstanceState.getSerializable("onboarding_page") as? OnboardingStep.RelationshipStep
                }
            } else {
                null
            }
        }

        // Loading is hidden when upsaleReports has entries and shown when it is empty.
        if (config.upsaleReports.isNotEmpty()) {
            view.hideLoading()
        } else {
            view.showLoading()
        }
        val selectedListener = ReportSelectionHandler(this)
        val data = MaritalStatus.values().map { status ->
            status.apply {
                isSelected = this == page?.relationship
            }
        }
        this.view?.showData(ChoiceListState(data, selectedListener))

        analyticsService.logEvent(OnboardingEvent.RelationshipScreenOpen())
    }

    override fun unbindView() {
        view = null
    }
}
