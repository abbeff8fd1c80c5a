package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.data.entity.payment.PaymentOrderRequestEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodTypeEntity
import genesis.nebula.data.entity.user.GenderEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend

/** The settings menu (the Me tab's screen) of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuTest {

    private val backend = Backend().start()
    private val user = BackendUser(backend)

    @After
    fun tearDown() = backend.close()

    @Before
    fun pointTheAppAtTheBackEnd() {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("environment", "http://localhost:${backend.port}/")
            .commit()
    }

    private fun startSignedIn(): MainActivity = startProgram().also {
        it.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("userKey", JSONObject().put("id", user.id).toString()).putString("userToken", user.token)
            .commit()
        ((it.application as InjectableApplication).generatedComponent() as AppComponentImpl)
            .userCacheProvider.get().user = UserEntity(id = user.id, birthDate = 0L, gender = GenderEntity.Female, zodiacSignType = ZodiacSignTypeEntity.Leo)
    }

    private fun View.descendants(): List<View> =
        if (this is android.view.ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).descendants() } else listOf(this)

    /**
     * The screen opened as the tab bar's navigator does (MainNavigator2.onResult, the item to open under
     * "item_to_open"); the navigator itself is the shell part's and not in the build yet.
     */
    @Test
    fun theSettingsMenuListsItsGroupsTheSavedCardsBillingRowAndTheSignedInUsersId() {
        // A card the user paid with is saved on the back end; the menu then offers its billing row.
        val order = user.api.createCardOrder(
            PaymentOrderRequestEntity(999, TokenizedMethodTypeEntity.GeneralCard, "", "ann@example.com", emptyMap()),
        ).blockingGet().data
        backend.api.settleOrder(order.orderId)
        val activity = startSignedIn()
        val screen = SettingsFragment().apply { arguments = bundleOf("item_to_open" to null) }
        FragmentHelperContract.FragmentUtils.addFragmentAnimatedReverse(activity, screen, R.id.mainContainer, true)

        idleUntil { screen.isResumed }
        val rows = (screen.settingsAdapter as SettingsAdapter).items
        idleUntil { rows.isNotEmpty() }
        // The general and the documents groups, then the user's id from the stored user.
        assertEquals(user.id, (rows.last() as ActionItem3).label)
        fun texts() = screen.binding.recyclerView.descendants().mapNotNull { (it as? TextView)?.text?.toString() }
        idleUntil { activity.getString(R.string.billing) in texts() }
        assertTrue(texts().toString(), activity.getString(R.string.edit_profile) in texts() && activity.getString(R.string.remove_account) in texts())
    }
}
