package ob.co.module.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.R
import java.util.Objects
import ob.co.infrastructure.googlepay.model.GooglePayPayerInfo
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
import unnamed.bf0
import unnamed.cg
import unnamed.dea
import unnamed.eg
import unnamed.g6d
import unnamed.gj7
import unnamed.j2a
import unnamed.lzj
import unnamed.mdk
import unnamed.mro
import unnamed.pb1
import unnamed.pjl
import unnamed.tte
import unnamed.ubb
import unnamed.vfh
import unnamed.vlp
import unnamed.w27
import unnamed.x7a
import unnamed.xe
import unnamed.xxn
import unnamed.y27
import unnamed.ybe
import unnamed.yqi
import unnamed.z3m
import unnamed.zra

class MainActivity : bf0(), zra {

    @Volatile
    private var activityComponent: xe? = null

    private val lock = Any()
    private var injected = false

    lateinit var mainActivityLifecycleObserver: MainActivityLifecycleObserver
    lateinit var presenter: MainPresenter
    lateinit var screenshotLogger: ScreenshotLogger
    lateinit var designSemantic: DesignSemantic
    lateinit var screenShotHelper: ScreenShotHelper
    private lateinit var binding: ActivityMainBinding
    private var intState = 0

    init {
        addOnContextAvailableListener(ContextAvailableCallback(this, 1))
    }

    override fun getDefaultViewModelProviderFactory(): mro {
        val defaultProviderFactory = super.getDefaultViewModelProviderFactory()
        val component = vlp.M(this, gj7::class.java) as ActivityComponentImpl
        val viewModelKeys = component.viewModelKeys()
        val componentBuilder = ViewModelComponentBuilder(component.singletonComponent, component.retainedComponent)
        return ubb(viewModelKeys, Objects.requireNonNull(defaultProviderFactory), componentBuilder)
    }

    private fun getActivityComponent(): xe {
        // Double-checked locking on a volatile field, so concurrent callers share one component.
        return activityComponent ?: synchronized(lock) {
            (activityComponent ?: xe(this).also { activityComponent = it })
        }
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        // The component must be created after super.onCreate, because it reads the view model
        // store and creation extras.
        super.onCreate(savedInstanceState)
        val componentManager = getActivityComponent()
        val retainedManager = componentManager.d
        val owner = retainedManager.a
        val factory = cg(retainedManager.b, 0)
        val viewModelStore = owner.viewModelStore
        val creationExtras = owner.defaultViewModelCreationExtras
        val provider = yqi(viewModelStore, factory, creationExtras)
        val modelClass = lzj.a.getOrCreateKotlinClass(eg::class.java)
        val canonicalName = ybe.C(modelClass)
        if (canonicalName != null) {
            // This key matches the default ViewModelProvider key for the class, so the same
            // instance is returned as from a plain provider lookup.
            val holder = (provider.t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as eg).b
            componentManager.e = holder
            // Extras are set only once per holder. They are set again only after
            // clearViewModelExtras has nulled them on destroy.
            if (holder.c == null) {
                val extras = componentManager.c.defaultViewModelCreationExtras
                dea.y(holder.b, "setExtras should only be called for an Activity that extends ComponentActivity")
                holder.c = extras
            }
            return
        }
        // Local and anonymous classes have no canonical name, so they cannot build the key above.
        pb1.t("Local and anonymous classes can not be ViewModels")
    }

