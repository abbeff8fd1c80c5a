package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.takeInterstitial
import java.util.LinkedList
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter for one member's horoscope screen. It reads the member from the "member_key" bundle
 * entry. When interactor.isAvailable() is false, detail navigation waits for an interstitial. It
 * also shares a captioned image of the screen.
 */
class HoroscopeSharePresenter : ChatView4 {

    private var view: LoadingView2? = null
    private var member: PaymentState? = null
    private var memberName: String? = null
    private var horoscopeData: SegmentedMenu? = null
    private var items: List<CalendarModel> = mutableListOf()
    private var selectedItem: SegmentedMenuItem? = null

    lateinit var router: HoroscopeView

    lateinit var interactor: ChatApi

    lateinit var context: Context

    lateinit var shareDataManager: ShareLauncher
    lateinit var analyticsService: AnalyticsService
    lateinit var adManager: ScreenLifecycle
    lateinit var config: RemoteConfig
    private var disposables: CompositeDisposable? = null

    override fun onViewAttached(any: Any?, bundle: Bundle?) {
        val view = (any as LoadingView2).also { this.view = it }
        view.setupToolbar()
        view.setupRecyclerView()
        view.setupBackground()
        view.setupMoon()
        view.setupStars()
        view.setupGradientBg()
        view.setupBackButton()

        (if (Build.VERSION.SDK_INT >= 33) {
            bundle?.getSerializable("member_key", PaymentState::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getSerializable("member_key") as? PaymentState
        }).also { member = it }?.let {
            view.showLoading()
            val userName = CharacterDetail.formatDateRange(context, it.birthDate, it.birthTime)
            val enumGender = ViewUtils2.toGenderType(it.gender)
            // If no profile is found, memberName and items keep their previous values and
            // setupData is not called.
            interactor.getProfile(AppUtilities.toSignKey(it.type))?.let { info ->
                memberName = info.name
                items = wrapSingle(
                    CharacterDetail(
                        AppUtilities.toSign(info.sign),
                        userName,
                        null,
                        null,
                        ViewUtils2.fromGenderType(enumGender),
                    )
                )
                view.setupData(items)
            }

            // A "me" member gets the profile string as its name. Any other member gets its own
            // title and the delete() setup, and logs the friends event.
            if (AppHelpers.isMe(it.horoscopeMemberType)) {
                view.setupInputName(context.getString(R.string.user_profile))
                analyticsService.logEvent(ZodiacEvent.MeScreenOpen())
            } else {
                view.setupInputName(it.title)
                view.delete()
                analyticsService.logEvent(FriendsAnalyticsEvent.FriendsProfileScreenOpenEvent(it.horoscopeMemberType.key()))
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
                // When available, open the characteristic directly. Otherwise it opens from the
                // interstitial's callback. With no ad config, an empty schedule is passed.
                if (interactor.isAvailable()) {
                    router.showCharacteristic(selectedItem?.title, item)
                } else {
                    adManager.showInterstitial(
                        config.getAdConfig()
                            ?.takeInterstitial(AdPlacement3.READ_MORE)
                            ?.let { AppHelpers.buildAdSchedule(it, null) } ?: LinkedList()
                    ) {
                        router.showCharacteristic(selectedItem?.title, item)
                    }
                }
            })
        // Subscriptions are grouped per owner so that they can be released together on stop
        val subscriptions = StickyEventBus.subscriptions
        // Reuse the owner's existing container, so every subscription made under this presenter
        // ends up in one place.
        val ownerDisposables = subscriptions[this] ?: CompositeDisposable().also { subscriptions[this] = it }
        ownerDisposables.add(subscription)
    }

    override fun onStop() {
        disposables?.dispose()
        // StickyEventBus.subscriptions is keyed by this presenter, and the same key is passed
        // here.
        StickyEventBus.removeSticky(this)
    }

    override fun unbindView() {
        disposables?.dispose()
        disposables = null
        view = null
    }

    override fun showMessage(position: Int) {
        // If horoscopeData is not loaded yet, selectedItem becomes null and no screen event is
        // logged.
        selectedItem = horoscopeData?.items?.get(position)

        // isMe is false when the member or its type is null.
        val isMe = member?.horoscopeMemberType?.let { AppHelpers.isMe(it) } == true
        when (selectedItem?.type) {
            ReadingCategory.Planets -> if (isMe) ZodiacEvent.MePlanetsScreenOpen else FriendsAnalyticsEvent.FriendsMePlanetsScreenOpenEvent
            ReadingCategory.Houses -> if (isMe) ZodiacEvent.MeHousesScreenOpen else FriendsAnalyticsEvent.FriendsMeHousesScreenOpenEvent
            ReadingCategory.Traits -> if (isMe) ZodiacEvent.MeTraitsScreenOpen else FriendsAnalyticsEvent.FriendsMeTraitsScreenOpenEvent
            null -> null
        }?.let { analyticsService.logEvent(it) }

        // The navigation interstitial has no callback, because the tab change does not wait for
        // it.
        if (!interactor.isAvailable()) {
            val scheduleList = config.getAdConfig()
                ?.takeInterstitial(AdPlacement3.ME_TRAITS_NAV)
                ?.let { AppHelpers.buildAdSchedule(it, null) } ?: LinkedList()
            adManager.showInterstitial(scheduleList, null)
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
        // Returns before showing loading when there is no member or its type has no key.
        val type = member?.horoscopeMemberType ?: return
        val sign = type.key() ?: return
        view?.showLoading()
        val gender = if (member?.horoscopeMemberType?.let { AppHelpers.isMe(it) } == true) ChatTarget.Me else ChatTarget.Friend
        // Falls back to "en" when no supported locale is resolved.
        val lang = LocaleResolver.getSupportedLocale(context)?.language ?: "en"
        val params = OutcomeRecorder(
            sign,
            gender,
            lang
        )
        // The safe call skips the whole fetch while disposables is null, that is before onStart or
        // after unbindView.
        disposables?.add(
            interactor.fetchMessages(
                params.toRequest(),
                ChatDataHandler(this),
                FetchErrorHandler(this)
            )
        )
    }

    override fun getSegmentedMenu(): SegmentedMenu? {
        return horoscopeData
    }

    override fun showImage(bitmap: Bitmap?) {
        val title = if (member?.horoscopeMemberType?.let { AppHelpers.isMe(it) } == true) {
            context.getString(R.string.interpreting_its_path)
        } else {
            context.getString(R.string.read_its_path)
        }

        val dateRange = CharacterDetail.formatDateRange(context, member?.birthDate, member?.birthTime)
        // A null dateRange leaves the caption ending in "- ".
        val extraText = "$title $memberName - ${dateRange ?: ""}"
        val resource = TextResource2(
            title = extraText,
            image = bitmap,
            extras = linkedMapOf("page" to "HOROSCOPE".lowercase(), "open_details" to "true"),
            source = SharingEvent.SharingSource.MeSource()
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
}
