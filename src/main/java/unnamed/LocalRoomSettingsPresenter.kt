/*
 * Drives a local room's settings screen, using a room restored from the saved state. It fills the
 * view, shares the room, offers leaving or deleting it, and turns its notifications around.
 * Requests go out through the interactor. Their results come back through the ErrorListener
 * methods while bindView has registered this presenter and unbindView has not cleared it. Each
 * result re-enables the view and hides progress. On success it posts a sticky bus event and logs
 * analytics, so other room screens follow.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.R

class LocalRoomSettingsPresenter : ViewLifecycleListener<LocalRoomSettingsView>, ErrorListener {

    lateinit var analyticsService: AnalyticsService

    lateinit var router: LocalRoomSettingsRouter
    lateinit var interactor: LocalRoomSettingsInteractor
    lateinit var context: Context
    lateinit var shareDataManager: ShareLauncher
    lateinit var shadowUserManager: ShadowUserManager

    var view: LocalRoomSettingsView? = null
    var roomItem: HistoryItem? = null
    /**
     * Created in onResume, then disposed and nulled in onPause. While it is null, onStop makes no
     * request at all, because the safe call skips evaluating its argument.
     */
    var disposables: CompositeDisposable? = null

    override fun onStart() {
        // With no room restored, nothing is shared or logged.
        val roomItem = roomItem ?: return
        val description = context.getString(R.string.sharing_localRoom_android_title).format(roomItem.title)

        val bitmap = roomItem.imageUrl?.let { Uri.parse(it) }
        val analyticsData = mapOf(
            "page" to "NEBULATALK_LOCAL_ROOMS".lowercase(),
            "local_room_id" to roomItem.id,
            "event_type" to "open_local_room",
        )

        shareDataManager.shareData(
            SharePayload(
                title = null, text = description,
                imageUrl = bitmap,
                parameters = analyticsData,
                source = SharingEvent.SharingSource.LocalRoomSource(roomItem.id),
            ),
            null,
        )
        analyticsService.logEvent(SharingEvent.SharingTapEvent(SharingEvent.SharingSource.LocalRoomSource(roomItem.id)))
    }

    override fun bindView(view: LocalRoomSettingsView, savedInstanceState: Bundle?) {
        this.view = view

        // Registered before any request can start, so results reach onClose, onLeave, onMuteToggle
        // or onError.
        interactor.setPresenter(this)

        // Assigned even when savedInstanceState is null, which leaves roomItem null and makes
        // every room-dependent handler do nothing. API 33 and later use the typed lookup; older
        // versions cast and drop anything that is not a HistoryItem.
        roomItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getSerializable("settingsRoomKey", HistoryItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getSerializable("settingsRoomKey") as? HistoryItem
        }

        view.initViews()
        view.initListeners()
        view.initAppearance()

        roomItem?.let { room ->
            view.setHeader(room.header())
            view.setSubtitle(room.subtitle())
            view.setDescription(room.description())
            view.setMembers(room.members())
            view.setMuted(room.muted())
        }
    }

    override fun onClose() {
        view?.setControlsEnabled(true)
        view?.showProgress(false)

        router.backToParent()

        // The event and the log are skipped when the room has no id, but the screen still goes
        // back.
        roomItem?.let {
            val roomId = it.id ?: return@let
            StickyEventBus.post(DeleteRoomEvent(roomId))
            analyticsService.logEvent(AnalyticsEvent3.DeleteSuccess(roomId))
        }
    }

    override fun onStop() {
        // Runs only when the guard reports the user may write. Content stays disabled with
        // progress shown until onMuteToggle or onError answers.
        shadowUserManager.doSafe {
            view?.setContentEnabled(false)
            view?.showProgress(true)
            roomItem?.id?.let { id ->
                disposables?.add(interactor.loadRoomSettings(id))
            }
        }
    }

    override fun onBackPressed() {
        router.backToParent()
    }

    /**
     * Re-enables both content and controls, since the failed request may have come from the mute
     * path or from a dialog button.
     */
    override fun onError(throwable: Throwable) {
        view?.setContentEnabled(true)
        view?.setControlsEnabled(true)
        view?.showProgress(false)
        throwable.message
    }

    override fun onPause() {
        disposables?.dispose()
        disposables = null
    }

    override fun onResume() {
        disposables = CompositeDisposable()
    }

    override fun onLeave() {
        view?.setControlsEnabled(true)
        view?.showProgress(false)

        router.backToParent()

        roomItem?.id?.let {
            StickyEventBus.post(RemoveRoomEvent(it))
            analyticsService.logEvent(AnalyticsEvent3.LeaveSuccess(it))
        }
    }

    override fun unbindView() {
        // With the interactor's presenter cleared, results that arrive later are dropped instead
        // of touching a detached view.
        view = null
        interactor.setPresenter(null)
    }

    override fun onDestroy() {
        roomItem?.let {
            val roomId = it.id
            // Owners are offered to delete the room, other members to leave it
            if (it.isOwner) {
                // The router wraps each button to dismiss the popup first, so cancel only closes
                // it. OK disables controls and shows progress until onClose or onError answers.
                router.showDialog(
                    NotificationDialogData(
                        title = context.getString(R.string.chat_room_list_delete_dialog_title),
                        description = context.getString(R.string.chat_room_list_delete_dialog_text),
                        primaryButton = DialogButton(context.getString(R.string.chat_room_list_dialog_ok)) {
                            view?.setControlsEnabled(false)
                            view?.showProgress(true)
                            interactor.deletePublicRoom(roomId)
                        },
                        secondaryButton = DialogButton(context.getString(R.string.chat_dialog_cancel)) {},
                    ),
                )
                analyticsService.logEvent(AnalyticsEvent3.DeleteTap(roomId))
            } else {
                // Works like the delete dialog, but OK leaves the room, and onLeave or onError
                // answers.
                router.showDialog(
                    NotificationDialogData(
                        title = context.getString(R.string.chat_dialog_leave_gif_title),
                        description = context.getString(R.string.chat_dialog_leave_gif_message),
                        primaryButton = DialogButton(context.getString(R.string.chat_room_list_dialog_yes)) {
                            view?.setControlsEnabled(false)
                            view?.showProgress(true)
                            interactor.leaveRoom(roomId)
                        },
                        secondaryButton = DialogButton(context.getString(R.string.chat_dialog_cancel)) {},
                    ),
                )
                analyticsService.logEvent(AnalyticsEvent3.LeaveTap(roomId))
            }
        }
    }

    /**
     * Flips the stored room's muted flag and ignores the room passed in. For example, a muted room
     * becomes unmuted, the view shows it unmuted, and RoomNotificationEvent carries false.
     */
    override fun onMuteToggle(room: HistoryItem) {
        view?.setContentEnabled(true)
        view?.showProgress(false)
        roomItem?.let {
            it.isMuted = !it.isMuted
            view?.setMuted(it.isMuted)
            StickyEventBus.post(RoomNotificationEvent(it.id, it.isMuted))
            analyticsService.logEvent(AnalyticsEvent3.MuteTap(it.id, it.isMuted))
        }
    }
}
