package genesis.nebula.module.astrologer.balance.mainselectable

import android.os.Looper
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.ScreenOpenParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import unnamed.ChatBalanceUpdateEvent
import unnamed.EventBus
import unnamed.FragmentHelperContract
import unnamed.idleUntil
import unnamed.startAsReturningUser

/**
 * The selectable balance screen, which nothing in the tree opens, shown in the main activity
 * directly and injected by the program's graph: it hands its page model to its presenter, takes
 * only the first of a burst of balance updates, and none once its view is gone.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBalanceSelectableTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun aBurstOfBalanceUpdatesReachesThePresenterOnceAndNoneAfterTheViewIsGone() {
        val activity = startAsReturningUser(backend)
        val model = ChatBalanceSelectableFragment.Model(null, arrayListOf(), false, ScreenOpenParams(null), 1.99f, "Mira Vale (sample)", false, null, false)
        val screen = ChatBalanceSelectableFragment().apply { arguments = bundleOf("model" to model) }
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, screen, R.id.mainContainer, true)
        idleUntil { screen.isResumed }
        val presenter = screen.presenter as ChatBalanceSelectablePresenterImpl
        assertEquals("Mira Vale (sample)", presenter.model?.expertName)

        repeat(2) { EventBus.post(ChatBalanceUpdateEvent) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, presenter.updates)

        activity.supportFragmentManager.beginTransaction().remove(screen).commitNow()
        Thread.sleep(1100)
        EventBus.post(ChatBalanceUpdateEvent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, presenter.updates)
        assertNull(presenter.view)
    }
}
