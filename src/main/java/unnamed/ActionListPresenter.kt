/*
 * Shows every SocialNetwork entry on a FollowUsScreenView. Binding gives each enum constant one
 * shared WebPageClickHandler, unbinding clears those handlers, and a back press closes the screen
 * through the router.
 */
package unnamed

import android.os.Bundle
import javax.inject.Inject

class ActionListPresenter : BackPressAware<FollowUsScreenView> {

    lateinit var view: FollowUsScreenView

    @Inject
    lateinit var router: StatusView

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onBackPressed() {
        router.close()
    }

    /**
     * The view must be a FollowUsScreenView, otherwise the cast throws ClassCastException.
     */
    override fun bindView(view: FollowUsScreenView, bundle: Bundle?) {
        this.view = view as FollowUsScreenView
        this.view?.showError()
        this.view?.hideLoading()
        this.view?.showLoading()
        this.view?.hideError()

        val action = WebPageClickHandler(this)
        val items = SocialNetwork.values().map {
            it.action = action
            it
        }
        this.view?.showItems(items)
    }

    override fun unbindView() {
        // Enum constants live for the whole process, so their action must be nulled here, or they
        // keep referring to this presenter after the view is gone.
        SocialNetwork.values().forEach { it.action = null }
    }

}
