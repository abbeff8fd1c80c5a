/*
 * Drives the nickname-entry screen. It binds the view, registers itself as the interactor's
 * callback and relays the interactor's results back to the view. A check flows from showWarning
 * through checkNickname to onLoaded, and a save flows from showErrorMessage through saveNickname
 * to onSuccess. Failures go to onFailure or onError, which show an error dialog. The outcome is
 * announced through a sticky NicknameResultEvent: true after a successful save, and false when
 * hideLoading closes the screen.
 */
package unnamed

import android.os.Bundle
import genesis.nebula.R

class NicknamePresenter : CallbackView<ActionView>, RequestCallback {
    lateinit var interactor: NicknameInteractor

    lateinit var router: NicknameRouter

    lateinit var analyticsService: AnalyticsService

    var view: ActionView? = null

    override fun bindView(view: ActionView, savedInstanceState: Bundle?) {
        this.view = view
        // The callback is registered before the views are initialised, and unbindView clears it
        // again.
        interactor.setCallback(this)
        this.view?.initViews()
        analyticsService.logEvent(NebulatalkEvent.NebutalkNicknameOpen)
    }

    override fun unbindView() {
        this.view = null
        interactor.setCallback(null)
    }

    override fun hideLoading() {
        view?.hideKeyboard()
        router.close()
        // Posts a sticky NicknameResultEvent(false) after the router closes.
        StickyEventBus.postEvent(NicknameResultEvent(false))
    }

    override fun showLoading() {
        view?.showKeyboard()
    }

    override fun showWarning(nickName: String) {
        // The status icon stays hidden while a check is pending. onLoaded shows it again only when
        // the nickname is enabled.
        view?.setStatusIconVisible(false)
        interactor.checkNickname(nickName)
    }

    override fun showErrorMessage(nickName: String) {
        // The progress indicator shown here is hidden again by onSuccess or onError.
        view?.setProgressVisible(true)
        interactor.saveNickname(nickName)
    }

    override fun onLoaded(dto: FlagAndPayload) {
        view?.run {
            setProgressVisible(false)
            // A free nickname shows the status icon and lets the user go on; a taken or malformed
            // one shows why.
            if (dto.enabled) {
                hideError()
                setStatusIconVisible(true)
            } else {
                showError(dto.message)
            }
        }
    }

    override fun onSuccess(dto: StateSnapshot) {
        view?.setProgressVisible(false)
        // On success the router closes and a sticky NicknameResultEvent(true) is posted; analytics are
        // sent only when status is present.
        if (dto.enabled) {
            router.close()
            StickyEventBus.postEvent(NicknameResultEvent(true))
            dto.status?.let { status ->
                analyticsService.logEvent(NebulatalkEvent.NebutalkNicknameFinish(status.uuid, status.nickname))
            }
        } else {
            view?.showError(dto.details)
        }
    }

    override fun onFailure(error: Throwable) {
        view?.run {
            setStatusIconVisible(false)
            hideKeyboard()
            showErrorDialog()
        }
    }

    override fun onError(error: Throwable) {
        view?.run {
            setProgressVisible(false)
            hideKeyboard()
            showErrorDialog()
        }
    }

    /**
     * The dialog appears only when the view is a NicknameOnboardingFragment with a context;
     * otherwise nothing is shown.
     */
    fun showErrorDialog() {
        (view as? NicknameOnboardingFragment)?.context?.let { context ->
            BottomSheetInfo(
                title = context.getString(R.string.failure_connection_popup_title),
                message = context.getString(R.string.failure_connection_popup_text),
                button = DialogButton(context.getString(R.string.failure_connection_popup_button_top_sheet)) {
                    // The dialog's button asks the router to retry.
                    router.retry()
                }
            ).also { f ->
                router.showAlert(f)
            }
        }
    }
}
