/*
 * Shows the notification settings list and sends toggle changes. bindView makes its view calls and
 * then onRelease starts the settings request, whose result updateSettings turns into groups of
 * toggles tagged with SettingChangeAction. Tapping a toggle posts it on EventBus; this presenter
 * receives it only between onResume and onPause, then either sends the change at once or, for a
 * dismissible toggle being turned off, shows a dialog first. A failed change, or the dialog's
 * primary button, goes through updateSettingItem, which redraws the list with that toggle flipped
 * back; showError chooses a full error state or a short message.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import genesis.nebula.model.horoscope.NotificationDTO

class NotificationSettingsPresenter : NotificationSettingsPresenterContract<ReviewCallbacks> {

    lateinit var context: Context

    lateinit var router: ReportContract

    lateinit var analyticsService: AnalyticsService

    lateinit var interactor: ReportRepository

    private var view: ReviewCallbacks? = null
    /**
     * Settings request started by onRelease; it is disposed and replaced on each call, so only one
     * runs.
     */
    private var subscription: Disposable? = null
    // Toggle requests: one never cancels another, and unbindView ends them all.
    private val toggleRequests = CompositeDisposable()
    var notificationItems: List<ItemGroup>? = null

    /**
     * Built once on first use; it reads context, so context must be set before any list is shown.
     */
    private val infoGroupLazy = lazy {
        SettingsInfoItem(context.getString(R.string.notification_settings_info))
    }

    override fun bindView(view: ReviewCallbacks, bundle: Bundle?) {
        this.view = view

        view.onBack()
        view.showLoading()
        view.hideLoading()
        view.onRefresh()
        onRelease()
        analyticsService.logEvent(AnalyticsEvent3.MenuScreenOpen(false))
    }

    /**
     * For the matching id the redrawn item gets the opposite of updated.checked, while other items
     * keep their state. Example: toggle 7 arrives unchecked, so the list shows 7 checked again.
     */
    fun updateSettingItem(updated: ToggleOption, error: Throwable? = null) {
        notificationItems?.forEach { group ->
            group.items.forEach { item ->
                if (item.id == updated.id) {
                    item.checked = updated.checked
                }
            }
        }

        notificationItems?.apply {
            val updatedItems = map { group ->
                val updatedGroupItems = group.items.map { item ->
                    ToggleOption(
                        id = item.id,
                        title = item.title,
                        checked = if (item.id == updated.id) !updated.checked else item.checked,
                        selectable = item.selectable,
                        dismissible = item.dismissible,
                        action = item.action
                    )
                }
                ItemGroup(
                    groupId = group.groupId,
                    groupTitle = group.groupTitle,
                    items = updatedGroupItems
                )
            }
            // The info group is appended only for display and never stored, so each redraw adds it
            // anew.
            view?.showItems(updatedItems + listOf(infoGroupLazy.value))
            notificationItems = updatedItems
            // The error is shown after the list is stored, so showError sees items and shows a
            // message rather than a full error state.
            if (error != null) showError(error)
        }
    }

    override fun onRelease() {
        view?.onRetry()
        subscription?.dispose()
        subscription = interactor.requestAutorefill(::updateSettings, ::showError)
    }

    override fun onBackPressed() {
        router.hideContent()
    }

    override fun onPause() {
        EventBus.unsubscribe(this)
    }

    override fun onResume() {
        EventBus.subscribe<ToggleOption>(this, EventBus.ThrottleMode.Latest) { toggle ->
            val isActionNeeded = toggle.dismissible && !toggle.checked
            when {
                isActionNeeded -> {
                    router.bindState(
                        NotificationDialogData(
                            primaryButton = DialogButton(
                                context.getString(R.string.notification_settings_dismiss_disable),
                                { updateSettingItem(toggle) },
                            ),
                            secondaryButton = DialogButton(
                                context.getString(R.string.notification_settings_dismiss_continue),
                                {
                                    // Success goes to NotificationToggleChangedHandler; failure
                                    // redraws the list with this toggle reverted and reports the
                                    // error.
                                    toggleRequests.add(interactor.requestReport(
                                        toggle.id,
                                        NotificationToggleChangedHandler(this, toggle),
                                        { error -> updateSettingItem(updated = toggle, error = error) },
                                        toggle.checked
                                    ))
                                },
                            ),
                        )
                    )
                }
                !isActionNeeded -> {
                    toggleRequests.add(interactor.requestReport(
                        toggle.id,
                        NotificationToggleChangedHandler(this, toggle),
                        { error -> updateSettingItem(updated = toggle, error = error) },
                        toggle.checked
                    ))
                }
            }
        }
    }

    /**
     * Example: an IOException while no items are loaded gives the INTERNET error state; once items
     * exist it gives the connection message instead.
     */
    fun showError(error: Throwable) {
        view?.onClose()
        error.message
        when {
            error is IOException -> {
                when (notificationItems.isNullOrEmpty()) {
                    true -> view?.onSelect(ErrorKind.INTERNET)
                    false -> view?.showMessage(context.getString(R.string.common_connection_error_subtitle))
                }
            }
            else -> {
                when (notificationItems.isNullOrEmpty()) {
                    true -> view?.onSelect(ErrorKind.UNKNOWN)
                    false -> view?.showMessage(context.getString(R.string.common_error_subtitle))
                }
            }
        }
    }

    override fun unbindView() {
        subscription?.dispose()
        subscription = null
        // clear, unlike dispose, leaves the container reusable for the next bind.
        toggleRequests.clear()
        view = null
    }

    /**
     * isSettingActive becomes selectable and isGlobal becomes dismissible; the stored list
     * replaces any earlier one.
     */
    fun updateSettings(groups: List<NotificationDTO>) {
        val notificationItems = groups.map { item ->
            ItemGroup(
                groupId = item.groupId,
                groupTitle = item.localizedGroupName,
                items = item.settings.map { itemToggle ->
                    ToggleOption(
                        id = itemToggle.id,
                        title = itemToggle.localizedTitle,
                        checked = itemToggle.isToggleActive,
                        selectable = itemToggle.isSettingActive,
                        dismissible = itemToggle.isGlobal,
                        action = SettingChangeAction,
                    )
                }
            )
        }
        view?.showItems(notificationItems + listOf(infoGroupLazy.value))
        this.notificationItems = notificationItems
        view?.onClose()
    }

}
