package unnamed

import android.webkit.WebView
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

/** Gives the WebView provider's boundary interface for a WebView, and the features it supports. */
interface WebViewFactory {
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface
    fun supportedFeatures(): Array<String>
}
