/*
 * Hosts a screen with segmented tabs and passes lifecycle and tab events to a presenter that must
 * be a PersonalZodiacPresenter, because almost every callback casts to it. The view is attached in
 * onViewCreated and detached in onDestroyView. Between onStart and onStop the fragment holds a
 * fresh disposable set and a bus subscription for content updates, and then asks for data. Each
 * tab selection stores the chosen menu item, sends an analytics event picked by tab type and
 * profile state, and for non-premium users tries to launch an interstitial. Profile is a nested
 * parcelable record with optional timestamps.
 */
package genesis.nebula.module.horoscope.personalzodiac

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import genesis.nebula.model.remoteconfig.Interstitial
import genesis.nebula.model.remoteconfig.takeInterstitial
import genesis.nebula.module.common.model.zodiac.ZodiacSignType

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.LinkedList

import unnamed.AdPlacement
import unnamed.AnalyticsSender
import unnamed.BaseFragment
import unnamed.ConfigProviderImpl
import unnamed.ContentUpdateEvent
import unnamed.FragmentBackPressedCallback
import unnamed.Gender
import unnamed.InterstitialLauncher
import unnamed.LinkedLists
import unnamed.MenuCoordinator
import unnamed.NatalChartHousesEvent
import unnamed.NatalChartPlanetsEvent
import unnamed.NatalChartTraitsEvent
import unnamed.PersonalZodiacAction
import unnamed.PersonalZodiacBinding
import unnamed.PersonalZodiacHousesEvent
import unnamed.PersonalZodiacInflater
import unnamed.PersonalZodiacPlanetsEvent
import unnamed.PersonalZodiacPresenterContract
import unnamed.PersonalZodiacTraitsEvent
import unnamed.PersonalZodiacView
import unnamed.RxBus
import unnamed.RxConsumer
import unnamed.ScreenFactory
import unnamed.SegmentTab
import unnamed.SegmentedMenuItemType
import unnamed.TabMediator
import unnamed.TabSelectionListener
import unnamed.UserContextMapper
import unnamed.VerticaEvent

