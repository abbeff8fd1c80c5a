package genesis.nebula.module.astrologer.chat.dialog.deletechat

import android.os.Parcelable
import androidx.compose.runtime.d
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.parcelize.Parcelize
import unnamed.ComposeDialogFragment
import unnamed.ComposeSupport
import unnamed.ComposeUi
import unnamed.ComposerSlots
import unnamed.DeleteChatDialogModel
import unnamed.DeleteChatEffectCollector
import unnamed.DeleteChatScreenState
import unnamed.DeleteChatViewModelFactory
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

class DeleteChatFragment : ComposeDialogFragment(), FragmentNavigator {
    /**
     * Must be set before viewModel is first read. The viewModels lookup uses this factory, and a
     * lateinit read before assignment throws.
     */
    lateinit var helper: DeleteChatViewModelFactory

    private val viewModel: DeleteChatViewModel by viewModels { helper }

    override fun dismissFragment(fragment: Fragment) = FragmentNavigation.dismiss(fragment)

    // Builds the dialog model from the view model state and renders it.
    override fun Content(composer: UiComposer) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startReplaceGroup(-529398652)
        val state = d.a(viewModel.state, composerImpl)
        val sheetState = SheetStateFactory.rememberState(null, composerImpl, 6, 2)
        // The scope is made once, when the slot holds the empty marker, and is then kept for every
        // later recomposition.
        var rememberedScope = composerImpl.rememberedValue()
        val empty = ComposerSlots.empty
        if (rememberedScope === empty) {
            rememberedScope = ComposeSupport.createCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as UiCoroutineScope
        val currentViewModel = viewModel
        composerImpl.startReplaceGroup(-1584286622)
        val viewModelChanged = composerImpl.changedInstance(currentViewModel)
        var rememberedAction = composerImpl.rememberedValue()
        // The onAction handler is replaced only when a different view model instance arrives,
        // which keeps the handler stable for the model below.
        if (viewModelChanged || rememberedAction === empty) {
            rememberedAction = currentViewModel::onAction
            composerImpl.updateRememberedValue(rememberedAction)
        }
        composerImpl.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        val actionHandler = rememberedAction as (DeleteChatState.Action) -> Unit
        composerImpl.startReplaceGroup(-1734163396)
        val stateValue = state.value as DeleteChatScreenState
        composerImpl.startReplaceGroup(440054869)
        val stateChanged = composerImpl.changed(stateValue)
        var rememberedModel = composerImpl.rememberedValue()
        // The dialog model is rebuilt only when the state value changes. Otherwise the remembered
        // instance is returned, keeping the sheet state and scope.
        if (stateChanged || rememberedModel === empty) {
            rememberedModel = DeleteChatDialogModel(
                state.value as DeleteChatScreenState,
                sheetState,
                coroutineScope,
                actionHandler,
            )
            composerImpl.updateRememberedValue(rememberedModel)
        }
        val model = rememberedModel as DeleteChatDialogModel
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
        ComposeUi.DeleteChatDialog(model, composerImpl, 0)
        observeEffects(model, composerImpl, 0)
        // Ends the first replace group. Every start needs a matching end in reverse order for the
        // slot table to stay consistent.
        composerImpl.endGroup(false)
    }

    // Collects the view model's effects with a remembered collector.
    fun observeEffects(model: DeleteChatDialogModel, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-1494434762)
        // Bits 0x6 describe model: 4 if it changed, 2 if not. A caller value that already sets
        // them is used unchanged.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(model)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 describe this fragment the same way: 32 if changed, 16 if not.
        val withFragment = if ((changed and 0x30) == 0) {
            dirty or (if (composerImpl.changedInstance(this)) 32 else 16)
        } else {
            dirty
        }
        // 18 under the mask means both inputs are unchanged and bit 1 is clear, so the body can be
        // skipped if the composer is skipping.
        if ((withFragment and 0x13) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val effects = viewModel.effects
            composerImpl.startReplaceGroup(-1532844896)
            val invalid = composerImpl.changedInstance(model) or composerImpl.changedInstance(this)
            var rememberedCollector = composerImpl.rememberedValue()
            // A new collector is made whenever the model or fragment instance changes, so it never
            // holds an outdated model.
            if (invalid || rememberedCollector === ComposerSlots.empty) {
                rememberedCollector = DeleteChatEffectCollector(model, this, null)
                composerImpl.updateRememberedValue(rememberedCollector)
            }
            val collector = rememberedCollector as Function2<*, *, *>
            composerImpl.endGroup(false)
            ComposeUi.collectEffects(effects, null, null, collector, composerImpl, 0, 6)
        }
        // If a scope comes back, this lambda reruns the group alone with the same model and flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(this, model, changed, 20)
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
        val clearHistory: Boolean,
    ) : Parcelable
}
