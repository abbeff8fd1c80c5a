/*
 * Drives an exit screen. Binding casts the view, sets up its toolbar, content and actions in that
 * order, then renders fixed content. A back press closes through the router, and retry logs an
 * analytics event.
 */
package unnamed

import android.os.Bundle
import javax.inject.Inject

class ExitPresenter : BackPressPresenter2 {

    @Inject
    lateinit var router: SheetActions

    @Inject
    lateinit var analyticsService: AnalyticsService

    private var view: ExitView? = null

    override fun bindView(view: Any?, savedState: Bundle?) {
        // Any view that is not an ExitView throws ClassCastException here.
        val v = view as ExitView
        this.view = v
        v.initToolbar()
        v.initContent()
        v.initActions()
        v.render(ExitScreenContent)
    }

    override fun unbindView() {}

    override fun onBackPressed() = router.close()

    override fun onRetry() {
        router.getSelectedIndex()
        analyticsService.logEvent(AnalyticsEvent17.StartRoomCreate)
    }
}
