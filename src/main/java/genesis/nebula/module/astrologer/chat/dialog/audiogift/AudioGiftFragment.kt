/*
 * Hosts the audio gift screen in Compose and also acts as its navigator, handing each navigation
 * call to FragmentUtils. Content collects the view model's state and wraps it in an
 * AudioGiftContent together with the fragment, a coroutine scope, a sheet state and
 * viewModel::action. That object then draws the screen and starts event observation.
 * viewModelFactory is lateinit and is read on the first access to viewModel, so it must be
 * assigned before Content first runs.
 */
package genesis.nebula.module.astrologer.chat.dialog.audiogift

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.parcelize.Parcelize
import genesis.nebula.R
import unnamed.AlertMeNavigator
import unnamed.AudioGiftContent
import unnamed.AudioGiftViewModelFactory
import unnamed.BaseComposeFragment
import unnamed.BindingFragment
import unnamed.BottomNavHost
import unnamed.SheetStateFactory
import unnamed.FragmentHelperContract.FragmentUtils

class AudioGiftFragment : BaseComposeFragment(), AlertMeNavigator {

    @Parcelize
    data class Model(
        val chatId: String?,
        val expertId: String?,
        val expertName: String?,
        val expertImage: String?,
        val freeMinutes: Int?,
    ) : Parcelable

    override fun closeFragment(fragment: Fragment) {
        FragmentUtils.popActivityFragment(fragment.activity)
    }

    override fun addFragment(activity: FragmentActivity, screen: BindingFragment<*>) {
        // Uses the same fixed container id as openFragment. Change both together.
        FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), screen, R.id.mainContainer, true)
    }

    override fun popBackStack(activity: FragmentActivity) {
        FragmentUtils.popBackStack(activity)
    }

    override fun addChildFragment(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        containerViewId: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean,
    ) {
        // The enter animation is always fade_in, whatever the caller wants, while the exit and pop
        // animations come from the caller.
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            newFragment,
            containerViewId,
            genesis.nebula.R.anim.fade_in,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun replaceFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        containerViewId: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.replaceActivityFragment(activity, fragment, containerViewId, addToBackStack)
    }

    override fun openFragment(fragment: Fragment, activity: FragmentActivity) {
        // FragmentUtils takes the activity first, the reverse of this override's parameter
        // order.
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, true)
    }

    override fun getNavigationController(activity: FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(activity)
    }

    lateinit var viewModelFactory: AudioGiftViewModelFactory

    /**
     * The view model is created lazily through the factory and is scoped to this fragment.
     */
    private val viewModel: AudioGiftViewModel by viewModels { viewModelFactory }

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val navController = SheetStateFactory.rememberState(null)

        val onAction = viewModel::action
        // Keyed on state, so a new renderer is built each time the state changes. The scope, sheet
        // state and action reference are remembered, so the same instances carry over to each new
        // renderer.
        val contentRenderer = remember(state) {
            AudioGiftContent(this, state, coroutineScope, navController, onAction)
        }
        contentRenderer.Content()

        // LaunchedEffect(Unit) starts observeEvents once while Content stays in composition. Later
        // state changes and new renderers do not restart it.
        contentRenderer.LifecycleEffect()
    }

    @Composable
    fun AudioGiftContent.LifecycleEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(Unit) {
            // The fragment is passed as the navigator for the events that arrive.
            observeEvents(lifecycle, this@AudioGiftFragment)
        }
    }
}
