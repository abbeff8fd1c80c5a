package genesis.nebula.module.premiumvideo

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.d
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
import unnamed.NavigationRestarter
import unnamed.NavigationState
import unnamed.Navigator
import unnamed.Outlines
import unnamed.PremiumVideoNavigation
import unnamed.PremiumVideoPresenter
import unnamed.PremiumVideoScreenModel
import unnamed.Router
import unnamed.RxEventBus
import unnamed.Screen
import unnamed.ScreenModelAction
import unnamed.ScreenRestarter
import unnamed.SubscriptionNavigation
import unnamed.ThemeLocals
import unnamed.VideoPlaybackState
import unnamed.VideoPlayerHolder
import unnamed.bl2
import unnamed.cj9
import unnamed.due
import unnamed.ej4
import unnamed.hj4
import unnamed.ij4
import unnamed.j89
import unnamed.ls
import unnamed.nj4
import unnamed.oe9
import unnamed.qsb
import unnamed.s2
import unnamed.sic
import unnamed.tfb

class PremiumVideoFragment : BaseComposeFragment(), Router {

    lateinit var presenter: PremiumVideoPresenter

    val viewModel: PremiumVideoViewModel by viewModels(factoryProducer = FragmentFactoryProducer(this, 12))
    val backPressedCallback = BackPressCallback(true, 5)

