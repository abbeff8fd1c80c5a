/*
 * Robolectric tests of the Guides tab's articles list and article screen for a returning user
 * against a Backend. Each test starts the app, selects the Guides tab and waits, with a polling
 * await, for the articles fragment inside it. Lists are measured and laid out by hand so the
 * RecyclerView creates its rows, and texts are read from those rows. The tests cover the list
 * order, a connection error with retry after the server returns on the same port, opening articles
 * and going back, and a comment that is sent and shows again when the article reopens.
 */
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

    /**
     * Nullable because one test starts its Backend only after a server it closed itself; tearDown
     * closes whichever one is assigned.
     */
    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.close()
    }

    /**
     * startAsReturningUser signs the user up against this backend before the Guides tab is picked.
     */
    private fun showArticles(backend: Backend): ArticlesFragment = startAsReturningUser(backend).articlesPage()

    /** The Guides tab as a returning user picks it; the tab's first page is the articles list. */
    private fun genesis.nebula.module.activity.MainActivity.articlesPage(): ArticlesFragment {
        // The articles page is a child of the Guides fragment. It counts only once its view
        // exists, so its binding can be used.
        val guides = selectTab(MainTab.GUIDES) as GuideFragment
        await("The articles page") { guides.childFragmentManager.fragments.any { it is ArticlesFragment && it.view != null } }
        return guides.childFragmentManager.fragments.filterIsInstance<ArticlesFragment>().single()
    }

    /** Lets the main looper and the IO threads run until the condition holds. */
    private fun await(what: String, done: () -> Boolean) {
        // Polls for at most 10 seconds. Each round idles the main looper before checking, and
        // sleeps 20 ms so work off the main thread can progress. On timeout, check throws with the
        // given description.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "$what did not happen" }
            Thread.sleep(20)
        }
    }

    private fun titles(list: RecyclerView): List<String> {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows. Only rows
        // that fit are read, and rows without an article title view are skipped.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.articleTitle)?.text?.toString() }
    }

    @Test
    fun theListShowsTheBackEndsArticlesNewestFirst() {
        backend = Backend().start()
        val fragment = showArticles(backend!!)
        val list = fragment.binding.recyclerView
        // Four articles are expected, in the order given below.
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
        // Keeps the port so a later Backend can listen where the app already points.
        val port = down.port
        val activity = startAsReturningUser(down)
        // Closed after sign-up but before the tab opens, so the first articles request cannot
        // connect.
        down.close()
        val fragment = activity.articlesPage()
        val error = fragment.binding.loadingView.findViewById<TextView>(R.id.error_text)
        // The expected message is the app's own text for ErrorKind.INTERNET. No item reaches the
        // adapter.
        val expected = ErrorKind.INTERNET.errorDescription(fragment.requireContext())
        await("The connection error") { error.isShown && error.text.toString() == expected }
        assertEquals(0, fragment.binding.recyclerView.adapter!!.itemCount)

        // The server comes up; the error's retry button loads the list.
        backend = Backend(port = port).start()
        // Retry on the error view issues the request again, now answered by the new server on the
        // old port.
        fragment.binding.loadingView.findViewById<View>(R.id.retry).performClick()
        await("The articles list after retry") { fragment.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
    }

    /** Taps the list's article of that title and waits for its screen to show its items. */
    private fun openArticle(fragment: ArticlesFragment, title: String): ArticleDetailsFragment {
        val list = fragment.binding.recyclerView
        // The rows must exist before the click, so the list's four items are awaited and titles
        // lays them out. first throws if no row has that title.
        await("The articles list") { (list.adapter?.itemCount ?: 0) == 4 }
        titles(list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.articleTitle)?.text == title }
            .performClick()
        val manager = fragment.requireActivity().supportFragmentManager
        var details: ArticleDetailsFragment? = null
        // The article counts as open once its fragment has a view and its body adapter holds at
        // least one item.
        await("The article's screen") {
            details = manager.fragments.filterIsInstance<ArticleDetailsFragment>().firstOrNull()
            (details?.view != null) && (details!!.binding.body.adapter?.itemCount ?: 0) > 0
        }
        return details!!
    }

    /**
     * Lays out the body the same way as the list so its rows exist, then collects their texts.
     */
    private fun texts(screen: ArticleDetailsFragment): List<String> {
        val body = screen.binding.body
        body.measure(1080, 1920)
        body.layout(0, 0, 1080, 1920)
        return body.texts()
    }

    @Test
    fun anArticlesTapOpensItsTextFromTheBackEnd() {
        backend = Backend().start()
        val fragment = showArticles(backend!!)
        val screen = openArticle(fragment, "Sample: reading your sun sign")
        assertEquals("Sample: reading your sun sign", screen.binding.title.text.toString())
        val texts = texts(screen)
        // The message lists the texts found, so a failure shows what the article did show.
        check(texts.any { it.contains("Made-up article") && it.contains("This text is sample content for the stand-in back end.") }) { texts.toString() }

        // Back closes the article and leaves the list.
        val manager = fragment.requireActivity().supportFragmentManager
        // The screen's back button removes the article fragment and leaves the list usable for the
        // next open.
        screen.binding.backIB.performClick()
        await("The article closed") { manager.fragments.none { it is ArticleDetailsFragment } }

        // An article without an author shows its text too.
        val unsigned = openArticle(fragment, "Sample: plants for each element")
        // This article is expected to have no author yet still show its text.
        check(texts(unsigned).contains("Made-up content for tests of paging.")) { texts(unsigned).toString() }
    }

    @Test
    fun aCommentSentFromTheArticleReachesTheBackEndAndShowsWhenTheArticleOpensAgain() {
        backend = Backend().start()
        val fragment = showArticles(backend!!)
        val screen = openArticle(fragment, "Sample: the moon and your mood")
        val input = screen.binding.chatInputView.inputContainer
        assertEquals(View.VISIBLE, input.visibility)
        // The send action on the input's keyboard sends the comment, which then shows in the body
        // and sets the counter to 1.
        input.setText("A made-up comment")
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        await("The comment on the article") { texts(screen).contains("A made-up comment") }
        assertEquals("1", screen.binding.commentsCounter.text.toString())

        // Opened again, the article lists the comment from the back end.
        val manager = fragment.requireActivity().supportFragmentManager
        screen.binding.backIB.performClick()
        await("The article closed") { manager.fragments.none { it is ArticleDetailsFragment } }
        // Reopening loads the article again, so the comment must now come from the backend.
        val again = openArticle(fragment, "Sample: the moon and your mood")
        await("The back end's comment") { texts(again).contains("A made-up comment") }
    }
}
