package genesis.nebula.module.bottomnavigation

import android.os.Build
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.BottomNavigationPresenter
import unnamed.BottomNavigationPresenterView
import unnamed.BottomNavigationRouter

/**
 * The tabs screen's presenter: reads the start model the navigator gave the screen ("model") and
 * selects its tab.
 */
class BottomNavigationPresenterImpl(val router: BottomNavigationRouter) : BottomNavigationPresenter {

    val scope: CoroutineScope = MainScope()

    /** The start model; the screen consumes it on its first start. */
    var model: BottomNavigationFragment.Model? = null

    private var view: BottomNavigationPresenterView? = null

    override fun onViewCreated(view: BottomNavigationPresenterView, arguments: Bundle?) {
        this.view = view
        model = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("model", BottomNavigationFragment.Model::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("model")
        }
        model?.tabMenuType?.let { (view as BottomNavigationFragment).selectTab(it) }
    }

    /** Runs on each start of the screen; no feedback form is in the build yet to show. */
    suspend fun onStarted(showFeedbackForm: Boolean) = Unit

    override fun onDestroyView() {
        view = null
        scope.cancel()
    }
}