    data class Input(
        val uri: String,
        val adUnit: String?,
    ) : Parcelable {
        // No file descriptors are written, so no content flags are reported.
        override fun describeContents() = 0
        // Write order is uri then adUnit, and InputCreator has to read them in that order.
        // Parcel.writeString accepts the null adUnit.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uri)
            dest.writeString(adUnit)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Input> = InputCreator()
        }
    }

    override fun Content(composer: ij4) {
        val nj = composer as nj4
        nj.Y(432039021)
        val value = viewModel.state.value
        val model = viewModel
        nj.Y(610241490)
        val changedModel = nj.h(model)
        var rememberedAdWatched = nj.M()
        val empty = hj4.a
        // The method reference is rebuilt only when nj.h reports a change or the slot still holds
        // hj4.a. Otherwise the earlier reference is reused, so its identity stays stable across
        // passes.
        if (changedModel || rememberedAdWatched === empty) {
            val reference = model::onAdWatchedSuccess
            nj.j0(reference)
            rememberedAdWatched = reference
        }
        nj.p(false)
        val onAdWatchedSuccess = rememberedAdWatched as () -> Unit
        val premiumModel = viewModel
        nj.Y(610242862)
        val changedPremiumModel = nj.h(premiumModel)
        var rememberedPremiumClick = nj.M()
        if (changedPremiumModel || rememberedPremiumClick === empty) {
            rememberedPremiumClick = premiumModel::onPremiumClick
            nj.j0(rememberedPremiumClick)
        }
        nj.p(false)
        val onPremiumClick = rememberedPremiumClick as () -> Unit
        val closeModel = viewModel
        nj.Y(610244107)
        val changedCloseModel = nj.h(closeModel)
        var rememberedClose = nj.M()
        if (changedCloseModel || rememberedClose === empty) {
            rememberedClose = closeModel::closeScreen
            nj.j0(rememberedClose)
        }
        nj.p(false)
        val onCloseScreen = rememberedClose as () -> Unit
        Outlines.startGroups(onCloseScreen, "onCloseScreen", nj, -1833625989, -1331006539)
        // Only the state value and the close callback decide whether the screen model is
        // recreated. The ad and premium callbacks are not part of this check.
        val changedState = nj.f(value) or nj.f(onCloseScreen)
        var rememberedScreenModel = nj.M()
        if (changedState || rememberedScreenModel === empty) {
            val created = PremiumVideoScreenModel(this, value, onAdWatchedSuccess, onPremiumClick, onCloseScreen)
            nj.j0(created)
            rememberedScreenModel = created
        }
        val screenModel = rememberedScreenModel as PremiumVideoScreenModel
        nj.p(false)
        nj.p(false)
        VideoContent(screenModel, nj, 0)
        val navigation = screenModel.state.navigation
        nj.Y(610248534)
        // Navigation is acted on only while the state carries one. A null navigation draws nothing
        // extra.
        if (navigation != null) {
            HandleNavigation(navigation, screenModel, nj, 0)
        }
        nj.p(false)
        nj.p(false)
    }

    fun HandleNavigation(navigation: PremiumVideoNavigation, model: PremiumVideoScreenModel, composer: ij4, changed: Int) {
        val nj = composer as nj4
        nj.a0(600299686)
        // Caller-supplied bits in mask 6 are kept as they are. Otherwise the navigation is
        // compared, with nj.h when bit 8 is set and nj.f when it is not, giving 4 if it changed
        // and 2 if it did not.
        val dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) nj.f(navigation) else nj.h(navigation)) 4 else 2) or changed
        } else {
            changed
        }
        // Same scheme one slot up for the model: 32 if it changed, 16 if it did not, unless bits
        // 0x30 were already supplied.
        val flags = if ((changed and 0x30) == 0) {
            dirty or (if (if ((changed and 0x40) == 0) nj.f(model) else nj.h(model)) 32 else 16)
        } else {
            dirty
        }
        // Skip happens only when both parameters came out unchanged and bit 0 is clear. For
        // example, navigation unchanged gives 2 and model unchanged gives 16, so (2 or 16) and
        // 0x13 is 18.
        if ((flags and 0x13) == 18 && nj.B()) {
            nj.S()
        } else {
            val fragment = model.fragment
            when (navigation) {
                is CloseScreenNavigation -> Navigator.popBackStack(fragment.activity)
                is SubscriptionNavigation -> {
                    val subscriptionTypeParams = navigation.subscriptionTypeParams
                    val activity = fragment.activity
                    val salesModel = SalesHolderFragment.Model(false)
                    val salesFragment: Fragment = SalesHolderFragment()
                    // The keys "model" and "subscription_context" must match what
                    // SalesHolderFragment reads from its arguments.
                    salesFragment.arguments = due.v(
                        Pair("model", salesModel),
                        Pair("subscription_context", subscriptionTypeParams),
                    )
                    // Uses the same container id that replaceFragment and addContent pass, and
                    // adds the sales screen to the back stack.
                    Navigator.addFragment(activity, salesFragment, 2131362997, true)
                }
            }
        }
        val scope = nj.r()
        if (scope != null) {
            // The restarter gets the original changed value, not the computed flags, so a rerun
            // repeats the comparisons.
            scope.d = NavigationRestarter(this, navigation, model, changed, 27)
        }
    }

    fun VideoContent(model: PremiumVideoScreenModel, composer: ij4, changed: Int) {
        val nj = composer as nj4
        nj.a0(813676406)
        val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) nj.f(model) else nj.h(model)) 4 else 2)
        } else {
            changed
        }
        // The second slot tracks this fragment instead of a parameter, because the view factory
        // captures it.
        val flags = if ((changed and 0x30) == 0) dirty or (if (nj.h(this)) 32 else 16) else dirty
        if ((flags and 0x13) == 18 && nj.B()) {
            nj.S()
        } else {
            val companion = tfb.b
            val fullSize = d.c(companion, 1.0f)
            nj.Y(1803873923)
            nj.j(ThemeLocals.palette)
            nj.p(false)
            val backgroundModifier = cj9.G(androidx.compose.foundation.a.b(fullSize, qsb.b, ls.g_3))
            val measurePolicy = bl2.d(j89.c, false)
            val compoundHash = nj.T.hashCode()
            val localMap = nj.l()
            val materialized = sic.Q(nj, backgroundModifier)
            val constructor = ej4.b
            nj.c0()
            if (nj.S) {
                nj.k(constructor)
            } else {
                nj.m0()
            }
            val setMeasurePolicy = ej4.g
            oe9.V(nj, measurePolicy, setMeasurePolicy)
            val setLocalMap = ej4.f
            oe9.V(nj, localMap, setLocalMap)
            val setCompoundHash = ej4.j
            if (nj.S || nj.M() != compoundHash) {
                s2.u(compoundHash, nj, compoundHash, setCompoundHash)
            }
            val setModifier = ej4.d
            oe9.V(nj, materialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            val viewModifier = d.c(companion, 1.0f)
            nj.Y(-1003019415)
            val changedFragment = nj.h(this)
            val modelBits = flags and 0xe
            // The factory is rebuilt when either the fragment or the model changed. The update and
            // overlay actions below depend only on the model.
            val invalidateFactory = changedFragment or (modelBits == 4 || (flags and 8) != 0 && nj.h(model))
            var rememberedFactory = nj.M()
            val empty = hj4.a
            if (invalidateFactory || rememberedFactory === empty) {
                rememberedFactory = FragmentViewFactory(16, this, model)
                nj.j0(rememberedFactory)
            }
            val factory = rememberedFactory as (Context) -> View
            nj.p(false)
            nj.Y(-1003010719)
            // modelBits of 4 means the model was already flagged as changed. When bit 8 is set, it
            // is checked again with nj.h.
            val invalidateUpdate = if (modelBits != 4 && ((flags and 8) == 0 || !nj.h(model))) 0 else 1
            var rememberedUpdate = nj.M()
            if (invalidateUpdate != 0 || rememberedUpdate === empty) {
                rememberedUpdate = BoundCallback(model, 13)
                nj.j0(rememberedUpdate)
            }
            val update = rememberedUpdate as (View) -> Unit
            nj.p(false)
            androidx.compose.ui.viewinterop.a.a(factory, viewModifier, update, nj, 48, 0)
            nj.Y(-1002996165)
            // The group opened above is closed after this block whether or not the overlay is
            // drawn.
            if (model.state.isOverlayVisible) {
                val overlayModifier = d.d(companion, 1.0f)
                val overlayPolicy = bl2.d(j89.h, false)
                val overlayHash = nj.T.hashCode()
                val overlayLocalMap = nj.l()
                val overlayMaterialized = sic.Q(nj, overlayModifier)
                nj.c0()
                if (nj.S) {
                    nj.k(constructor)
                } else {
                    nj.m0()
                }
                oe9.V(nj, overlayPolicy, setMeasurePolicy)
                oe9.V(nj, overlayLocalMap, setLocalMap)
                if (nj.S || nj.M() != overlayHash) {
                    s2.u(overlayHash, nj, overlayHash, setCompoundHash)
                }
                oe9.V(nj, overlayMaterialized, setModifier)
                nj.Y(-2025825625)
                val invalidateButton = if (modelBits != 4 && ((flags and 8) == 0 || !nj.h(model))) 0 else 1
                var rememberedButtonAction = nj.M()
                if (invalidateButton != 0 || rememberedButtonAction === empty) {
                    rememberedButtonAction = ScreenModelAction(model, 0)
                    nj.j0(rememberedButtonAction)
                }
                val onButtonClick = rememberedButtonAction as () -> Unit
                nj.p(false)
                IconButtons.imageButton(null, 2131232453, 2131232455, null, onButtonClick, nj, 0, 9)
                nj.p(true)
                val clickModifier = d.b(d.d(companion, 1.0f), 0.5f)
                nj.Y(-1002974216)
                val invalidateClick = if (modelBits != 4 && ((flags and 8) == 0 || !nj.h(model))) 0 else 1
                var rememberedClickAction = nj.M()
                if (invalidateClick != 0 || rememberedClickAction === empty) {
                    rememberedClickAction = ScreenModelAction(model, 1)
                    nj.j0(rememberedClickAction)
                }
                val onAreaClick = rememberedClickAction as () -> Unit
                nj.p(false)
                bl2.a(boxScope.a(androidx.compose.foundation.a.d(clickModifier, false, null, onAreaClick, 15), j89.j), nj, 0)
            }
            nj.p(false)
            nj.p(true)
        }
        val scope = nj.r()
        if (scope != null) {
            // Same as in HandleNavigation: the incoming changed value is stored, not flags.
            scope.d = ScreenRestarter(this, model, changed, 9)
        }
    }

    override fun showFragment(
        fragment: Fragment,
        screen: Screen,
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
    ): NavigationState = Navigator.navigationState(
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
     * The parameters arrive as fragment then activity but are passed to Navigator as activity then
     * fragment. The container id and the true flag are fixed.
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
        // Starting marks the same uri with flags true, false, and onStop writes false, true. Only
        // the video field of the state is replaced.
        mutableState.value = mutableState.value.copy(video = VideoPlaybackState(model.input.uri, true, false))
        val callback = BoundCallback(model, 14)
        val disposable = RxEventBus.subject.ofType(BusEvent::class.java).subscribe(FunctionConsumer(callback, 0))
        val subscriptions = RxEventBus.subscriptions
        // The composite is created once per model and then reused, so repeated starts add to it.
        // RxEventBus.unregister(model) in onStop uses the same key, which ends the subscription
        // made here.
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
        mutableState.value = mutableState.value.copy(video = VideoPlaybackState(model.input.uri, false, true))
        RxEventBus.unregister(model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as the owner ties the callback to the fragment's
        // lifecycle instead of the activity's.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
        context?.let {
            VideoPlayerHolder.init(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both calls are skipped when no player is held. The field is cleared afterwards, so a
        // later view does not reuse this instance.
        VideoPlayerHolder.player?.T()
        VideoPlayerHolder.player?.T0()
        VideoPlayerHolder.player = null
    }
}
