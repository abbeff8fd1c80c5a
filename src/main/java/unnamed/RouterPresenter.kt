/*
 * Presenter that, on binding, stores the view, dismisses it at once and asks the router to retry.
 */
package unnamed

import android.os.Bundle

class RouterPresenter : CreateLocalRoomPresenter<DismissibleView> {
    /**
     * Must be assigned before bindView runs, or the access throws.
     */
    lateinit var router: CreateLocalRoomNavigator
    private var view: DismissibleView? = null

    override fun bindView(view: DismissibleView, bundle: Bundle?) {
        this.view = view
        view.dismiss()
        router.onRetry()
    }

    override fun unbindView() {}
}
