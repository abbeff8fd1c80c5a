package unnamed

import android.view.View
import android.widget.TextView
import genesis.nebula.R
import genesis.nebula.data.entity.payment.PaymentOrderRequestEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodTypeEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/** The settings menu of a returning user. */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun View.descendants(): List<View> =
        if (this is android.view.ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).descendants() } else listOf(this)

    @Test
    fun theSettingsMenuListsItsGroupsTheSavedCardsBillingRowAndTheSignedInUsersId() {
        val activity = startAsReturningUser(backend)
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        // A card the user paid with is saved on the back end; the menu then offers its billing row.
        val order = graph.nebulaApiProvider.get().createCardOrder(
            PaymentOrderRequestEntity(999, TokenizedMethodTypeEntity.GeneralCard, "", "ann@example.com", emptyMap()),
        ).blockingGet().data
        backend.api.settleOrder(order.orderId)
        val screen = activity.openSettingsByLink()

        val rows = (screen.settingsAdapter as SettingsAdapter).items
        // The general and the documents groups, then the user's id from the stored user.
        assertEquals(graph.userInteractorProvider.get().getUserId(), (rows.last() as SettingsUserIdItem).label)
        fun texts() = screen.binding.recyclerView.descendants().mapNotNull { (it as? TextView)?.text?.toString() }
        idleUntil { activity.getString(R.string.billing) in texts() }
        assertTrue(texts().toString(), activity.getString(R.string.edit_profile) in texts() && activity.getString(R.string.remove_account) in texts())
    }
}
