package unnamed

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The free questions an astrologer may be asked. Its opener (MainNavigator5.openAstrologerChat) is
 * called by nothing in the tree, so the test shows it in the main activity directly.
 */
@RunWith(RobolectricTestRunner::class)
class FreeQuestionsTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theStandInsQuestionsAreListedAndAPickedOneGoesToTheChatAndClosesTheScreen() {
        val activity = startAsReturningUser(backend)
        val posted = mutableListOf<Any>()
        StickyEventBus.eventSubject.subscribe { posted += it }
        val screen = FreeQuestionsFragment().apply { arguments = bundleOf("astrologerName: String" to "Mira Vale (sample)") }
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), screen, R.id.mainContainer, true)
        idleUntil { screen.isResumed && screen.questionsAdapter.itemCount == 2 }

        val list = screen.binding.recyclerView
        idleUntil { list.childCount == 2 }
        list.getChildAt(0).performClick()
        idleUntil { !screen.isAdded }
        assertEquals("Will my career change this year? (sample)", posted.filterIsInstance<TextHolder2>().single().text)
    }
}
