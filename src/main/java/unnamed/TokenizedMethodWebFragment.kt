/*
 * Shows a web page for a payment method inside a fragment, driven by TokenizedMethodWebPresenter.
 * The presenter is bound in onViewCreated and unbound in onDestroyView, and calls back through the
 * ViewStateListener methods. Those callbacks set the title, wire the back button and apply its
 * margin, reveal the toolbar, or configure the WebView and load a URL. While the page loads, any
 * request whose URL contains "pay.example" is handed to the presenter on the UI thread. Back
 * presses and the toolbar back button both route to closeScreen.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback

class TokenizedMethodWebFragment :
    ViewBindingScreenFragment<WebContentBinding>(WebContentBinding::inflate),
    ViewStateListener {

    lateinit var presenter: TokenizedMethodWebPresenter<ViewStateListener>

    /**
     * Enabled from creation. Because it is registered with the fragment as lifecycle owner, it
     * handles back presses only while the fragment is started and is removed when the fragment is
     * destroyed.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.closeScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.fitsSystemWindows = true
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        binding.root.fitsSystemWindows = false
        activity?.let { fragmentActivity ->
            fragmentActivity.hideKeyboard()
        }
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onSelected(title: Int?) {
        // Nothing changes when the fragment has no context. A null title clears the toolbar text.
        context?.let { ctx ->
            binding.toolbarBinding.toolbarTitle.text =
                title?.let {
                    ctx.getString(it)
                }
        }
    }

    override fun onClose() {
        binding.toolbarBinding.backButton.setOnClickListener {
            presenter.closeScreen()
        }
        binding.toolbarBinding.root.applyTopMargin()
    }

    override fun onCancel() {
        binding.toolbar.root.visibility = View.VISIBLE
    }

    /**
     * The settings and client are applied on every call, before the URL loads.
     */
    override fun onTextChanged(url: String) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true

            webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    request?.let { matchedRequest ->
                        val urlString = matchedRequest.url.toString()
                        // Check if the URL contains the desired string
                        if (urlString.contains("pay.example")) {
                            // WebView calls shouldInterceptRequest off the UI thread, so the
                            // presenter call is posted to it. Without an attached activity, the
                            // match is dropped.
                            activity?.runOnUiThread {
                                presenter.tokenizePaymentInfo(matchedRequest)
                            }
                        }
                    }
                    // Returns the default response, so every request, including a matched one,
                    // still loads normally.
                    return super.shouldInterceptRequest(view, request)
                }
            }

            loadUrl(url)
        }
    }

}