class PersonalZodiacFragment : BaseFragment<PersonalZodiacBinding>(PersonalZodiacInflater), TabSelectionListener,
    PersonalZodiacView {

    lateinit var factory: ScreenFactory

    lateinit var menuCoordinator: MenuCoordinator

    /**
     * Lifecycle and tab callbacks cast this to PersonalZodiacPresenter. It must therefore be
     * assigned before onViewCreated and hold that concrete class; otherwise the cast or the
     * lateinit access throws.
     */
    lateinit var presenter: PersonalZodiacPresenterContract

    /**
     * This is nullable, and onDestroyView detaches it only if it was set.
     */
    var tabSelectionListener: TabMediator? = null

    val backPressedCallback = FragmentBackPressedCallback(this, 13)

    fun setContentVisible(visible: Boolean) {
        // Throws a NullPointerException if the binding is null when this is called.
        val binding = viewBinding!!
        // GONE rather than INVISIBLE, so hidden content also gives up its layout space.
        val bindedVisible = if (visible) View.VISIBLE else View.GONE
        binding.content.root.visibility = bindedVisible
    }

    override fun onTabReselected(tab: SegmentTab?) {}

    override fun onTabUnselected(tab: SegmentTab) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner lets the dispatcher enable the callback only while
        // the fragment is started and remove it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // The tab listener, the mediator and the retry action are cleared before the presenter
        // detaches and before super runs. This way no tab or retry callback reaches the presenter
        // while the view is being torn down.
        val binding = viewBinding!!
        binding.tabs.removeTabSelectionListener(this)
        tabSelectionListener?.detach()
        binding.errorView.setRetryAction(null)
        (presenter as PersonalZodiacPresenter).detachView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val zodiacPresenter = presenter as PersonalZodiacPresenter
        // A new set is made on every start because onStop disposes the previous one, and a
        // disposed CompositeDisposable disposes anything added to it afterwards.
        zodiacPresenter.disposables = CompositeDisposable()
        val action = PersonalZodiacAction(zodiacPresenter, 2)
        // Bus subscription is kept per presenter and released in onStop
        val disposable: Disposable =
            RxBus.events.ofType(ContentUpdateEvent::class.java).subscribe(RxConsumer(0, action))
        // The subscription is keyed by the presenter, the same key that onStop passes to
        // RxBus.unregister. getOrPut adds to an existing set for that presenter instead of
        // replacing it.
        RxBus.subscriptions.getOrPut(zodiacPresenter) { CompositeDisposable() }.add(disposable)
        zodiacPresenter.loadData()
    }

    override fun onStop() {
        val zodiacPresenter = presenter as PersonalZodiacPresenter
        // The ?. call skips disposal when onStart never ran and disposables is still null.
        zodiacPresenter.disposables?.dispose()
        RxBus.unregister(zodiacPresenter)
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        (presenter as PersonalZodiacPresenter).attachView(arguments, this)
    }

    override fun onTabSelected(tab: SegmentTab) {
        val zodiacPresenter = presenter as PersonalZodiacPresenter
        val position = tab.position
        // This is null when the presenter has no segmented menu or the menu has no items. In that
        // case no analytics event is sent, but the ad check below still runs.
        val item = zodiacPresenter.segmentedMenu?.items?.get(position)
        zodiacPresenter.selectedItem = item
        // An enabled profile sends natal chart events plus a tracking event built from user
        // context. A disabled or missing profile sends only personal zodiac events. For example,
        // selecting Houses with enabled = false sends PersonalZodiacHousesEvent and nothing to
        // verticaUseCase.
        if (zodiacPresenter.profile?.enabled == true) {
            val type = item?.type
            if (type != null) {
                // Used as an expression, this when must cover every type, so adding a
                // SegmentedMenuItemType value stops compilation until it is mapped here and in the
                // two matches below.
                val event = when (type) {
                    SegmentedMenuItemType.Planets -> NatalChartPlanetsEvent
                    SegmentedMenuItemType.Houses -> NatalChartHousesEvent
                    SegmentedMenuItemType.Traits -> NatalChartTraitsEvent
                }
                AnalyticsSender.send(zodiacPresenter.analytics(), event)
            }
            val funnelUseCase = zodiacPresenter.funnelUseCase
            val exchangeDataUseCase = zodiacPresenter.exchangeDataUseCase
            // Premium state, subscription status and the active plan come from the same use case.
            // They are combined with funnel and exchange data into one user context.
            val isPremium = zodiacPresenter.useCases().premiumUseCase.isPremium()
            val hasSubscription = zodiacPresenter.useCases().premiumUseCase.hasSubscription()
            val subscription = zodiacPresenter.useCases().premiumUseCase.activeSubscription()
            val userContext = UserContextMapper.create(
                funnelUseCase,
                exchangeDataUseCase,
                isPremium,
                hasSubscription,
                subscription?.plan,
                zodiacPresenter.analyticsSource(),
            )
            // This reads selectedItem, which was set from item above, so it matches type. A null
            // type still produces a tracking event, with a null screen.
            val screen = when (zodiacPresenter.selectedItem?.type) {
                SegmentedMenuItemType.Planets -> "natal_chart_planets"
                SegmentedMenuItemType.Houses -> "natal_chart_houses"
                SegmentedMenuItemType.Traits -> "natal_chart_traits"
                null -> null
            }
            zodiacPresenter.useCases().verticaUseCase.track(
                VerticaEvent(UserContextMapper.toAttributes(userContext), screen, null)
            )
        } else {
            val type = item?.type
            if (type != null) {
                val event = when (type) {
                    SegmentedMenuItemType.Planets -> PersonalZodiacPlanetsEvent
                    SegmentedMenuItemType.Houses -> PersonalZodiacHousesEvent
                    SegmentedMenuItemType.Traits -> PersonalZodiacTraitsEvent
                }
                AnalyticsSender.send(zodiacPresenter.analytics(), event)
            }
        }
        // Non-premium users get an interstitial when switching tabs
        if (!zodiacPresenter.useCases().premiumUseCase.isPremium()) {
            val config = (zodiacPresenter.config as ConfigProviderImpl).adConfig()
            // With no ad config, or no interstitial for this placement, the list is empty and is
            // still passed to the launcher.
            val interstitial = config?.takeInterstitial(AdPlacement.ME_TRAITS_NAV)
            val list = if (interstitial != null) {
                LinkedLists.linkedListOf(interstitial, null)
            } else {
                LinkedList<Interstitial>()
            }
            InterstitialLauncher.launch(zodiacPresenter.adManager, list)
        }
    }

    /**
     * The field order in writeToParcel defines the parcel layout, and CREATOR reads the fields
     * back in the same order. Changing one side without the other misreads every field that
     * follows.
     */
    class Profile(
        val id: String,
        val enabled: Boolean,
        val name: String?,
        val zodiacSignType: ZodiacSignType,
        val gender: Gender,
        val birthTimestamp: Long?,
        val createdTimestamp: Long?,
        val notificationsEnabled: Boolean,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeString(name)
            dest.writeParcelable(zodiacSignType, flags)
            // Gender is stored by its enum name, and Gender.valueOf in CREATOR throws
            // IllegalArgumentException for a name it does not know.
            dest.writeString(gender.name)
            val birth = birthTimestamp
            // A nullable long is written as a presence flag followed by the value. For example,
            // birthTimestamp = 5000 writes 1 and then 5000, while null writes only 0, so the
            // reader must not read a long after a 0.
            if (birth == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(birth)
            }
            val created = createdTimestamp
            if (created == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(created)
            }
            dest.writeInt(if (notificationsEnabled) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
                override fun createFromParcel(inParcel: Parcel): Profile {
                    // The !! holds because writeToParcel always writes a non-null id. A parcel
                    // with a different layout fails here with a NullPointerException.
                    val id = inParcel.readString()!!
                    val enabled = inParcel.readInt() != 0
                    val name = inParcel.readString()
                    // The ZodiacSignType class loader is passed so the nested parcelable's creator
                    // can be found. The !! relies on writeToParcel having written a non-null
                    // value.
                    val zodiacSignType =
                        inParcel.readParcelable<ZodiacSignType>(ZodiacSignType::class.java.classLoader)!!
                    val gender = inParcel.readString()!!
                    // Any non-zero flag means a long follows, matching the 1 written in
                    // writeToParcel.
                    val birthTimestamp = when (inParcel.readInt()) {
                        0 -> null
                        else -> inParcel.readLong()
                    }
                    val createdTimestamp = when (inParcel.readInt()) {
                        0 -> null
                        else -> inParcel.readLong()
                    }
                    val notificationsEnabled = inParcel.readInt() != 0
                    return Profile(
                        id,
                        enabled,
                        name,
                        zodiacSignType,
                        Gender.valueOf(gender),
                        birthTimestamp,
                        createdTimestamp,
                        notificationsEnabled
                    )
                }

                override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
