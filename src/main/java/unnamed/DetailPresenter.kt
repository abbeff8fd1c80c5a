/*
 * Drives the value-prop screen: restores the report subject from saved state, shows value props
 * from remote config or skips straight on, and logs the screen open. showRetry marks the props
 * shown and opens the saved report, or closes when there is none.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class DetailPresenter : ZwPresenter2 {

    lateinit var interactor: DetailInteractor

    lateinit var router: ContentView7

    lateinit var analyticsService: AnalyticsService

    lateinit var config: RemoteConfig

    private lateinit var view: SelectionListener2
    private var detail: ReportSubject? = null

    override fun attachView(view: SelectionListener2, savedInstanceState: Bundle?) {
        this.view = view
        // Read under the detailType key; API 33+ uses the typed getSerializable, while older
        // versions cast and get null on a type mismatch.
        detail = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable("detailType", ReportSubject::class.java)
            } else {
                savedInstanceState.getSerializable("detailType") as? ReportSubject
            }
        } else {
            null
        }

        // A null or empty list skips the screen through showRetry; setupView and the log still run
        // afterwards.
        if (config.valuePropConfig.valuePropsList
                ?.takeIf { it.isNotEmpty() }
                ?.also { view.showValueProps(it) } == null
        ) {
            showRetry()
        }

        view.setupView()
        analyticsService.logEvent(CompatibilityEvent.ValuePropScreenOpen)
    }

    override fun showRetry() {
        interactor.markValuePropShown()
        detail?.let { router.openDetail(it) } ?: router.close()
    }

    override fun detachView() {}

}
