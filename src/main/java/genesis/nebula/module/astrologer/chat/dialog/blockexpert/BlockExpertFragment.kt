/*
 * Shows the block-expert dialog with Compose and holds the fragment helpers it uses to open,
 * replace and close screens. Content collects the view model's state, wraps each new state with a
 * remembered sheet state, coroutine scope and action handler into a dialog model, and renders it.
 * It then passes that same model to observeEffects, which collects one-off effects against it. The
 * navigation methods only forward to the helper contract and FragmentUtils, using mainContainer or
 * a fade-in enter animation.
 */
package genesis.nebula.module.astrologer.chat.dialog.blockexpert

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import kotlinx.parcelize.Parcelize
import unnamed.BlockExpertDialogModel
import unnamed.BlockExpertEffectCollector
import unnamed.BlockExpertScreenState
import unnamed.BlockExpertViewModelFactory
import unnamed.ComposeDialogFragment
import unnamed.ComposeSupport
import unnamed.ComposeUi
import unnamed.BindingFragment
import unnamed.BottomNavHost
import unnamed.FragmentHelperContract
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.SheetStateFactory

class BlockExpertFragment : ComposeDialogFragment(), FragmentHelperContract {
    /**
     * Must be set before viewModel is first read, because the viewModels factory lambda reads it
     * lazily and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var helper: BlockExpertViewModelFactory

    private val viewModel: BlockExpertViewModel by viewModels { helper }

    /**
     * Throws ClassCastException when the given fragment is not a DialogFragment.
     */
    fun dismissFragment(fragment: Fragment) = (fragment as DialogFragment).dismiss()

    // Builds the dialog model from the view model state and renders it.
    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState()
        val sheetState = SheetStateFactory.rememberState(null)
        // The coroutine scope is created on the first pass and reused on every recomposition
        // after that.
        val coroutineScope = rememberCoroutineScope()
        val currentViewModel = viewModel
        // Keyed on the view model, so the same method reference survives recompositions and the
        // dialog model is not handed a new callback on every pass.
        val actionHandler = remember(currentViewModel) { currentViewModel::onAction }
        val stateValue = state.value as BlockExpertScreenState
        // A new model is built only when the collected state changes by equality; otherwise the
        // previous model, with its sheet state and scope, is reused.
        val model = remember(stateValue) {
            BlockExpertDialogModel(
                state.value as BlockExpertScreenState,
                sheetState,
                coroutineScope,
                actionHandler,
            )
        }
        ComposeSupport.BlockExpertDialog(model)
        observeEffects(model)
    }

    // Collects the view model's effects with a remembered collector; skipped while model and
    // fragment are unchanged.
    @Composable
    fun observeEffects(model: BlockExpertDialogModel) {
        val effects = viewModel.effects
        // The key includes the model, so every state change that produces a new model also creates
        // a new collector.
        val collector = remember(model, this) { BlockExpertEffectCollector(model, this, null) }
        ComposeUi.collectEffects(effects, collector)
    }

    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) =
        addFragmentToActivity(activity, dialog, genesis.nebula.R.id.mainContainer, true)

    fun closeDialog(activity: FragmentActivity) = FragmentUtils.popActivityFragment(activity)

    /**
     * Forwards to the eight-argument replaceFragment of the helper contract, not the four-argument
     * one below, and always uses fade_in as the enter animation.
     */
    fun navigateTo(
        fragment: Fragment,
        screen: BindingFragment<*>,
        containerId: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean,
    ) = replaceFragment(
        fragment,
        screen,
        containerId,
        genesis.nebula.R.anim.fade_in,
        exitAnim,
        popEnterAnim,
        popExitAnim,
        addToBackStack,
    )

    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, resId: Int, addToBackStack: Boolean) =
        FragmentUtils.replaceActivityFragment(activity, fragment, resId, addToBackStack)

    fun showFragmentIn(fragment: Fragment, activity: FragmentActivity) =
        addFragmentToActivity(activity, fragment, genesis.nebula.R.id.mainContainer, true)

    fun getNavigator(activity: FragmentActivity): BottomNavHost? = getBottomSheet(activity)

    @Parcelize
    class Model(
        val chatId: String,
        val expertName: String,
    ) : Parcelable
}
