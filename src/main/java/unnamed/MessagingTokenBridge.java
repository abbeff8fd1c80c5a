package unnamed;

import android.webkit.JavascriptInterface;

public final class MessagingTokenBridge {
    public final TextWebResponse tokenHolder;
    /**
     * Set on the first call and never reset here.
     */
    public boolean tokenRequested = false;

    public MessagingTokenBridge(final TextWebResponse tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    // The token is handed out only once; later calls get an empty string.
    @JavascriptInterface
    public final String getTokenForMessaging() {
        if (tokenRequested) return "";

        this.tokenRequested = true;
        return tokenHolder.content;
    }
}
