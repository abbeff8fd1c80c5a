/*
 * Shows a web page in a WebView with a title, a close button and a second button, and leaves
 * decisions to a presenter bound in onViewCreated and unbound in onDestroyView. Instances come
 * from the factory, which puts the WebPage in the arguments later handed to the presenter. A back
 * press goes to the WebView's history first and reaches the presenter only when there is no page
 * to go back to. The presenter drives the screen through the view methods, and showError is the
 * one that configures the WebView and loads a URL.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import genesis.nebula.module.common.model.WebPage
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class WebPageFragment : BindingFragment<FragmentWebBinding>(WebBindingInflater::inflate), WebPageView {

    companion object {
        const val INITIAL_VALUE = 0

        /** The page's screen, as WebPageFragmentFactory makes it (most callers name it here). */
        fun newInstance(webPage: WebPage): WebPageFragment = WebPageFragmentFactory.newInstance(webPage)
    }

    lateinit var presenter: WebPageContract<WebPageView>
    /**
     * Enabled from construction, so every back press reaches it while it is registered.
     */
    private val backPressCallback = BackPressed()

    object WebPageFragmentFactory {
        fun newInstance(webPage: WebPage): WebPageFragment {
            return WebPageFragment().apply {
                // The presenter receives this bundle in bindView and reads the page under this
                // key.
                arguments = bundleOf(
                    "webKey" to webPage,
                )
            }
        }
    }

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is active only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        activity?.hideKeyboard()
        presenter.unbindView()
        super.onDestroyView()
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the arguments holding the WebPage, so the presenter can start driving the already
        // inflated binding.
        presenter.bindView(this, arguments)
    }

    @Suppress("MagicNumber")
    override fun setProgress(textRes: Int?) {
        // The title text is set only while a context is attached; a null textRes clears it.
        context?.run {
            binding.title.text = textRes?.let { getString(it) }
        }
        binding.title.applyTopMargin()
    }

    override fun hideLoading() {
        with(binding) {
            // Routes through the activity's back dispatch, so with backPressCallback registered a
            // close goes back in WebView history first.
            closeButton.setOnClickListener { activity?.onBackPressed() }
            closeButton.visibility = View.VISIBLE
        }
    }

    override fun showError(url: String) {
        with(binding) {
            with(webView.settings) {
                javaScriptEnabled = true
            }
            with(webView) {
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    // Network URLs load in this same WebView; mailto links go to the presenter;
                    // all other schemes return true and are dropped, so a tel: link does nothing.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        if (URLUtil.isNetworkUrl(request.url.toString())) {
                            view.loadUrl(request.url.toString())
                            return true
                        } else if (request.url.toString().startsWith("mailto:", ignoreCase = false)) {
                            presenter.openMailto(request.url.toString())
                        }
                        return true
                    }
                }
            }
            webView.loadUrl(url)
        }
    }

    override fun onRetry() {
        with(binding) {
            // Calls the presenter directly, skipping the WebView history that a system back press
            // would use.
            button.setOnClickListener { presenter.onBackPressed() }
            button.visibility = View.VISIBLE
        }
    }

    private inner class BackPressed : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            with(binding.webView) {
                if (canGoBack()) {
                    goBack()
                } else {
                    presenter.onBackPressed()
                }
            }
        }
    }

    private object WebBindingInflater {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWebBinding {
            // Inflated detached and added by hand, so parent must be non-null whenever
            // attachToParent is true or the !! throws.
            val view = inflater.inflate(2131558658, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // Tracks the id of the view being looked up, for the error message
            var id = 2131362140
            // Views are looked up in the order button, close button, title, web view; the first
            // one not found gives its resource name to the exception.
            val button = ViewBindings.findChildViewById<View>(view, 2131362140) as AppCompatImageButton?
            if (button != null) {
                id = 2131362351
                val closeButton = ViewBindings.findChildViewById<View>(view, 2131362351) as AppCompatImageButton?
                if (closeButton != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    if (title != null) {
                        id = 2131364055
                        val webView = ViewBindings.findChildViewById<View>(view, 2131364055) as WebView?
                        if (webView != null) {
                            // The root must be a ConstraintLayout or this cast throws.
                            return FragmentWebBinding(view as ConstraintLayout, button, closeButton, title, webView)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
