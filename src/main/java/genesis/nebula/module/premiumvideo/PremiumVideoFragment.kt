/*
 * Shows a full-screen video screen in Compose and passes navigation calls through to the
 * navigator. Content reads the view model's state, wraps it with the view model's callbacks in a
 * PremiumVideoScreenModel, draws it with VideoContent and then runs HandleNavigation when the
 * state carries a navigation. onStart and onStop each replace the state's video entry for the
 * input uri, and they add and remove a bus subscription under the view model as the key. The
 * shared VideoPlayerHolder is set up in onCreate and stopped, released and cleared in
 * onDestroyView. Each Router override passes its arguments on to the navigator.
 */
package genesis.nebula.module.premiumvideo

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import genesis.nebula.module.monetization.holder.SalesHolderFragment
import io.reactivex.disposables.CompositeDisposable
import unnamed.BackPressCallback
import unnamed.BaseComposeFragment
import unnamed.BoundCallback
import unnamed.BusEvent
import unnamed.CloseScreenNavigation
import unnamed.ContentType
import unnamed.FragmentFactoryProducer
import unnamed.FragmentViewFactory
import unnamed.FunctionConsumer
import unnamed.IconButtons
import unnamed.BottomNavHost
import unnamed.PremiumVideoNavigator as Navigator
import unnamed.PremiumVideoNavigation
import unnamed.PremiumVideoPresenter
import unnamed.PremiumVideoScreenModel
import unnamed.PremiumVideoRouter as Router
import unnamed.RxEventBus
import unnamed.ScreenModelAction
import unnamed.SubscriptionNavigation
import unnamed.ThemeLocals
import unnamed.VideoPlaybackState
import unnamed.VideoPlayerHolder

class PremiumVideoFragment : BaseComposeFragment(), Router {

    lateinit var presenter: PremiumVideoPresenter

    val viewModel: PremiumVideoViewModel by viewModels(factoryProducer = FragmentFactoryProducer(this, 12))
    /**
     * Registered in onCreate against this fragment's lifecycle, so the dispatcher drops it once
     * the fragment is destroyed.
     */
    val backPressedCallback = BackPressCallback(true, 5)

