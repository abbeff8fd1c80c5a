/*
 * Runs GooglePayPurchaser from the activity graph with a fixed request and records every UiState3
 * it reports. The wallet's answer is simulated by delivering an activity result to the main
 * activity. An OK result carrying serialized PaymentData must produce Empty and then a Success
 * whose message ends in "(Google Pay) declined", and the back end must record one order with
 * status declined. A cancelled result must produce only Cancelled.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.wallet.PaymentData
import genesis.nebula.infrastructure.googlepay.model.GooglePayPurchaseRequest
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The app's Google Pay purchase (the graph's GooglePayPurchaser). The device's Google Pay never
 * answers here, so the test hands the main activity the result a wallet would send back.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayPurchaseTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * Returns the list right away. The request's callback fills it later, so callers either wait
     * on its size or assert after a synchronous result.
     */
    private fun purchase(activity: MainActivity) = mutableListOf<UiState3>().also { states ->
        (activity.generatedComponent() as ActivityComponentImpl).googlePayProvider.get()
            .purchase(GooglePayPurchaseRequest(4.99f, "chat_balance", "pack-1", false) { states += it })
    }

    @Test
    fun theWalletsPaymentIsPostedAsAnOrderThatThePaymentServiceDeclines() {
        val activity = startAsReturningUser(backend)
        val states = purchase(activity)

        // Minimal wallet JSON: an email plus a payment token under tokenizationData.
        val json = """{"email":"a@b.test","paymentMethodData":{"tokenizationData":{"token":"tok-1"}}}"""
        // Sends an OK result with the PaymentData bytes under the extra key that wallet results
        // use.
        shadowOf(activity).callOnActivityResult(991, Activity.RESULT_OK, Intent().putExtra(
            "com.google.android.gms.wallet.PaymentData", SafeParcelableSerializer.serializeToBytes(PaymentData(json))))
        // Two states are expected: Empty first, then the Success carrying the decline message.
        idleUntil { states.size == 2 }
        assertEquals(UiState3.Empty, states[0])
        val text = ((states[1] as UiState3.Success).purchase as ScreenMessage.TextMessage).getTitle(null)
        assertTrue(text.endsWith("(Google Pay) declined"))
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        // The server's list of order statuses for this user must hold exactly one declined order.
        assertEquals(listOf("declined"), backend.api.orderStatuses(graph.userInteractorProvider.get().getUserId()!!))
    }

    @Test
    fun aCancelledPaymentReportsCancelled() {
        val activity = startAsReturningUser(backend)
        val states = purchase(activity)
        shadowOf(activity).callOnActivityResult(991, Activity.RESULT_CANCELED, null)
        // No wait is needed here: the cancelled result yields its single state synchronously.
        assertEquals(listOf(UiState3.Cancelled), states)
    }
}
