/*
 * Presenter for a web page screen that reads a WebPage parcel from the bundle on binding and
 * drives the view with it: the navigation action picks one view call, then the title resource and
 * URL are passed on. Mail links and back presses go to the router, a missing bundle or page leaves
 * the view without calls, and unbinding does nothing.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import genesis.nebula.module.common.model.WebPage

class WebPagePresenter : WebPageContract<WebPageView> {

    var view: WebPageView? = null
    lateinit var router: ReminderSubmitView

    override fun openMailto(url: String) {
        router.showMessage(url)
    }

    override fun onBackPressed() {
        router.onDismiss()
    }

    override fun bindView(view: WebPageView, bundle: Bundle?) {
        this.view = view
        bundle?.getWebPage()?.let {
            when (it.action) {
                WebPage.NavigationAction.Back -> view.onRetry()
                WebPage.NavigationAction.Close -> view.hideLoading()
            }
            view.setProgress(it.titleRes)
            view.showError(it.url)
        }
    }

    override fun unbindView() {
    }

    private fun Bundle.getWebPage(): WebPage? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable("webKey", WebPage::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable("webKey") as? WebPage
        }
}
