package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** The free questions from the chat service, handed on on the main thread. */
class FreeQuestionInteractor {

    lateinit var api: NebulaApi

    fun handle(onSuccess: (List<FreeQuestion>) -> Unit, onError: (Throwable) -> Unit): Disposable =
        Single.defer { api.getFreeQuestions() }
            .map { FreeQuestionListMapper(it.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)
}
