/*
 * Presenter for a horoscope member's profile screen. bindView restores the member from saved
 * state, shows their detail item and title, and logs an open event. Between onStart and onStop it
 * listens on StickyEventBus for expand actions and opens a characteristic; when
 * interactor.isAvailable() is false, it runs an interstitial schedule first. showMessage handles
 * tab changes: it sets selectedItem, logs analytics and may run ads. requestHoroscope fetches
 * messages through ChatDataHandler and FetchErrorHandler, and showImage shares a bitmap under a
 * composed title.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerTypeDTO
import genesis.nebula.model.remoteconfig.takeInterstitial
import genesis.nebula.module.common.model.feed.CharacterDetail
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberType
import java.util.LinkedList
import io.reactivex.disposables.CompositeDisposable

class HoroscopeSharePresenter : PersonalZodiacScreenPresenter<PersonalZodiacScreenView> {

    var view: PersonalZodiacScreenView? = null
    var member: HoroscopeMemberFamily? = null
    /**
     * Filled from the profile lookup in bindView and used in the share title.
     */
    var memberName: String? = null
    var horoscopeData: SegmentedMenu? = null
    var items: List<CalendarModel> = mutableListOf()
    /**
     * Set by showMessage. The expand handler reads its title and falls back to an empty string
     * before any tab is chosen.
     */
    private var selectedItem: SegmentedMenuItem? = null

    lateinit var router: HoroscopeView

    lateinit var interactor: ChatApi

    lateinit var context: Context

    lateinit var shareDataManager: ShareLauncher
    lateinit var analyticsService: AnalyticsService
    lateinit var adManager: ScreenLifecycle
    lateinit var config: RemoteConfig
    /**
     * Created in onStart and set to null in unbindView; onStop disposes it but keeps the
     * reference.
     */
    var disposables: CompositeDisposable? = null

    override fun bindView(view: PersonalZodiacScreenView, savedInstanceState: Bundle?) {
        val bundle = savedInstanceState
        this.view = view
        view.bindListeners()
        view.setupRecycler()
        view.loadBackground()
        view.bindTabLayout()
        view.setupViewPager()
        view.setRetryAction()
        view.setupBackButton()

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above use the typed getParcelable; older versions cast the untyped
            // result, which gives null on a type mismatch. The result is stored in member even
            // when null, and the block below runs only when it is present.
            bundle?.getParcelable("member_key", HoroscopeMemberFamily::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getParcelable("member_key") as? HoroscopeMemberFamily
        }).also { member = it }?.let {
            view.disableCollapse()
            val userName = unnamed.CharacterDetail.DateRangeFormatter.formatDateRange(context, it.birthDate, it.birthTime)
            // ZodiacSign2.valueOf throws IllegalArgumentException if the name of it.type has no
            // matching constant. A null profile leaves items and memberName unchanged.
            interactor.getProfile(ZodiacSign2.valueOf(it.type.name))?.let { info ->
                memberName = info.name
                items = listOf(
                    CharacterDetail(
                        it.type,
                        userName,
                        null,
                        null,
                        it.gender,
                    )
                )
                view.setItems(items)
            }

            // isMe chooses the title string and which open event is logged; friends also get the
            // menu icon.
            if (isMe(it.horoscopeMemberType)) {
                view.setTitle(context.getString(R.string.user_profile))
                analyticsService.logEvent(ZodiacEvent.MeScreenOpen())
            } else {
                view.setTitle(it.title)
                view.initMenuIcon()
                analyticsService.logEvent(FriendsAnalyticsEvent.FriendsProfileScreenOpenEvent(it.horoscopeMemberType.id))
            }
        }
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onStart() {
        disposables = CompositeDisposable()
        val subscription = StickyEventBus.bus.ofType(ExpandViewHolder.ExpandAction::class.java).subscribe(
            StickyEventBus.ConsumerAdapter { event: ExpandViewHolder.ExpandAction ->
                val item = event.item
                if (interactor.isAvailable()) {
                    router.showCharacteristic(selectedItem?.title.orEmpty(), item)
                } else {
                    // When ads apply, opening the characteristic is handed to adManager with the
                    // READ_MORE interstitial schedule, or with an empty LinkedList when there is
                    // no ad config.
                    adManager.runOrDefer(
                        config.adConfig
                            ?.takeInterstitial(InterstitialAdPlacement.READ_MORE)
                            ?.buildAdSchedule(null) ?: LinkedList()
                    ) {
                        router.showCharacteristic(selectedItem?.title.orEmpty(), item)
                    }
                }
            })
        // Subscriptions are grouped per owner so that they can be released together on stop
        val subscriptions = StickyEventBus.subscriptions
        // The expand subscription goes into the bus's group keyed by this presenter, not into
        // disposables, so disposables?.dispose() in onStop does not reach it; onStop passes this
        // to StickyEventBus.removeSticky instead.
        val ownerDisposables = subscriptions[this] ?: CompositeDisposable().also { subscriptions[this] = it }
        ownerDisposables.add(subscription)
    }

    override fun onStop() {
        disposables?.dispose()
        StickyEventBus.removeSticky(this)
    }

    override fun unbindView() {
        disposables?.dispose()
        disposables = null
        view = null
    }

    override fun showMessage(position: Int) {
        // A null horoscopeData or menu leaves selectedItem null, so the when below logs no event.
        selectedItem = horoscopeData?.menu?.get(position)

        val isMe = member?.horoscopeMemberType?.let { isMe(it) } == true
        // The when gives the event for the tab type and the me or friend case, or null when no tab
        // is selected, which the trailing let skips.
        when (selectedItem?.type) {
            ReadingCategory.Planets -> if (isMe) ZodiacEvent.MePlanetsScreenOpen else FriendsAnalyticsEvent.FriendsMePlanetsScreenOpenEvent
            ReadingCategory.Houses -> if (isMe) ZodiacEvent.MeHousesScreenOpen else FriendsAnalyticsEvent.FriendsMeHousesScreenOpenEvent
            ReadingCategory.Traits -> if (isMe) ZodiacEvent.MeTraitsScreenOpen else FriendsAnalyticsEvent.FriendsMeTraitsScreenOpenEvent
            null -> null
        }?.let { analyticsService.logEvent(it) }

        if (!interactor.isAvailable()) {
            val scheduleList = config.adConfig
                ?.takeInterstitial(InterstitialAdPlacement.ME_TRAITS_NAV)
                ?.buildAdSchedule(null) ?: LinkedList()
            // The ME_TRAITS_NAV schedule runs with no follow-up action.
            adManager.runOrDefer(scheduleList, null)
        }
    }

    override fun hideContent() {
        router.setData(
            ConfirmAction(
                LoadBalanceAction(this),
                ClearSessionAction(this)
            )
        )
    }

    fun requestHoroscope() {
        // Returns before showing loading when there is no member.
        val type = member?.horoscopeMemberType ?: return
        // The member type's id is sent as the sign field of the request.
        val sign = type.id
        view?.disableCollapse()
        val gender = if (isMe(type)) HoroscopeOwnerTypeDTO.Me else HoroscopeOwnerTypeDTO.Friend
        // Falls back to "en" when LocaleResolver returns null.
        val lang = LocaleResolver.getSupportedLocale(context)?.language ?: "en"
        val params = HoroscopeOwnerDTO(
            sign,
            gender,
            lang,
            System.currentTimeMillis()
        )
        // With disposables null (before onStart or after unbindView), the safe call skips
        // evaluating its argument, so fetchMessages is not called at all.
        disposables?.add(
            interactor.fetchMessages(
                params,
                ChatDataHandler(this),
                FetchErrorHandler(this)
            )
        )
    }

    override fun getSegmentedMenu(): SegmentedMenu? {
        return horoscopeData
    }

    override fun showImage(bitmap: Bitmap?) {
        val title = if (member?.horoscopeMemberType?.let { isMe(it) } == true) {
            context.getString(R.string.interpreting_its_path)
        } else {
            context.getString(R.string.read_its_path)
        }

        val dateRange = unnamed.CharacterDetail.DateRangeFormatter.formatDateRange(context, member?.birthDate, member?.birthTime)
        // With no member name and no date range, this gives the title followed by two spaces, a
        // dash and a space.
        val extraText = "$title ${memberName.orEmpty()} - ${dateRange ?: ""}"
        // linkedMapOf keeps insertion order: page = "horoscope" comes first, then open_details =
        // "true".
        val resource = SharePayload(
            title = extraText,
            text = null,
            imageUrl = null,
            parameters = linkedMapOf("page" to "HOROSCOPE".lowercase(), "open_details" to "true"),
            source = SharingEvent.SharingSource.MeSource(),
            bitmap = bitmap,
        )
        shareDataManager.shareData(resource, null)
        analyticsService.logEvent(SharingEvent.SharingTapEvent(SharingEvent.SharingSource.MeSource()))
    }

    /**
     * showContent and hideLoading both start a new horoscope request.
     */
    override fun showContent() {
        requestHoroscope()
    }

    override fun hideLoading() {
        requestHoroscope()
    }

    /** The stored user's own member (the tab's first), not a friend's. */
    private fun isMe(type: HoroscopeMemberType) = (type as? HoroscopeMemberType.User)?.isCurrentUser == true

    /** A friend's removal is asked again after it failed (the error pop-up's button). */
    fun repeatSubscription() {
        LoadBalanceAction(this).invoke()
    }
}