    private fun clearViewModelExtras() {
        // super.onDestroy runs before the extras are dropped, and this is the last step of
        // onDestroy.
        super.onDestroy()
        getActivityComponent().e?.c = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        if (Build.VERSION.SDK_INT >= 31) {
            z3m(this)
        } else {
            w27(this)
        }.run {

            b()

            // super.onCreate gets null here rather than the saved bundle. The saved state reaches
            // the lifecycle observer separately, below.
            initViewModel(null)

            val job = g6d.Z(j2a.K(lifecycle), null, null, MainActivityCoroutine(this@MainActivity, null, 2), 3)

            e(SplashScreenCallback(14, this@MainActivity, job))
        }

        mainActivityLifecycleObserver.ownerState.savedInstanceState = savedInstanceState
        lifecycle.a(mainActivityLifecycleObserver)

        // Binds the inflated layout, failing on the first missing child view
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Updated before each lookup, so the error names the first child view that is missing.
        var missingId = R.id.backgroundView
        val backgroundView = pjl.f(R.id.backgroundView, view) as AppCompatImageView?
        if (backgroundView != null) {
            missingId = R.id.mainContainer
            val mainContainer = pjl.f(R.id.mainContainer, view) as FrameLayout?
            if (mainContainer != null) {
                missingId = R.id.navigationBarScrim
                val navigationBarScrim = pjl.f(R.id.navigationBarScrim, view) as View?
                if (navigationBarScrim != null) {
                    missingId = R.id.snapshotPlacement
                    val snapshotPlacement = pjl.f(R.id.snapshotPlacement, view) as FrameLayout?
                    if (snapshotPlacement != null) {
                        val root = view as ConstraintLayout
                        binding = ActivityMainBinding(root, backgroundView, mainContainer, navigationBarScrim, snapshotPlacement)
                        setContentView(root)
                        // With recursive set to true, nested child fragments are reported too, not
                        // just top-level ones.
                        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
                        supportFragmentManager.b(fragmentListener)
                        presenter.attach(intent.extras, this)

                        g6d.Z(j2a.K(lifecycle), null, null, MainActivityCoroutine(this, null, 1), 3)
                        return
                    }
                }
            }
        }
        xxn.q("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // Undoes the onCreate registrations before the presenter detaches and the base class is
        // destroyed.
        supportFragmentManager.o.remove(fragmentListener)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        presenter.detach()
        clearViewModelExtras()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        g6d.Z(presenter.scope, null, null, PresenterIntentCoroutine(presenter, intent, null, 4), 3)
    }

    override fun onRestart() {
        super.onRestart()
        val scope = presenter.scope
        g6d.Z(scope, null, null, PresenterCoroutine(presenter, null, 2), 3)
        g6d.Z(scope, null, null, PresenterCoroutine(presenter, null, 3), 3)
        g6d.Z(scope, null, null, PresenterCoroutine(presenter, null, 4), 3)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Any bundle saved here carries this flag, so a restored savedInstanceState always holds
        // it as true.
        outState.putBoolean("activity_recreated", true)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        setNavigationBarColor()
        g6d.Z(presenter.scope, null, null, PresenterCoroutine(presenter, null, 5), 3)

        // The logger holds the activity only between onStart and onStop. Registration is paired
        // with the unregister in onStop.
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
                        val byteArrayExtra = data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")
                        val paymentData = if (byteArrayExtra == null) null else x7a.A(byteArrayExtra, vfh.CREATOR) as vfh?
                        if (paymentData != null) {
                            val json = paymentData.g
                            val totalPrice = tokenService.totalPrice
                            // The scaled total is passed even when the price is missing, which
                            // sends 0.0. A total of 12.5 sends 1250.0.
                            tte.b((if (totalPrice != null) totalPrice.toFloat() else 0.0f) * 100.0f)
                            val token = try {
                                JSONObject(json).getJSONObject("paymentMethodData").getJSONObject("tokenizationData")
                                    .get("token").toString()
                            } catch (e: JSONException) {
                                // A malformed response is reported as an error, and the null token
                                // then skips the success callback, so a parse failure never
                                // produces both.
                                tokenService.callback?.invoke(GooglePayError("handlePaymentSuccess ${e.message}"))
                                null
                            }
                            if (token != null) {
                                // Payer info is read from the whole response JSON, not from the
                                // tokenization object the token came from.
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
                        // Without a status extra, no callback fires for this error, but the
                        // callback is still cleared below.
                        val status = data?.getParcelableExtra<Status>("com.google.android.gms.common.api.AutoResolveHelper.status")
                        if (status != null) {
                            tokenService.callback?.invoke(GooglePayError("handleGooglePayResult ${status.b}"))
                        }
                    }
                }
                // Cleared after every result for this request code, including unrecognized result
                // codes. A RESULT_OK with no data, no payment extra or bad JSON still clears it,
                // having invoked nothing or only the error.
                tokenService.callback = null
            }
        }
    }

    override fun r(): Any {
        return getActivityComponent().r()
    }

    private val fragmentListener = MainFragmentListener(this)

    // applies the design's navigation bar color while a fragment is shown
    private fun setNavigationBarColor() {
        // With no visible resumed fragment, the navigation bar colors are left as they were.
        findTopVisibleFragment(supportFragmentManager)?.let {
            // The scrim and the window bar get the same color so they match.
            y27.b0(designSemantic.theme.palette.navigationBar.color).apply {
                binding.navigationBarScrim.setBackgroundColor(this)
                window.navigationBarColor = this
            }

            if (Build.VERSION.SDK_INT >= 29) {
                WindowStyleHelper.applyNavigationBarStyle(window)
            }
        }
    }

    private val fragmentLifecycleCallbacks = MainFragmentLifecycleCallbacks(this, 0)

    companion object {
        // Searches depth first, in the order mdk yields fragments. A qualifying descendant wins
        // over its parent, and the parent is returned only if it is resumed and no child matched.
        private fun findTopVisibleFragment(fragmentManager: FragmentManager): Fragment? {
            fragmentManager.c.f().run {
                mdk(this).forEach { fragment ->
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
