package unnamed

import android.os.Build
import android.os.Bundle

/**
 * The presenter of a payment's result screen: it shows the state the screen was made with (a
 * failed purchase's placeholder, or a paid order's receipt), shows the empty state when there is
 * none, and leaves the screen through its router.
 */
class OrderResultPresenter(private val router: () -> Unit) : RefreshableView4<BannerCallbacks> {

    private var view: BannerCallbacks? = null

    override fun bindView(view: BannerCallbacks, savedInstanceState: Bundle?) {
        this.view = view
        val state = if (Build.VERSION.SDK_INT >= 33) {
            savedInstanceState?.getSerializable("orderResult", ProfileImageState::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getSerializable("orderResult") as? ProfileImageState
        }
        if (state != null) view.setListener(state) else view.onDismiss()
    }

    override fun unbindView() {
        view = null
    }

    override fun showRefreshError() {
        view?.onDismiss()
    }

    override fun hideRefresh() = router()
}
