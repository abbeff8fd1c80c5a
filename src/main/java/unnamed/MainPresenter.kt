package unnamed

import android.os.Bundle
import genesis.nebula.module.activity.MainActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The main activity's presenter: holds the activity while attached, the Google Pay request in
 * flight and the start's extras (a push or a deep link).
 */
class MainPresenter(
    val googlePayTokenService: GooglePayTokenService,
    private val lifecycleObserver: MainActivityLifecycleObserver,
    private val router: MainScreenNavigator,
) {
    val scope: CoroutineScope = MainScope()

    /** Completed once the activity has attached and its first screen can open. */
    val firstScreenShown = CompletableDeferred<Unit>()

    var extras: Bundle? = null

    /** The deep links the activity is started or reached with. */
    lateinit var dynamicLinkService: IntentResultListener

    private var view: MainActivity? = null

    /** Whether the activity was created again, after its state was saved. */
    var appRelaunched = false
        private set

    /**
     * The activity never restores its fragments (its super.onCreate gets no saved state), so each
     * creation opens the splash again, told whether the activity was created again.
     */
    fun attach(extras: Bundle?, activity: MainActivity) {
        view = activity
        this.extras = extras
        val savedState = lifecycleObserver.ownerState.savedInstanceState
        appRelaunched = savedState?.getBoolean("activity_recreated") == true
        router.openAppRelaunched(appRelaunched)
        firstScreenShown.complete(Unit)
        dynamicLinkService.onResultCancelled()
    }

    fun detach() {
        view = null
        scope.cancel()
    }
}
