/*
 * Checks and saves a nickname through the repository, delivering success or failure to the
 * callback on the Android main thread.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

class NebulatalkPresenter : NicknameInteractor {
    private var view: RequestCallback? = null

    /**
     * Must be assigned before either call is made.
     */
    lateinit var nebulatalkUseCase: RepositoryWrapper

    /**
     * The callback is read when each result arrives, so setting it to null first drops that
     * result.
     */
    override fun setCallback(callback: RequestCallback?) { this.view = callback }

    override fun checkNickname(nickname: String) {
        val request = nebulatalkUseCase.repository.validateNickname(nickname)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        // Validation reports through onLoaded/onFailure, while saveNickname reports through
        // onSuccess/onError.
        scheduled.subscribe({ view?.onLoaded(it) }, { view?.onFailure(it) })
    }

    override fun saveNickname(nickname: String) {
        val request = nebulatalkUseCase.repository.setNickname(nickname)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        scheduled.subscribe({ view?.onSuccess(it) }, { view?.onError(it) })
    }
}
