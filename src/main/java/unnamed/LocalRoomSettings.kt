package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import genesis.nebula.module.activity.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A local room's settings screen: the room, its notifications (muted), and the leave or delete
 * button, while a change is under way (controls and content off, progress shown).
 */
interface LocalRoomSettingsView {
    fun initViews()
    fun initListeners()
    fun initAppearance()
    fun setHeader(title: String)
    fun setSubtitle(subtitle: String)
    fun setDescription(description: String?)
    fun setMembers(count: Int)
    fun setMuted(muted: Boolean)
    fun setControlsEnabled(enabled: Boolean)
    fun showProgress(visible: Boolean)
    fun setContentEnabled(enabled: Boolean)
}

/** What the settings' changes end in, as the settings' interactor reports them. */
interface ErrorListener {
    fun onError(throwable: Throwable)
    fun onClose()
    fun onLeave()
    fun onMuteToggle(room: HistoryItem)
}

/** Where the room's settings lead: back, and their dialogs. */
interface LocalRoomSettingsRouter {
    fun backToParent()
    fun showDialog(dialog: NotificationDialogData)
}

/** The room's settings' changes: its notifications turned off or on, leaving and deleting it. */
interface LocalRoomSettingsInteractor {
    fun setPresenter(presenter: ErrorListener?)
    fun loadRoomSettings(roomId: String): Disposable
    fun deletePublicRoom(roomId: String): Disposable
    fun leaveRoom(roomId: String): Disposable
}

class LocalRoomSettingsInteractorImpl(private val useCase: ReviewRepositoryHolder) : LocalRoomSettingsInteractor {

    private var presenter: ErrorListener? = null

    override fun setPresenter(presenter: ErrorListener?) {
        this.presenter = presenter
    }

    override fun loadRoomSettings(roomId: String): Disposable = useCase.repository.mute(roomId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ presenter?.onMuteToggle(it.toUserProfile()) }, { presenter?.onError(it) })

    override fun deletePublicRoom(roomId: String): Disposable = useCase.repository.deleteRoom(roomId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ presenter?.onClose() }, { presenter?.onError(it) })

    override fun leaveRoom(roomId: String): Disposable = useCase.repository.leave(roomId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ presenter?.onLeave() }, { presenter?.onError(it) })
}

class LocalRoomSettingsRouterImpl : LocalRoomSettingsRouter {

    lateinit var activity: MainActivity

    private var popup: PopupWindow? = null

    override fun backToParent() = FragmentHelperContract.FragmentUtils.popActivityFragment(activity)

    /** Shows the dialog over the activity; either button closes it. */
    override fun showDialog(dialog: NotificationDialogData) {
        fun closing(button: DialogButton?) = button?.let { DialogButton(it.title) { popup?.dismiss(); it.action() } }
        val view = MessageDialogView(activity)
        view.model = NotificationDialogData(dialog.title, dialog.description, closing(dialog.primaryButton), closing(dialog.secondaryButton), dialog.action)
        popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).also {
            it.showPopupDelayed(activity.popupAnchor())
        }
    }
}
