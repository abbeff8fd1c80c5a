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
import unnamed.AudioGiftView
import unnamed.AudioGiftViewModelFactory
import unnamed.BaseComposeFragment
import unnamed.BaseFragment
import unnamed.BaseFragment2
import unnamed.Content
import unnamed.ContentRenderer
import unnamed.FragmentNavigator
import unnamed.NavigationHost
import unnamed.rememberDialogState
import unnamed.FragmentHelperContract.FragmentUtils

class AudioGiftFragment : BaseComposeFragment(), AudioGiftView {

    @Parcelize
    data class Model(
        val chatId: String?,
        val expertId: String?,
        val expertName: String?,
        val expertImage: String?,
        val freeMinutes: Int?,
    ) : Parcelable

    override fun popFragment(fragment: Fragment) {
        FragmentNavigator.popFragment(fragment)
    }

    override fun showScreen(activity: FragmentActivity, screen: BaseFragment) {
        // Uses the same fixed container id as replaceFragment. Change both together.
        FragmentNavigator.showScreen(activity, screen, 2131362997, true)
    }

    override fun clearBackStack(activity: FragmentActivity) {
        FragmentNavigator.clearBackStack(activity)
    }

    override fun addFragmentWithAnimation(
        fragment: Fragment,
        newFragment: BaseFragment2,
        containerViewId: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean,
    ) {
        // A fixed resource id fills the slot before exitAnim, because this override has no
        // parameter for it. Only the exit and pop animations come from the caller.
        FragmentNavigator.addFragmentWithAnimation(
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

    override fun addFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        containerViewId: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.addFragment(activity, fragment, containerViewId, addToBackStack)
    }

    override fun replaceFragment(fragment: Fragment, activity: FragmentActivity) {
        // FragmentNavigator takes the activity first, the reverse of this override's parameter
        // order.
        FragmentNavigator.replaceFragment(activity, fragment, 2131362997, true)
    }

    override fun navigationHost(activity: FragmentActivity): NavigationHost {
        return FragmentNavigator.navigationHost(activity)
    }

    /**
     * Must be set before viewModel is first read. viewModels is lazy, so the first read happens in
     * Content.
     */
    lateinit var viewModelFactory: AudioGiftViewModelFactory

    private val viewModel: AudioGiftViewModel by viewModels { viewModelFactory }

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val navController = FragmentNavigator.rememberDialogNavigator(rememberDialogState(null))

        val onAction = viewModel::action
        // Keyed on state alone. Each new state builds a new renderer; otherwise the same instance
        // survives recomposition.
        val contentRenderer = remember(state) {
            ContentRenderer(this, state, coroutineScope, navController, onAction)
        }
        contentRenderer.Content()

        contentRenderer.LifecycleEffect()
    }

    @Composable
    fun ContentRenderer.LifecycleEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on Unit, so it starts once per composition and is not restarted when a new
        // renderer is built. It is cancelled when Content leaves the composition.
        LaunchedEffect(Unit) {
            observeEvents(lifecycle, this@AudioGiftFragment)
        }
    }
}
