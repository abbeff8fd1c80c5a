/*
 * Shows a Compose screen driven by UploadResultViewModel's state flow and event flow, and
 * implements AlertMeNavigator by handing each navigation call to FragmentUtils. Content collects
 * state, wraps it in UploadResultUiModel, blocks system back, starts event collection and draws a
 * body chosen by type. Continue taps go back to the view model, and each event it emits is handled
 * with this fragment passed in. viewModelFactory must be set before viewModel is first read,
 * because the viewModels delegate builds the view model from it lazily.
 */
package genesis.nebula.module.onboarding.common.uploadresult

import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import kotlinx.parcelize.Parcelize
import androidx.compose.ui.res.stringResource
import unnamed.AlertMeNavigator
import unnamed.BaseComposeFragment
import unnamed.BindingFragment
import unnamed.BottomNavHost
import unnamed.FlowEffects
import unnamed.ResultDataBody
import unnamed.ResultDataScreen
import unnamed.ResultTextBody
import unnamed.ResultTextScreen
import unnamed.UploadResultBody
import unnamed.UploadResultUiModel
import unnamed.UploadResultViewModelFactory
import unnamed.FragmentHelperContract.FragmentUtils

class UploadResultScreenFragment : BaseComposeFragment(), AlertMeNavigator {

    @Parcelize
    class Model(
        val enabled: Boolean = false,
        val visible: Boolean = false
    ) : Parcelable

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which happens on
     * the first access to viewModel if no factory has been set.
     */
    lateinit var viewModelFactory: UploadResultViewModelFactory

    private val viewModel: UploadResultViewModel by viewModels { viewModelFactory }

    override fun closeFragment(fragment: Fragment) {
        // Pops through the activity of the fragment passed in, not through this fragment's own
        // activity.
        FragmentUtils.popActivityFragment(fragment.activity)
    }

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsState()
        // Keyed on state, so the UI model is rebuilt only when the collected state changes, not on
        // every recomposition.
        val modelState = remember(state) {
            UploadResultUiModel(state)
        }
        // Enabled with an empty callback, so system back presses are consumed and do nothing while
        // this composable is shown.
        BackHandler(true) {}
        CollectEffects()
        BodyContent(body = modelState.state.body)
    }

    @Composable
    fun CollectEffects() {
        // The fragment itself is passed to each effect, so effects can call the navigator methods
        // below.
        FlowEffects.Collect(viewModel.events) { effect ->
            effect.handle(this@UploadResultScreenFragment)
        }
    }

    @Composable
    fun BodyContent(body: UploadResultBody) {
        // Each body type sends its continue tap to a separate view model method.
        when (body) {
            is ResultDataBody -> {
                ResultDataScreen.Content(body) { viewModel.onDataContinue() }
            }
            is ResultTextBody -> {
                // Six strings are read in this fixed order and passed as one list.
                val welcomeImages = listOf(
                    stringResource(2131953414),
                    stringResource(2131953415),
                    stringResource(2131953416),
                    stringResource(2131953417),
                    stringResource(2131953418),
                    stringResource(2131953419)
                )
                ResultTextScreen.Content(welcomeImages) { viewModel.onTextContinue() }
            }
        }
    }

    override fun addFragment(activity: FragmentActivity, fragment: BindingFragment<*>) {
        FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), fragment, 2131362997, true)
    }

    override fun popBackStack(activity: FragmentActivity) {
        FragmentUtils.popBackStack(activity)
    }

    override fun addChildFragment(
        fragment: Fragment,
        child: BindingFragment<*>,
        containerId: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        // The enter animation is always fade_in, while the caller's exit, pop-enter and pop-exit
        // animations and back-stack flag are passed through unchanged.
        FragmentUtils.replaceChildFragmentWithAnim(fragment, child, containerId, genesis.nebula.R.anim.fade_in, exitAnim, popEnterAnim, popExitAnim, addToBackStack)
    }

    override fun replaceFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.replaceActivityFragment(activity, fragment, containerId, addToBackStack)
    }

    override fun openFragment(fragment: Fragment, activity: FragmentActivity) {
        // Uses the same container id and flag as addFragment, but through the animated helper.
        FragmentUtils.addFragmentAnimated(activity, fragment, 2131362997, true)
    }

    override fun getNavigationController(activity: FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(activity)
    }
}
