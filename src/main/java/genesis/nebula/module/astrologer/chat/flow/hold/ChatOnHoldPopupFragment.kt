/*
 * Shows the chat-on-hold popup as a Compose screen inside a view-binding fragment, and implements
 * AlertMeNavigator by delegating each navigation call to FragmentUtils. onCreateView inflates the
 * binding and then sets the compose view to render Content. Content reads the view model's state
 * and builds ChatOnHoldPopupContent from this fragment, that state, and refill and dismiss
 * callbacks. The view model comes from viewModelFactory, so the factory must be assigned before
 * viewModel is first read.
 */
package genesis.nebula.module.astrologer.chat.flow.hold

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import kotlinx.parcelize.Parcelize

import genesis.nebula.R
import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.ScreenOpenParams
import genesis.nebula.model.billing.ProductData
import genesis.nebula.module.astrologer.chat.flow.model.AstrologerChatReconnect

import unnamed.AlertMeNavigator
import unnamed.ViewBindingScreenFragment
import unnamed.BindingFragment
import unnamed.BottomNavHost
import unnamed.ChatOnHoldPopup
import unnamed.ChatOnHoldPopupContent
import unnamed.ChatOnHoldViewModelFactory
import unnamed.ComposeBinding
import unnamed.ComposeDisposeStrategy
import unnamed.FragmentHelperContract.FragmentUtils

class ChatOnHoldPopupFragment :
    ViewBindingScreenFragment<ComposeBinding>(ComposeBinding::inflate),
    AlertMeNavigator {

    lateinit var viewModelFactory: ChatOnHoldViewModelFactory

    /**
     * Lazy: the factory lambda runs on first access, so an unset viewModelFactory makes that first
     * read throw.
     */
    val viewModel by viewModels<ChatOnHoldViewModel>(
        factoryProducer = { viewModelFactory }
    )

    @Composable
    fun Content() {
        val state = viewModel.state.value
        // Keyed on the fragment, so one lambda instance is kept across recompositions of this
        // screen.
        val onRefillCredits: () -> Unit = remember(this) { { viewModel.refillButtonClick() } }
        // A bound reference to dismissPopup, recreated only if the view model instance changes.
        val onDismiss: () -> Unit = remember(viewModel) { viewModel::dismissPopup }
        // Rebuilt only when state or onDismiss changes. Leaving this and onRefillCredits out of
        // the keys holds because both stay fixed for a given fragment.
        val popupContent = remember(state, onDismiss) {
            ChatOnHoldPopupContent(this, state, onRefillCredits, onDismiss)
        }
        ChatOnHoldPopup(popupContent)
    }

    /**
     * Parcelable popup arguments: a millisecond value, product data, analytics screen-open params,
     * and an optional reconnect and expert name.
     */
    @Parcelize
    data class Input(
        val milliseconds: Long,
        val productData: ProductData,
        val reconnect: AstrologerChatReconnect?,
        val screenOpenParams: ScreenOpenParams,
        val expertName: String?
    ) : Parcelable

    /**
     * The result is nullable, so callers must cope with no host being found.
     */
    override fun getNavigationController(activity: FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(activity)
    }

    /**
     * addFragment and openFragment always target R.id.mainContainer, while replaceFragment and
     * addChildFragment let the caller choose the container.
     */
    override fun addFragment(activity: FragmentActivity, fragment: BindingFragment<*>) {
        // A fresh transaction is begun on the activity's supportFragmentManager for each call.
        FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), fragment, R.id.mainContainer, true)
    }

    override fun closeFragment(fragment: Fragment) {
        // fragment.activity is nullable, so a detached fragment passes null through to
        // FragmentUtils.
        FragmentUtils.popActivityFragment(fragment.activity)
    }

    override fun popBackStack(activity: FragmentActivity) {
        FragmentUtils.popBackStack(activity)
    }

    override fun openFragment(fragment: Fragment, activity: FragmentActivity) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, true)
    }

    override fun replaceFragment(
        activity: FragmentActivity,

        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceActivityFragment(activity, fragment, containerId, addToBackStack)
    }

    override fun addChildFragment(
        fragment: Fragment,

        newFragment: BindingFragment<*>,
        containerId: Int,
        exitAnimation: Int,
        popEnterAnimation: Int,
        popExitAnimation: Int,
        clearBackStack: Boolean
    ) {
        // Only the enter animation is fixed to fade_in; the exit and pop animations come from the
        // caller.
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            newFragment,
            containerId,
            genesis.nebula.R.anim.fade_in,
            exitAnimation,
            popEnterAnimation,
            popExitAnimation,
            clearBackStack
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // super inflates the binding, which must exist before composeView is configured below.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.composeView.apply {
            // Set before setContent so the strategy governs the composition from its creation.
            setViewCompositionStrategy(ComposeDisposeStrategy)
            // The screen's Content, not ComposeView's own (which would call itself).
            setContent { this@ChatOnHoldPopupFragment.Content() }
        }
        // Returns the root view produced by super, which holds composeView.
        return v
    }
}
