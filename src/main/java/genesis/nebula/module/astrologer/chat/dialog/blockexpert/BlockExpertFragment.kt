package genesis.nebula.module.astrologer.chat.dialog.blockexpert

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.parcelize.Parcelize
import unnamed.BlockExpertDialogModel
import unnamed.BlockExpertEffectCollector
import unnamed.BlockExpertScreenState
import unnamed.BlockExpertViewModelFactory
import unnamed.ComposeDialogFragment
import unnamed.ComposeSupport
import unnamed.ComposeUi
import unnamed.ComposerSlots
import unnamed.FlowStateAdapter
import unnamed.FragmentNavigation
import unnamed.FragmentNavigator
import unnamed.NavigationDialog
import unnamed.NavigationScreen
import unnamed.RestartLambda
import unnamed.ScreenRouter
import unnamed.SheetStateFactory
import unnamed.UiComposer
import unnamed.UiComposerImpl
import unnamed.UiCoroutineScope

class BlockExpertFragment : ComposeDialogFragment(), FragmentNavigator {
    /**
     * Must be assigned before viewModel is first read, because the viewModels lookup calls this
     * factory, and reading a lateinit before it is assigned throws.
     */
    lateinit var helper: BlockExpertViewModelFactory

    private val viewModel: BlockExpertViewModel by viewModels { helper }

    override fun dismissFragment(fragment: Fragment) = FragmentNavigation.dismiss(fragment)

    // Builds the dialog model from the view model state and renders it.
    override fun Content(composer: UiComposer) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startReplaceGroup(1746780004)
        val state = FlowStateAdapter.collectState(viewModel.state, composerImpl)
        val sheetState = SheetStateFactory.rememberState(null, composerImpl, 6, 2)
        // The coroutine scope is created only on the first pass, while the slot still holds the
        // empty marker, and is reused on every recomposition after that.
        var rememberedScope = composerImpl.rememberedValue()
        val empty = ComposerSlots.empty
        if (rememberedScope === empty) {
            rememberedScope = ComposeSupport.createCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as UiCoroutineScope
        val currentViewModel = viewModel
        composerImpl.startReplaceGroup(-1962353424)
        val viewModelChanged = composerImpl.changedInstance(currentViewModel)
        var rememberedAction = composerImpl.rememberedValue()
        // The onAction reference is rebuilt only when the view model instance changes, so the
        // dialog model below keeps the same handler across passes.
        if (viewModelChanged || rememberedAction === empty) {
            rememberedAction = currentViewModel::onAction
            composerImpl.updateRememberedValue(rememberedAction)
        }
        composerImpl.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        val actionHandler = rememberedAction as (BlockExpertState.Action) -> Unit
        composerImpl.startReplaceGroup(31460856)
        val stateValue = state.value as BlockExpertScreenState
        composerImpl.startReplaceGroup(600143742)
        val stateChanged = composerImpl.changed(stateValue)
        var rememberedModel = composerImpl.rememberedValue()
        // A new dialog model is built only when the collected state value differs. Otherwise the
        // remembered one is reused with the same sheet state and scope.
        if (stateChanged || rememberedModel === empty) {
            rememberedModel = BlockExpertDialogModel(
                state.value as BlockExpertScreenState,
                sheetState,
                coroutineScope,
                actionHandler,
            )
            composerImpl.updateRememberedValue(rememberedModel)
        }
        val model = rememberedModel as BlockExpertDialogModel
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
        ComposeSupport.BlockExpertDialog(model, composerImpl, 0)
        observeEffects(model, composerImpl, 0)
        // Closes the outermost replace group. Starts and ends must pair in reverse order, or the
        // composer's slots fall out of step.
        composerImpl.endGroup(false)
    }

    // Collects the view model's effects with a remembered collector.
    fun observeEffects(model: BlockExpertDialogModel, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(487258058)
        // Bits 0x6 record whether model changed: 4 means changed and 2 means the same. A nonzero
        // value from the caller is kept as given.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(model)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 do the same for this fragment: 32 means changed and 16 means the same.
        val withFragment = if ((changed and 0x30) == 0) {
            dirty or (if (composerImpl.changedInstance(this)) 32 else 16)
        } else {
            dirty
        }
        // A masked value of 18 means both inputs are known to be unchanged (2 or 16) and bit 1 is
        // clear, so the body is skipped when the composer allows it.
        if ((withFragment and 0x13) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val effects = viewModel.effects
            composerImpl.startReplaceGroup(-1840958061)
            val invalid = composerImpl.changedInstance(model) or composerImpl.changedInstance(this)
            var rememberedCollector = composerImpl.rememberedValue()
            // The collector is recreated when the model or fragment instance changes, so effects
            // are never handled with a stale model.
            if (invalid || rememberedCollector === ComposerSlots.empty) {
                rememberedCollector = BlockExpertEffectCollector(model, this, null)
                composerImpl.updateRememberedValue(rememberedCollector)
            }
            val collector = rememberedCollector as Function2<*, *, *>
            composerImpl.endGroup(false)
            ComposeUi.collectEffects(effects, null, null, collector, composerImpl, 0, 6)
        }
        // When a scope is returned, the lambda lets this group rerun on its own with the same
        // model and flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(this, model, changed, 9)
        }
    }

    override fun showDialog(activity: FragmentActivity, dialog: NavigationDialog) =
        FragmentNavigation.showDialog(activity, dialog, 2131362997, true)

    override fun closeDialog(activity: FragmentActivity) = FragmentNavigation.closeDialog(activity)

    override fun navigateTo(
        fragment: Fragment,
        screen: NavigationScreen,
        containerId: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean,
    ) = FragmentNavigation.navigate(
        fragment,
        screen,
        containerId,
        genesis.nebula.R.anim.fade_in,
        exitAnim,
        popEnterAnim,
        popExitAnim,
        addToBackStack,
    )

    override fun replaceFragment(activity: FragmentActivity, fragment: Fragment, resId: Int, addToBackStack: Boolean) =
        FragmentNavigation.replaceFragment(activity, fragment, resId, addToBackStack)

    override fun showFragmentIn(fragment: Fragment, activity: FragmentActivity) =
        FragmentNavigation.showFragment(activity, fragment, 2131362997, true)

    override fun getNavigator(activity: FragmentActivity): ScreenRouter = FragmentNavigation.getRouter(activity)

    @Parcelize
    class Model(
        val chatId: String,
        val expertName: String,
    ) : Parcelable
}
