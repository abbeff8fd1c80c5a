/*
 * Robolectric tests of WebPageFragment. showPage starts the program, adds a fragment built for one
 * WebPage to the main container and drains the main looper, so each test gets the attached
 * fragment and its binding. request builds a WebResourceRequest that lets the tests call the
 * installed WebViewClient's shouldOverrideUrlLoading directly. One test checks the title, the
 * loaded address and the close button; the other checks how the client routes an https link, a
 * mailto link and an intent link.
 */
package unnamed

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import genesis.nebula.R
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageFragmentTest {

    private fun showPage(page: WebPage): WebPageFragment {
        val activity = startProgram()
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(
            activity, WebPageFragment.WebPageFragmentFactory.newInstance(page), R.id.mainContainer, true,
        )
        // The add is a queued fragment transaction; without draining the looper, findFragmentById
        // gives null and the cast below throws.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as WebPageFragment
    }

    /**
     * Every field but the URL is fixed (a main-frame GET with a gesture and no headers), so each
     * call differs only in its address.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aPageShowsItsTitleLoadsItsAddressAndClosesBack() {
        val fragment = showPage(WebPage.PrivacyPolicy)
        val binding = fragment.binding
        assertEquals(fragment.getString(WebPage.PrivacyPolicy.titleRes!!), binding.title.text.toString())
        assertEquals(WebPage.PrivacyPolicy.url, shadowOf(binding.webView).lastLoadedUrl)
        // A Close page offers the close button, not the back arrow.
        assertEquals(View.VISIBLE, binding.closeButton.visibility)

        binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.activity?.supportFragmentManager?.findFragmentById(R.id.mainContainer))
    }

    @Test
    fun linksStayInThePageMailGoesToAnEmailAppOtherSchemesAreBlocked() {
        val fragment = showPage(WebPage.TermOfService)
        val webView = fragment.binding.webView
        val client = shadowOf(webView).webViewClient
        // An email app that takes mailto links.
        val mailApp = ComponentName("mail.example", "mail.example.Compose")
        shadowOf(fragment.requireActivity().packageManager).apply {
            addActivityIfNotPresent(mailApp)
            // An activity started from an implicit intent is matched only against filters that
            // carry CATEGORY_DEFAULT; without this filter the mailto intent has no activity to go
            // to.
            addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("mailto")
            })
        }

        // A true result together with the changed lastLoadedUrl shows that the client took the
        // https link and loaded it into this same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://company.example/faq")))
        assertEquals("https://company.example/faq", shadowOf(webView).lastLoadedUrl)

        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@company.example")))
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertEquals("mailto:help@company.example", started.dataString)

        assertTrue(client.shouldOverrideUrlLoading(webView, request("intent://pay#Intent;end")))
        // nextStartedActivity removes the intent it returns, so the mailto intent taken above no
        // longer counts. Null here means the intent link started nothing, and the unchanged
        // address shows it was not loaded either.
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
        assertEquals("https://company.example/faq", shadowOf(webView).lastLoadedUrl)
    }
}
