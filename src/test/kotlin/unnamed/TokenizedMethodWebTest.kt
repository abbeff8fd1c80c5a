/*
 * Covers the card-tokenizing web page in two tests that share show(). show() starts a returning
 * user and adds the fragment with an address and a title resource in its arguments. The first test
 * checks the toolbar title, the WebView's last loaded address and JavaScript, and that the back
 * button removes the page. The second feeds requests straight to the page's WebViewClient and
 * expects only the payment host's request to close the page.
 */
package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The card-tokenizing web page. Nothing in the tree opens it, so the test shows it in the main
 * activity directly.
 */
@RunWith(RobolectricTestRunner::class)
class TokenizedMethodWebTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun show(): TokenizedMethodWebFragment {
        val activity = startAsReturningUser(backend)
        val page = TokenizedMethodWebFragment().apply {
            arguments = bundleOf("url" to "https://cards.test/tokenize", "title" to R.string.app_name)
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, page).commit()
        // The binding and the WebView's client are only read after the fragment has resumed.
        idleUntil { page.isResumed }
        return page
    }

    @Test
    fun thePageLoadsItsAddressUnderItsTitleAndBackClosesIt() {
        val page = show()
        val binding = page.binding
        assertEquals(page.getString(R.string.app_name), binding.toolbarBinding.toolbarTitle.text.toString())
        assertEquals("https://cards.test/tokenize", shadowOf(binding.webView).lastLoadedUrl)
        assertTrue(binding.webView.settings.javaScriptEnabled)
        binding.toolbarBinding.backButton.performClick()
        idleUntil { !page.isAdded }
    }

    @Test
    fun onlyThePagesPaymentRequestClosesIt() {
        val page = show()
        val webView = page.binding.webView
        val client = shadowOf(webView).webViewClient
        // A request to the page's own host must leave the page added. The looper is idled first so
        // that any close it posted would already have run before the check.
        client.shouldInterceptRequest(webView, webRequest("https://cards.test/script.js"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(page.isAdded)
        client.shouldInterceptRequest(webView, webRequest("https://pay.example/token?id=1"))
        idleUntil { !page.isAdded }
    }
}
