/*
 * Hosts the app's main screen. On create it installs the splash screen and prepares Hilt's
 * saved-state holder. It then inflates and checks the layout, hands the launch extras to the
 * presenter, and wires fragment callbacks that keep the navigation bar colored. Fields come from a
 * lazily built activity component, injected at most once. Lifecycle callbacks forward work to the
 * presenter's coroutine scope and start or stop screenshot detection, and Google Pay results are
 * reported to the token service's callback, which is then cleared.
 */
package genesis.nebula.module.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.toArgb
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.viewbinding.ViewBindings
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import genesis.nebula.infrastructure.googlepay.model.GooglePayPayerInfo
import genesis.nebula.R
import java.util.Objects
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityComponentImpl
import unnamed.ActivityMainBinding
import unnamed.ContextAvailableCallback
import unnamed.DesignSemantic
import unnamed.GooglePayCanceled
import unnamed.GooglePayError
import unnamed.GooglePaySuccess
import unnamed.GooglePayTokenData
import unnamed.MainActivityCoroutine
import unnamed.MainActivityLifecycleObserver
import unnamed.MainFragmentLifecycleCallbacks
import unnamed.MainFragmentListener
import unnamed.MainPresenter
import unnamed.PresenterCoroutine
import unnamed.PresenterIntentCoroutine
import unnamed.ScreenShotHelper
import unnamed.ScreenshotDetector
import unnamed.ScreenshotLogger
import unnamed.SplashScreenCallback
import unnamed.ViewModelComponentBuilder
import unnamed.WindowStyleHelper

class MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Built at most once, on first use, by getActivityComponent. It is volatile so that the
     * unlocked first read sees a value another thread wrote inside the lock.
     */
    @Volatile
    private var activityComponent: ActivityComponentManager? = null

    private val lock = Any()
    /**
     * Guards inject so that a repeated call does not inject the fields a second time.
     */
    private var injected = false
    /**
     * Kept so that clearViewModelExtras clears the same holder that initViewModel filled.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    lateinit var mainActivityLifecycleObserver: MainActivityLifecycleObserver
    lateinit var presenter: MainPresenter
    lateinit var screenshotLogger: ScreenshotLogger
    lateinit var designSemantic: DesignSemantic
    lateinit var screenShotHelper: ScreenShotHelper
    private lateinit var binding: ActivityMainBinding
    private var intState = 0

    init {
        // Registered in the initializer so that it is in place before super.onCreate, called from
        // initViewModel, dispatches context-available callbacks.
        addOnContextAvailableListener(ContextAvailableCallback(this, 1))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Wraps the default factory in Hilt's factory. View models whose keys appear in
            // viewModelKeys are built from a view-model component made from the singleton and
            // retained components; all others fall back to the default factory.
            val defaultProviderFactory = super.defaultViewModelProviderFactory
            val component = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint::class.java) as ActivityComponentImpl
            val viewModelKeys = component.viewModelKeys()
            val componentBuilder = ViewModelComponentBuilder(component.singletonComponent, component.retainedComponent)
            return HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultProviderFactory), componentBuilder)
        }

    private fun getActivityComponent(): ActivityComponentManager {
        // Double-checked locking: once the manager is set, the fast path skips the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        return activityComponent ?: synchronized(lock) {
            (activityComponent ?: ActivityComponentManager(this).also { activityComponent = it })
        }
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        // Runs the framework's onCreate here, so this call must come before anything that needs a
        // created activity.
        super.onCreate(savedInstanceState)
        val holder = getActivityComponent().savedStateHandleHolder
        savedStateHandleHolder = holder
        // Extras are set only once per holder. They are set again only after
        // clearViewModelExtras has cleared them on destroy.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    private fun clearViewModelExtras() {
        // Also runs the framework's onDestroy, so onDestroy calls this last, after its own cleanup
        // has used the presenter and the fragment manager.
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // installSplashScreen runs before setContentView. The splash stays up for as long as the
        // keep-on-screen condition built from the launched job says so.
        installSplashScreen().run {

            initViewModel(null)

            val job = lifecycleScope.launch { MainActivityCoroutine(this@MainActivity, null, 2)() }

            setKeepOnScreenCondition(SplashScreenCallback(14, this@MainActivity, job))
        }

        // The saved state is handed over before the observer is added, because adding an observer
        // replays lifecycle events up to the current state.
        mainActivityLifecycleObserver.ownerState.savedInstanceState = savedInstanceState
        lifecycle.addObserver(mainActivityLifecycleObserver)

        // Binds the inflated layout, failing on the first missing child view
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each successful lookup advances this ID, so the exception names the first view that was
        // not found.
        var missingId = R.id.backgroundView
        val backgroundView = ViewBindings.findChildViewById<View>(view, R.id.backgroundView) as AppCompatImageView?
        if (backgroundView != null) {
            missingId = R.id.mainContainer
            val mainContainer = ViewBindings.findChildViewById<View>(view, R.id.mainContainer) as FrameLayout?
            if (mainContainer != null) {
                missingId = R.id.navigationBarScrim
                val navigationBarScrim = ViewBindings.findChildViewById<View>(view, R.id.navigationBarScrim) as View?
                if (navigationBarScrim != null) {
                    missingId = R.id.snapshotPlacement
                    val snapshotPlacement = ViewBindings.findChildViewById<View>(view, R.id.snapshotPlacement) as FrameLayout?
                    if (snapshotPlacement != null) {
                        // The layout root must be a ConstraintLayout; any other root throws
                        // ClassCastException.
                        val root = view as ConstraintLayout
                        binding = ActivityMainBinding(root, backgroundView, mainContainer, navigationBarScrim, snapshotPlacement)
                        setContentView(root)
                        // Passing true also reports fragments that sit in nested child managers.
                        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
                        supportFragmentManager.addOnBackStackChangedListener(fragmentListener)
                        // The presenter gets the launch extras only after the content view and the
                        // fragment listeners are in place.
                        presenter.attach(intent.extras, this)

                        lifecycleScope.launch { MainActivityCoroutine(this@MainActivity, null, 1)() }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if mainContainer is missing,
        // missingId holds R.id.mainContainer and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // Undoes the registrations made in onCreate before clearViewModelExtras runs the
        // framework's onDestroy.
        supportFragmentManager.removeOnBackStackChangedListener(fragmentListener)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        presenter.detach()
        clearViewModelExtras()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is handled in the presenter's scope rather than in this activity's
        // lifecycleScope.
        presenter.scope.launch { PresenterIntentCoroutine(presenter, intent, null, 4)() }
    }

    override fun onRestart() {
        super.onRestart()
        val scope = presenter.scope
        // Each call is a separate launch, so none of them waits for another to finish before it
        // starts.
        scope.launch { PresenterCoroutine(presenter, null, 2)() }
        scope.launch { PresenterCoroutine(presenter, null, 3)() }
        scope.launch { PresenterCoroutine(presenter, null, 4)() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Adds the activity_recreated flag, which appears only in state saved by this method.
        outState.putBoolean("activity_recreated", true)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Applied on every start, so the color is set again after the user returns from another
        // screen.
        setNavigationBarColor()
        presenter.scope.launch { PresenterCoroutine(presenter, null, 5)() }

        // The logger holds the activity only between onStart and onStop. onStop unregisters the
        // detector and nulls this reference, so a stopped activity is not kept.
        screenshotLogger.activity = this
        (screenshotLogger.detector as ScreenshotDetector).register(this)
    }

    override fun onStop() {
        super.onStop()
        (screenshotLogger.detector as ScreenshotDetector).unregister(this)
        screenshotLogger.activity = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val tokenService = presenter.googlePayTokenService

        when (requestCode) {
            // Google Pay payment data request
            991 -> {
                when (resultCode) {
                    // RESULT_OK
                    -1 -> if (data != null) {
                        // The payment data arrives as a serialized safe parcelable under this key.
                        // A missing extra yields null, and the result is dropped without any
                        // callback.
                        val byteArrayExtra = data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")
                        val paymentData = if (byteArrayExtra == null) null else SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra, PaymentData.CREATOR)
                        if (paymentData != null) {
                            val json = paymentData.toJson()
                            val totalPrice = tokenService.totalPrice
                            ((if (totalPrice != null) totalPrice.toFloat() else 0.0f) * 100.0f).roundToInt()
                            // The token is read from paymentMethodData.tokenizationData.token. A
                            // malformed JSON or a missing key reports a GooglePayError and leaves
                            // token null, so no success is sent.
                            val token = try {
                                JSONObject(json).getJSONObject("paymentMethodData").getJSONObject("tokenizationData")
                                    .get("token").toString()
                            } catch (e: JSONException) {
                                tokenService.callback?.invoke(GooglePayError("handlePaymentSuccess ${e.message}"))
                                null
                            }
                            if (token != null) {
                                // Gson parses the same full JSON into the payer info, filling only
                                // the fields that the class maps and ignoring the rest.
                                val tokenData = GooglePayTokenData(
                                    token,
                                    Gson().fromJson<GooglePayPayerInfo>(json, object : TypeToken<GooglePayPayerInfo>() {}.type)
                                )
                                tokenService.callback?.invoke(GooglePaySuccess(tokenData))
                            }
                        }
                    }
                    // RESULT_CANCELED
                    0 -> tokenService.callback?.invoke(GooglePayCanceled)
                    // RESULT_ERROR
                    1 -> {
                        // An error result without a status extra sends nothing to the callback.
                        val status = data?.getParcelableExtra<Status>("com.google.android.gms.common.api.AutoResolveHelper.status")
                        if (status != null) {
                            tokenService.callback?.invoke(GooglePayError("handleGooglePayResult ${status.statusMessage}"))
                        }
                    }
                }
                // Cleared after any result for request 991, so each callback fires at most once
                // per request. Other request codes leave it untouched.
                tokenService.callback = null
            }
        }
    }

    /**
     * Both accessors share the same lazily built manager.
     */
    override fun componentManager(): ActivityComponentManager = getActivityComponent()

    override fun generatedComponent(): Any {
        return getActivityComponent().generatedComponent()
    }

    // Injects this activity's fields once, when its context is first available.
    internal fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityComponentImpl).injectMainActivity(this)
        }
    }

    /**
     * Initialized as a property at construction, so the instance exists before onCreate registers
     * it, and onDestroy removes that same instance.
     */
    private val fragmentListener = MainFragmentListener(this)

    // applies the design's navigation bar color while a fragment is shown
    internal fun setNavigationBarColor() {
        // Does nothing when no fragment is both visible and resumed, which leaves the current bar
        // color in place.
        findTopVisibleFragment(supportFragmentManager)?.let {
            // The same ARGB value colors both the scrim view and the window's navigation bar, so
            // the two match.
            designSemantic.theme.palette.navigationBar.color.toArgb().apply {
                binding.navigationBarScrim.setBackgroundColor(this)
                window.navigationBarColor = this
            }

            // The style helper is applied only on API 29 (Q) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WindowStyleHelper.applyNavigationBarStyle(window)
            }
        }
    }

    /**
     * Like fragmentListener, created at construction so that onCreate registers and onDestroy
     * unregisters the same object.
     */
    private val fragmentLifecycleCallbacks = MainFragmentLifecycleCallbacks(this, 0)

    companion object {
        // Searches depth first, starting from the last-added fragment. A qualifying child in a
        // nested manager wins over its parent, and a parent is returned only if it is resumed and
        // no child qualifies. Example: with fragments A then B, both visible, B is checked first;
        // if B has no resumed child but is itself resumed, B is returned.
        private fun findTopVisibleFragment(fragmentManager: FragmentManager): Fragment? {
            fragmentManager.fragments.run {
                // asReversed gives a reversed view of the list, so no copy is made.
                asReversed().forEach { fragment ->
                    if (fragment.isAdded && !fragment.isHidden && fragment.isVisible) {
                        val result = findTopVisibleFragment(fragment.childFragmentManager)
                        if (result != null) return result
                        if (fragment.isResumed) return fragment
                    }
                }
            }

            return null
        }

        const val NO_FLAGS = 0
    }
}
