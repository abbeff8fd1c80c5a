/*
 * Presents a preview of a friend's birth data and, once confirmed, creates that friend through the
 * interactor. bindView restores the user from the saved bundle and builds five titled rows from
 * it. onStart subscribes to sticky bus events, so a ProfileEvent runs the create flow in onDestroy
 * and a LeaveOrContinuePopupEvent opens a two-button dialog. onStop passes this presenter, the key
 * those subscriptions were stored under, to removeSticky. The pending create request is kept in
 * subscription and disposed in unbindView, which also detaches the view.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle

import java.util.Date
import java.util.Locale
import java.util.TimeZone
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class BirthDataPresenter : FriendSummaryPresenterContract<FriendSummaryScreenView> {
    lateinit var analyticsService: AnalyticsService
    lateinit var interactor: FriendsContract
    lateinit var router: FriendSummaryRouter
    lateinit var context: Context
    lateinit var config: RemoteConfig

    /**
     * Runs the add-friend flow only when a user is held and converts to a friend; otherwise it
     * just logs the tap event. createRestore hands a count to the callback, which either starts
     * the create request or calls the router's showLoading.
     */
    override fun onDestroy() {
        val user = this.user

        if (user != null) {
            val friend = user.fromAstrologerModel()
            if (friend != null) {
                this.interactor.createRestore { count: Int ->
                    // Adding is allowed when the interactor permits it or the friends limit isn't reached yet
                    val canAdd = if (!this.interactor.isAvailable()) {
                        // Example: with a configured limit of 3, a count of 2 allows adding (3 >
                        // 2), while a count of 3 does not, so showLoading is called instead.
                        this.config.friendsConfig.count > count
                    } else {
                        true
                    }

                    if (canAdd) {
                        // Refreshing is switched on before the create request is sent.
                        this.view?.setRefreshing(true)
                        val interactor = this.interactor
                        val profileData = user.toMemberProfile("Friend".lowercase(Locale.ROOT))
                        // The language comes from the supported locale and falls back to en when
                        // none resolves.
                        var language: String? = null
                        val locale = LocaleResolver.getSupportedLocale(this.context)
                        if (locale != null) {
                            language = locale.language
                        }

                        // The Disposable is kept so unbindView can dispose the request if the view
                        // goes away before it finishes.
                        this.subscription = interactor.createPurchase(friend, profileData, if (language != null) {
                            language
                        } else {
                            "en"
                        }, CloseScreenAction(this, user), ErrorDialogHandler(this))
                    } else {
                        this.router.showLoading()
                    }
                }
            }
        }

        // This is logged on every call, whether or not a user was held or the limit allowed
        // adding.
        this.analyticsService.logEvent(FriendsAnalyticsEvent.FriendsAddContinueTapEvent)
    }

    /**
     * The user comes only from savedInstanceState under user_key. With no bundle it becomes null
     * and every row's value is null. Each row title is a string resource, lowercased and then
     * given a capital first letter.
     */
    override fun bindView(view: FriendSummaryScreenView, savedInstanceState: Bundle?) {
        val listView = view
        this.view = listView
        val restoredUser: EventData?
        if (savedInstanceState != null) {
            // API 33 and later use the typed getSerializable. Older versions use the untyped call
            // with a safe cast, so an entry of another type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                restoredUser = savedInstanceState.getSerializable("user_key", EventData::class.java)
            } else {
                restoredUser = savedInstanceState.getSerializable("user_key") as? EventData
            }
        } else {
            restoredUser = null
        }

        this.user = restoredUser
        listView.showError()
        listView.hideLoading()
        listView.clearList()
        listView.onBack()
        listView.onRetry()
        // Dates and times are formatted in UTC, so the shown values do not depend on the device's
        // time zone.
        val timeZone = TimeZone.getTimeZone("UTC")
        val items = arrayOfNulls<NotificationItem>(5)
        val dateTitleText = this.context.getString(2131952893).lowercase(Locale.ROOT)
        val dateTitle = capitalizeFirst(dateTitleText)
        val dateUser = this.user
        val birthDate: String?
        if (dateUser != null) {
            val date = dateUser.birthDate
            if (date != null) {
                // The stored value is read as epoch milliseconds; for example, 0 formats as
                // January 1, 1970 in UTC.
                birthDate = Date(date.toLong()).formatDate(DateFormatPattern.IsoDate, timeZone)
            } else {
                birthDate = null
            }
        } else {
            birthDate = null
        }

        items[0] = NotificationItem(dateTitle, birthDate)
        val timeTitleText = this.context.getString(2131952969).lowercase(Locale.ROOT)
        val timeTitle = capitalizeFirst(timeTitleText)
        val timeUser = this.user
        val birthTime: String?
        if (timeUser != null) {
            val time = timeUser.birthTime
            if (time != null) {
                // This is the same conversion as the date, but with the 24-hour time pattern.
                birthTime = Date(time.toLong()).formatDate(DateFormatPattern.TwentyFourHourTime, timeZone)
            } else {
                birthTime = null
            }
        } else {
            birthTime = null
        }

        items[1] = NotificationItem(timeTitle, birthTime)
        val placeTitleText = this.context.getString(2131952891).lowercase(Locale.ROOT)
        val placeTitle = capitalizeFirst(placeTitleText)
        val placeUser = this.user
        val birthPlace: String?
        if (placeUser != null) {
            birthPlace = placeUser.birthPlace?.name
        } else {
            birthPlace = null
        }

        items[2] = NotificationItem(placeTitle, birthPlace)
        val genderTitleText = this.context.getString(2131951655).lowercase(Locale.ROOT)
        val genderTitle = capitalizeFirst(genderTitleText)
        val gender = this.user?.gender?.getName(this.context)
        // A missing gender stays null, like the other rows' missing values.
        items[3] = NotificationItem(genderTitle, gender)
        val nameTitleText = this.context.getString(2131951656).lowercase(Locale.ROOT)
        val nameTitle = capitalizeFirst(nameTitleText)
        val name = this.user?.name
        items[4] = NotificationItem(nameTitle, name)
        // Every slot is filled before this call, so all five rows are shown, including those whose
        // value is null.
        listView.showItems(listOfNotNull(*items))
        this.analyticsService.logEvent(FriendsAnalyticsEvent.FriendsAddPreviewScreenOpenEvent)
    }

    override fun onBackPressed() {
        this.router.onBackPressed()
    }

    /**
     * Both subscriptions go into one CompositeDisposable keyed by this presenter. Calling onStart
     * again without onStop adds a second pair, and each event would then be handled twice.
     */
    override fun onStart() {
        val stickyEvents = StickyEventBus.stickyEvents
        val eventSubject = StickyEventBus.eventSubject
        // A ProfileEvent triggers the add-friend flow in onDestroy.
        val continueSubscription = eventSubject.ofType(ProfileEvent::class.java).subscribe { _: ProfileEvent -> this.onDestroy() }
        stickyEvents.getOrPut(this) { CompositeDisposable() }.add(continueSubscription)
        val dialogSubscription = eventSubject.ofType(LeaveOrContinuePopupEvent::class.java).subscribe { _: LeaveOrContinuePopupEvent ->
            val continueButton = DialogButton(this.context.getString(2131951821), ContinueAction(this))
            val cancelButton = DialogButton(this.context.getString(2131951817), DisposeAction(this))
            // The button with DisposeAction goes in the primary slot, and the one with
            // ContinueAction goes in the secondary slot.
            val dialogData = NotificationDialogData(
                primaryButton = cancelButton,
                secondaryButton = continueButton
            )
            this.router.showNotification(dialogData)
        }
        stickyEvents.getOrPut(this) { CompositeDisposable() }.add(dialogSubscription)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun unbindView() {
        this.view = null
        // Disposing the pending create request stops its handlers from acting after the view is
        // gone. The field is then cleared, so a second unbind disposes nothing.
        val subscription = this.subscription
        if (subscription != null) {
            subscription.dispose()
        }

        this.subscription = null
    }

    /**
     * This is null outside bindView to unbindView; the add flow reaches it through a safe call, so
     * a detached view is skipped.
     */
    var view: FriendSummaryScreenView? = null
    var subscription: Disposable? = null
    /**
     * Source of every row and of the friend created in onDestroy; it is set only in bindView.
     */
    var user: EventData? = null
}


/** A row's title as the summary shows it: its first letter a capital. */
private fun capitalizeFirst(text: String): String = text.replaceFirstChar { it.titlecase(Locale.ROOT) }
