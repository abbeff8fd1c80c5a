package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The guides' articles list against the back-end stand-in, from the program's start: a returning
 * user picks the Guides tab.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesListTest {

    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.close()
    }

    /** The Guides tab as a returning user picks it; the tab's page is the articles list. */
    private fun showArticles(backend: Backend): ArticlesFragment =
        startAsReturningUser(backend).selectTab(MainTab.GUIDES) as ArticlesFragment

    /** Lets the main looper and the IO threads run until the condition holds. */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "$what did not happen" }
            Thread.sleep(20)
        }
    }

    private fun titles(list: RecyclerView): List<String> {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.articleTitle)?.text?.toString() }
    }

    @Test
    fun theListShowsTheBackEndsArticlesNewestFirst() {
        backend = Backend().start()
        val fragment = showArticles(backend!!)
        val list = fragment.binding.recyclerView
        await("The articles list") { (list.adapter?.itemCount ?: 0) == 4 }
        assertEquals(
            listOf(
                "Sample: plants for each element",
                "Sample: planning a trip by the stars",
                "Sample: the moon and your mood",
                "Sample: reading your sun sign",
            ),
            titles(list),
        )
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
    }

    @Test
    fun anUnreachableServerShowsTheConnectionErrorAndRetryLoadsTheList() {
        // The user signs up while the server is up; it is down when the tab opens.
        val down = Backend().start()
        val port = down.port
        val activity = startAsReturningUser(down)
        down.close()
        val fragment = activity.selectTab(MainTab.GUIDES) as ArticlesFragment
        val error = fragment.binding.loadingView.findViewById<TextView>(R.id.error_text)
        val expected = ErrorKind.INTERNET.errorDescription(fragment.requireContext())
        await("The connection error") { error.isShown && error.text.toString() == expected }
        assertEquals(0, fragment.binding.recyclerView.adapter!!.itemCount)

        // The server comes up; the error's retry button loads the list.
        backend = Backend(port = port).start()
        fragment.binding.loadingView.findViewById<View>(R.id.retry).performClick()
        await("The articles list after retry") { fragment.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
    }

    @Test
    fun anArticlesTapOpensItsTextFromTheBackEnd() {
        backend = Backend().start()
        val fragment = showArticles(backend!!)
        val list = fragment.binding.recyclerView
        await("The articles list") { (list.adapter?.itemCount ?: 0) == 4 }
        titles(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.articleTitle)?.text == "Sample: reading your sun sign" }
        row.performClick()

        val activity = fragment.requireActivity()
        var details: ArticleDetailsFragment? = null
        await("The article's screen") {
            details = activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>().firstOrNull()
            (details?.view != null) && (details!!.binding.body.adapter?.itemCount ?: 0) > 0
        }
        val screen = details!!
        assertEquals("Sample: reading your sun sign", screen.binding.title.text.toString())
        val body = screen.binding.body
        body.measure(1080, 1920)
        body.layout(0, 0, 1080, 1920)
        val texts = body.texts()
        check(texts.any { it.contains("Made-up article") && it.contains("This text is sample content for the stand-in back end.") }) { texts.toString() }

        // Back closes the article and leaves the list.
        screen.binding.backIB.performClick()
        await("The article closed") { activity.supportFragmentManager.fragments.none { it is ArticleDetailsFragment } }
    }
}
