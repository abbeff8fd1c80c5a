/*
 * Static pass-throughs to WebView and WebSettings for the current WebView package, the
 * isSafeBrowsingEnabled flag and the attached chrome and page clients; none adds logic or state.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WebViewUtils {
    @NonNull
    public static PackageInfo getWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(@NonNull WebSettings webSettings) {
        return webSettings.getSafeBrowsingEnabled();
    }

    public static void setSafeBrowsingEnabled(@NonNull WebSettings webSettings, boolean z) {
        webSettings.setSafeBrowsingEnabled(z);
    }

    @Nullable
    public static WebChromeClient getWebChromeClient(@NonNull WebView webView) {
        // Null when no WebChromeClient has been set on the view.
        return webView.getWebChromeClient();
    }

    @Nullable
    public static WebViewClient getWebViewClient(@NonNull WebView webView) {
        return webView.getWebViewClient();
    }
}
