package unnamed

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The gift page (a gift for turning notifications on), which the priority screens' queue opens
 * over the tabs: built by the program's graph, it names the stored user's sign.
 */
@RunWith(RobolectricTestRunner::class)
class GiftSessionTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theGiftPageNamesTheReturningUsersSign() {
        val activity = startAsReturningUser(backend)
        val page = GiftSessionFragment()
        // The queue is not in the build yet: the page opens over the main activity as its screens do.
        MainActivityNavigator3().showInMainActivity(activity, page, true)
        shadowOf(Looper.getMainLooper()).idle()

        // Born 1990-05-25: a Gemini.
        assertEquals("Enable notifications gift: Gemini", page.viewBinding.messageText.text.toString())
    }
}
