/*
 * Loads astrologers for a filter and passes the result or the error to the caller's callbacks on
 * the Android main thread, returning the Disposable the caller must dispose to stop delivery.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AstrologerRepositoryAdapter : FlowFactory {

    /**
     * Must be assigned before create is called, or the lateinit read throws.
     */
    lateinit var astrologerUseCase: AstrologerLoader

    override fun create(
        specialist: SpecialistFilter,
        chatMessageHandler: (SpecialistRequest) -> Unit,
        errorHandler: (Throwable) -> Unit
    ): Disposable {
        val astrologers = astrologerUseCase.repository.getAstrologers(specialist)
        val observed = astrologers.observeOn(AndroidSchedulers.mainThread())
        return observed.subscribe({ chatMessageHandler.invoke(it) }, { errorHandler.invoke(it) })
    }
}
