package unnamed

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.wallet.PaymentData
import genesis.nebula.infrastructure.googlepay.model.GooglePayPurchaseRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The app's Google Pay purchase (the graph's GooglePayPurchaser). The device's Google Pay never
 * answers here, so the test hands its client the payment data a wallet would send back.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayPurchaseTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theWalletsPaymentIsPostedAsAnOrderThatThePaymentServiceDeclines() {
        val activity = startAsReturningUser(backend)
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val wallet = GooglePayHandler(activity, graph.remoteConfigServiceProvider.get())
        val noCheck = object : ResultCallback14 {
            override fun onResult(token: String, nonce: String?, handler: GooglePayResultHandler) = Unit
        }
        val purchaser = GooglePayPurchaseHandler(graph.paymentRepositoryProvider.get(), noCheck, wallet)
        val states = mutableListOf<UiState3>()
        purchaser.purchase(GooglePayPurchaseRequest(4.99f, "chat_balance", "pack-1", false) { states += it })

        val json = """{"email":"a@b.test","paymentMethodData":{"tokenizationData":{"token":"tok-1"}}}"""
        wallet.onActivityResult(Activity.RESULT_OK, Intent().putExtra(
            "com.google.android.gms.wallet.PaymentData", SafeParcelableSerializer.serializeToBytes(PaymentData(json))))
        idleUntil { states.size == 2 }
        assertEquals(UiState3.Empty, states[0])
        val text = ((states[1] as UiState3.Success).purchase as ScreenMessage.TextMessage).getTitle(null)
        assertTrue(text.endsWith("(Google Pay) declined"))
        assertEquals(listOf("declined"), backend.api.orderStatuses(graph.userInteractorProvider.get().getUserId()!!))
    }
}
