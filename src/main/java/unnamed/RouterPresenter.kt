package unnamed

import android.os.Bundle

class RouterPresenter : ValueHolder5<Dismissable2> {
    lateinit var router: CreateLocalRoomNavigator
    private var view: Dismissable2? = null

    /**
     * Attaching dismisses the view at once, then calls the router's retry.
     */
    override fun bindView(view: Dismissable2, bundle: Bundle?) {
        this.view = view
        view.dismiss()
        router.onRetry()
    }

    override fun unbindView() {}
}