    data class Input(
        val uri: String,
        val adUnit: String?,
    ) : Parcelable {
        override fun describeContents() = 0
        // The CREATOR has to read the fields back in this same order, uri first and adUnit second;
        // adUnit may be null.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uri)
            dest.writeString(adUnit)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Input> = InputCreator()
        }
    }

    @Composable
    override fun Content() {
        val value = viewModel.state.value
        val model = viewModel
        // Each method reference is rebuilt only when the model changes, so its identity stays
        // stable across passes.
        val onAdWatchedSuccess = remember(model) { model::onAdWatchedSuccess }
        val premiumModel = viewModel
        val onPremiumClick = remember(premiumModel) { premiumModel::onPremiumClick }
        val closeModel = viewModel
        val onCloseScreen = remember(closeModel) { closeModel::closeScreen }
        // Rebuilt whenever the state value changes, so every new state gives a new screen model,
        // and the remembered calls below are keyed on it.
        val screenModel = remember(value, onCloseScreen) {
            PremiumVideoScreenModel(this, value, onAdWatchedSuccess, onPremiumClick, onCloseScreen)
        }
        VideoContent(screenModel)
        // Read from the screen model just built, so navigation follows the same state that
        // VideoContent drew.
        val navigation = screenModel.state.navigation
        if (navigation != null) {
            HandleNavigation(navigation, screenModel)
        }
    }

    /**
     * Skipped while navigation and model are unchanged; a recomposition with either changed acts
     * on the navigation again.
     */
    @Composable
    fun HandleNavigation(navigation: PremiumVideoNavigation, model: PremiumVideoScreenModel) {
        val fragment = model.fragment
        when (navigation) {
            is CloseScreenNavigation -> Navigator.popBackStack(fragment.activity)
            is SubscriptionNavigation -> {
                val subscriptionTypeParams = navigation.subscriptionTypeParams
                val activity = fragment.activity
                // The sales screen gets its model under "model" and the subscription params from
                // the navigation under "subscription_context".
                val salesModel = SalesHolderFragment.Model(false, 0)
                val salesFragment: Fragment = SalesHolderFragment()
                salesFragment.arguments = bundleOf(
                    Pair("model", salesModel),
                    Pair("subscription_context", subscriptionTypeParams),
                )
                // This container id is the same one used by replaceFragment and addContent below.
                Navigator.addFragment(activity, salesFragment, 2131362997, true)
            }
        }
    }

    @Composable
    fun VideoContent(model: PremiumVideoScreenModel) {
        ThemeLocals.palette.current
        Box(Modifier.fillMaxSize().background(Color.Black, RectangleShape).systemBarsPadding()) {
            // AndroidView calls the factory only when it creates the view, so a new factory after
            // a model change does not rebuild a view that already exists.
            val factory = remember(this@PremiumVideoFragment, model) {
                FragmentViewFactory(16, this@PremiumVideoFragment, model)
            } as (Context) -> View
            // AndroidView calls update after creation and on recompositions, and this update is
            // bound to the current model.
            val update = remember(model) { BoundCallback(model, 13) } as (View) -> Unit
            AndroidView(factory = factory, modifier = Modifier.fillMaxSize(), update = update)
            // The overlay is drawn only while the state asks for it: an image button aligned to
            // the end edge, and a clickable area over the bottom half.
            if (model.state.isOverlayVisible) {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                    val onButtonClick = remember(model) { ScreenModelAction(model, 0) } as () -> Unit
                    IconButtons.imageButton(Modifier, 2131232453, 2131232455, null, onButtonClick)
                }
                // The button and the area call ScreenModelAction with different second arguments,
                // 0 and 1, so they do separate things.
                val onAreaClick = remember(model) { ScreenModelAction(model, 1) } as () -> Unit
                Box(
                    Modifier.fillMaxWidth().fillMaxHeight(0.5f).clickable(onClick = onAreaClick)
                        .align(Alignment.BottomCenter),
                )
            }
        }
    }

    /**
     * The arguments go through in their own order, with fade_in put in as the animation after
     * adUnit.
     */
    override fun showFragment(
        fragment: Fragment,
        screen: Fragment,
        adUnit: Int,
        placementId: Int,
        placementName: Int,
        requestCode: Int,
        showBeforeScreen: Boolean,
    ) = Navigator.showFragment(
        fragment,
        screen,
        adUnit,
        genesis.nebula.R.anim.fade_in,
        placementId,
        placementName,
        requestCode,
        showBeforeScreen,
    )

    override fun navigationState(
        activity: FragmentActivity,
    ): BottomNavHost? = Navigator.navigationState(
        activity
    )

    override fun popBackStack(
        activity: FragmentActivity,
    ) = Navigator.popBackStack(
        activity
    )

    override fun removeFragment(
        fragment: Fragment,
    ) = Navigator.removeFragment(
        fragment
    )

    override fun addFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        animType: Int,
        addToBackstack: Boolean,
    ) = Navigator.addFragment(
        activity,
        fragment,
        animType,
        addToBackstack,
    )


    /**
     * The navigator takes the activity before the fragment, and a fixed container id and true are
     * added here.
     */
    override fun replaceFragment(
        fragment: Fragment,
        activity: FragmentActivity,
    ) = Navigator.replaceFragment(
        activity,
        fragment,
        2131362997,
        true,
    )

    override fun addContent(
        activity: FragmentActivity,
        contentType: ContentType,
    ) = Navigator.addContent(
        activity,
        contentType,
        2131362997,
        true,
    )

    override fun onStart() {
        super.onStart()
        val model = viewModel
        val mutableState = model.mutableState
        // copy keeps every other state field and replaces only the video entry with a new one for
        // the input uri.
        mutableState.value = mutableState.value.copy(video = VideoPlaybackState(model.input.uri, true, false))
        val callback = BoundCallback(model, 14)
        val disposable = RxEventBus.subject.ofType(BusEvent::class.java).subscribe(FunctionConsumer(callback, 0))
        val subscriptions = RxEventBus.subscriptions
        // Gets or creates the composite for this model, so repeated starts add to one container
        // under one key.
        var composite = subscriptions[model]
        if (composite == null) {
            composite = CompositeDisposable()
            subscriptions[model] = composite
        }
        composite.add(disposable)
    }

    override fun onStop() {
        super.onStop()
        val model = viewModel
        val mutableState = model.mutableState
        // The same uri is kept, but the flags are reversed from onStart, (false, true) instead of
        // (true, false).
        mutableState.value = mutableState.value.copy(video = VideoPlaybackState(model.input.uri, false, true))
        // The key passed here is the same view model that onStart used to store its subscription.
        RxEventBus.unregister(model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
        // If the fragment has no context yet, the player holder is not initialised here.
        context?.let {
            VideoPlayerHolder.init(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe calls skip a player that is already null, and clearing the field afterwards
        // keeps the released player from being used again.
        VideoPlayerHolder.player?.stop()
        VideoPlayerHolder.player?.release()
        VideoPlayerHolder.player = null
    }
}
