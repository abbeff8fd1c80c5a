package unnamed

import android.os.Bundle
import genesis.nebula.R

class NicknamePresenter : CallbackView, RequestCallback {
    lateinit var interactor: NicknameInteractor

    lateinit var router: AlertView2

    lateinit var analyticsService: AnalyticsService

    var view: ActionView? = null

    override fun attachView(view: Any?, savedInstanceState: Bundle?) {
        this.view = view as ActionView
        // Registered here and cleared in unbindView, so the interactor reaches this presenter only
        // while a view is attached.
        interactor.setCallback(this)
        this.view?.onRefresh()
        analyticsService.logEvent(NebutalkNicknameOpen)
    }

    override fun unbindView() {
        this.view = null
        interactor.setCallback(null)
    }

    override fun hideLoading() {
        view?.showLoading()
        router.close()
        // Posts a sticky FlagHolder2(false) after the router closes.
        StickyEventBus.postEvent(FlagHolder2(false))
    }

    override fun showLoading() {
        view?.showError()
    }

    /**
     * Enables the button and asks the interactor to check this nickname.
     */
    override fun showWarning(nickName: String) {
        view?.setButtonEnabled(true)
        interactor.checkNickname(nickName)
    }

    /**
     * Shows progress while the nickname is saved.
     */
    override fun showErrorMessage(nickName: String) {
        view?.setProgressVisible(true)
        interactor.saveNickname(nickName)
    }

    override fun onLoaded(dto: FlagAndPayload) {
        view?.run {
            setProgressVisible(false)
            // When enabled the keyboard is hidden; otherwise the payload name, if any, is shown as
            // a message.
            if (dto.enabled) {
                hideKeyboard()
            } else {
                dto.payload?.name?.let { showMessage(it) }
            }
        }
    }

    override fun onSuccess(dto: StateSnapshot) {
        view?.setButtonEnabled(false)
        // On success the router closes and a sticky FlagHolder2(true) is posted; analytics are
        // sent only when status is present.
        if (dto.enabled) {
            router.close()
            StickyEventBus.postEvent(FlagHolder2(true))
            dto.status?.let { status ->
                analyticsService.setAttribute(NebulaTalkNickname(status.nickname))
                analyticsService.logEvent(NebutalkNicknameFinish(status.uuid, status.nickname))
            }
        } else {
            dto.details?.name?.let { view?.showMessage(it) }
        }
    }

    override fun onFailure(error: Throwable) {
        view?.run {
            setButtonEnabled(false)
            showLoading()
            showErrorDialog()
        }
    }

    override fun onError(error: Throwable) {
        view?.run {
            setProgressVisible(false)
            showLoading()
            showErrorDialog()
        }
    }

    fun showErrorDialog() {
        (view as? NicknameOnboardingFragment)?.context?.let { context ->
            TopSheetInfo(
                title = context.getString(R.string.failure_connection_popup_title),
                text = context.getString(R.string.failure_connection_popup_text),
                button = DialogButton(context.getString(R.string.failure_connection_popup_button_top_sheet)) {
                    // The button calls router.retry.
                    router.retry()
                }
            ).also { f ->
                router.showAlert(f)
            }
        }
    }
}
