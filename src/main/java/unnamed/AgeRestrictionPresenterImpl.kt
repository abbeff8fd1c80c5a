package unnamed

import android.os.Bundle

/** The age gate's presenter: the gate shows its background; back stays on the gate (its fragment swallows it). */
class AgeRestrictionPresenterImpl : AgeRestrictionPresenter<LifecycleCallbacks> {

    private var view: LifecycleCallbacks? = null

    override fun bindView(view: LifecycleCallbacks, savedInstanceState: Bundle?) {
        this.view = view
        view.loadBackground()
        view.hideLoader()
    }

    override fun unbindView() {
        view = null
    }

    override fun onStart() = Unit

    override fun onStop() = Unit
}
