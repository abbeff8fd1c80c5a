package unnamed

import android.os.Build
import android.os.Bundle
import genesis.nebula.module.common.model.WebPage

internal class WebPagePresenter : WebPageContract {

    var view: ProgressView3? = null
    lateinit var router: ReminderSubmitView

    override fun navigateTo(url: String) {
        router.showMessage(url)
    }

    override fun navigateBack() {
        router.onDismiss()
    }

    override fun attachView(view: ProgressView3, bundle: Bundle?) {
        this.view = view
        // With a null bundle or no WebPage under "webKey", the view is stored and nothing else is
        // applied.
        bundle?.getWebPage()?.let {
            when (it.action) {
                WebPage.NavigationAction.Back -> view.onRetry()
                WebPage.NavigationAction.Close -> view.hideLoading()
            }
            view.setProgress(it.progress)
            view.showError(it.errorMessage)
        }
    }

    override fun detachView() {
    }

    /**
     * From API 33 the typed overload is used. On older releases the cast yields null on a type
     * mismatch.
     */
    private fun Bundle.getWebPage(): WebPage? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable("webKey", WebPage::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable("webKey") as? WebPage
        }
}
