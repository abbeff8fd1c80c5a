/*
 * Shows a dialog holding a WebView, whose page is loaded through loadUrl; when a page finishes,
 * the progress bar is hidden and the WebView is shown. Requests to one fixed host are reported to
 * the presenter on the UI thread and still load normally. The view binding is created in
 * onCreateView, kept in a nullable field and cleared on destroy, so every access uses safe calls.
 * A factory puts the page and an optional screen context into the arguments, which the presenter
 * receives when it binds.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import javax.inject.Inject

class WebViewFragment : BaseDialogFragment(), ResignView {

    @Inject
    lateinit var presenter: ResignPageContract<ResignView>

    /**
     * Public and nullable so PaymentWebViewClient can reach the loader; it is null before
     * onCreateView succeeds and after onDestroyView.
     */
    var binding: FragmentWebViewBinding? = null

    /**
     * Does nothing once the binding is gone. JavaScript, automatic window opening and DOM storage
     * are enabled before loading, and each call installs a new client.
     */
    override fun loadUrl(url: String) {
        binding?.webView?.apply {
            with(settings) {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }
            isVerticalScrollBarEnabled = false
            // The client holds both the WebView and this fragment, so it can toggle the views and
            // reach the presenter.
            webViewClient = PaymentWebViewClient(this, this@WebViewFragment)
            loadUrl(url)
            applyRoundedOutline(16, this)
        }
    }

    override fun scrollToTop() {
        // Scrolls the overlay loader's root, not the WebView; post queues the scroll to run later
        // on the UI thread.
        binding?.overlayLoader?.root?.let { root ->
            root.post { root.scrollTo(0, 0) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom-sheet view is looked up only once the dialog is shown, so full height is
        // applied in the show listener; if it is not found, nothing happens.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as Dialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.setFullHeight()
        }
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558517, container, false)
        // Same fail-fast pattern as the other bindings: missingId is set before each lookup, so
        // the exception names the first view that is missing.
        var missingId = 2131362441
        val handleView = ViewBindings.findChildViewById<View>(view, 2131362441)
        if (handleView != null) {
            missingId = 2131362895
            val loader = ViewBindings.findChildViewById<View>(view, 2131362895) as ProgressBar?
            if (loader != null) {
                missingId = 2131363263
                val overlayLoaderView = ViewBindings.findChildViewById<View>(view, 2131363263)
                if (overlayLoaderView != null) {
                    val overlayLoader = OverlayLoaderBinding.bind(overlayLoaderView)
                    missingId = R.id.title
                    // The title is checked for presence only and is not stored in the binding.
                    if (ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView? != null) {
                        missingId = genesis.nebula.R.id.webView
                        val webView = ViewBindings.findChildViewById<View>(view, genesis.nebula.R.id.webView) as WebView?
                        if (webView != null) {
                            val root = view as ConstraintLayout
                            // The binding is stored only when all the lookups succeed.
                            binding = FragmentWebViewBinding(root, handleView, loader, overlayLoader, webView)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        presenter.unbindView()
        // Cleared so that late WebView callbacks hit the null check instead of touching a
        // destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter receives the arguments that WebViewFragmentFactory put in the bundle.
        presenter.bindView(this, arguments)
    }

    object WebViewFragmentFactory {

        @JvmStatic
        fun newInstance(page: OrderDetails, screenContext: OfferSource?): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(
                        "resign_page_key" to page,
                        "screenContext" to screenContext
                )
            }
        }
    }

    class PaymentWebViewClient(
            private val webView: WebView,
            private val fragment: WebViewFragment
    ) : WebViewClient() {

        /**
         * Runs for every finished page, not only the first, and acts on the stored WebView rather
         * than the view argument.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            webView.visibility = View.VISIBLE
            fragment.binding?.loader?.visibility = View.GONE
        }

        override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
        ): WebResourceResponse? {
            // This callback runs off the main thread, so the presenter call is posted to the UI
            // thread through the activity; if the fragment has no activity, the redirect is not
            // reported.
            request
                    ?.takeIf {
                        // This is an exact match on the URL host. The request is not
                        // blocked and still gets default handling.
                        it.url.host == Host
                    }
                    ?.let { matchedRequest ->
                        fragment
                                .activity
                                ?.runOnUiThread { fragment.presenter.handleRedirectUri(matchedRequest.url) }
                    }


            return super.shouldInterceptRequest(view, request)
        }

        private companion object {

            /**
             * A bare host with no scheme, because it is compared against Uri.getHost.
             */
            const val Host = "payserv.example"
        }
    }
}
