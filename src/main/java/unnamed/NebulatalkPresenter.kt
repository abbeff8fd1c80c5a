package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NebulatalkPresenter : NicknameContract {
    private var view: RequestCallback? = null

    /**
     * Must be assigned before either check is called.
     */
    lateinit var nebulatalkUseCase: NebulaTalkUseCase

    /**
     * Throws ClassCastException unless the view implements RequestCallback.
     */
    override fun attachView(view: Any) { this.view = view as RequestCallback }

    /**
     * Results and errors arrive on the main scheduler. They are dropped if no view is attached.
     */
    override fun checkNicknameAvailable(nickname: String): Disposable {
        val request = nebulatalkUseCase.repository.checkNicknameAvailable(nickname)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        return scheduled.subscribe({view?.isNicknameAvailable(it)}, {view?.onError(it)})
    }

    override fun checkNicknameFormat(nickname: String): Disposable {
        val request = nebulatalkUseCase.repository.checkNicknameFormat(nickname)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        return scheduled.subscribe({view?.isNicknameFormatCorrect(it)}, {view?.onError(it)})
    }
}
