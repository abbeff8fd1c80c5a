/*
 * Starts the program under Robolectric and checks what its start leaves behind. This covers the
 * services the application set up in onCreate, the activity's injected presenter and the splash it
 * opens, and the relaunched flag after a recreate. It also checks that Google Pay results
 * delivered to the activity reach the presenter's token service once. startProgram, from this
 * package, sets up the start-up providers before the activity; the recreate test builds the
 * activity without them.
 */
package genesis.nebula.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.wallet.PaymentData
import genesis.nebula.NebulaApplication
import genesis.nebula.R
import io.customer.sdk.CustomerIO
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppLogger
import unnamed.ActivityComponentImpl
import unnamed.GooglePayError
import unnamed.GooglePayResult
import unnamed.GooglePaySuccess
import unnamed.SplashFragment
import unnamed.SplashPresenter
import genesis.nebula.module.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationStartsItsServicesAndTheMainActivityAttaches() {
        val activity = startProgram()
        val application = RuntimeEnvironment.getApplication() as NebulaApplication
        // onCreate ran on the injected services: crash handler, logger, Customer.io's instance.
        assertSame(application.crashHandler, Thread.getDefaultUncaughtExceptionHandler())
        assertSame(application.loggerInitializer.logWriter, AppLogger.writer)
        assertEquals(setOf("MessagingPushFCM", "MessagingInApp"), CustomerIO.instance().modules.keys)
        // Intercom's key settings are empty, so its start is skipped and the SDK has no client.
        assertThrows(IllegalStateException::class.java) { Intercom.client() }
        // The activity was injected by its component, bound activity_main and attached its presenter,
        // which opened the splash, injected by the fragment's component.
        assertTrue(activity.generatedComponent() is ActivityComponentImpl)
        // firstScreenShown is already completed when startProgram returns, so the first screen was
        // decided during setup.
        assertTrue(activity.presenter.firstScreenShown.isCompleted)
        assertFalse(activity.presenter.appRelaunched)
        val splash = activity.supportFragmentManager.fragments.filterIsInstance<SplashFragment>().single()
        assertTrue(splash.presenter is SplashPresenter)
        // On a first start the splash receives appRelaunched as false in its arguments.
        assertFalse(splash.requireArguments().getBoolean("appRelaunched"))
    }

    @Test
    fun recreatedActivityStartsAgainAsRelaunched() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = controller.get()
        // recreate destroys the first instance and builds a second from its saved state. The
        // assertions expect the second presenter, and its splash, to report a relaunch.
        controller.recreate()
        val activity = controller.get()
        assertTrue(activity !== first)
        assertTrue(activity.presenter.appRelaunched)
        // idle runs pending main-looper work, such as queued fragment transactions, before the
        // splash is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val splash = activity.supportFragmentManager.fragments.filterIsInstance<SplashFragment>().single()
        assertTrue(splash.requireArguments().getBoolean("appRelaunched"))
    }

    @Test
    fun googlePayResultReachesTheRequestCallbackOnce() {
        val activity = startProgram()
        val service = activity.presenter.googlePayTokenService
        val results = mutableListOf<GooglePayResult>()
        // Serializes a PaymentData built from the given JSON into the intent extra, under the key
        // it is read back from as PaymentData.
        fun paymentIntent(json: String) = Intent().putExtra(
            "com.google.android.gms.wallet.PaymentData",
            SafeParcelableSerializer.serializeToBytes(PaymentData(json)),
        )

        service.callback = { results += it }
        // Delivers the result to the activity with request code 991 and RESULT_OK. The presenter's
        // service is expected to receive it through the activity.
        shadowOf(activity).callOnActivityResult(
            991, Activity.RESULT_OK, paymentIntent("""{"paymentMethodData":{"tokenizationData":{"token":"tok-1"}}}"""),
        )
        // single() also proves the callback ran exactly once. The token comes from
        // paymentMethodData.tokenizationData.token in the JSON.
        assertEquals("tok-1", (results.single() as GooglePaySuccess).data.token)
        // The callback is cleared after one result, so a second request has to set it again, as
        // the next step does.
        assertNull(service.callback)

        // A response without the token reports an error and no success; the callback is cleared.
        service.callback = { results += it }
        shadowOf(activity).callOnActivityResult(991, Activity.RESULT_OK, paymentIntent("{}"))
        // Two results in total: the earlier success plus this error.
        assertEquals(2, results.size)
        assertTrue(results.last() is GooglePayError)
        assertNull(service.callback)
    }
}
