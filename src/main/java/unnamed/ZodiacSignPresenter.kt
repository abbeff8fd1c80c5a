/*
 * Loads zodiac signs from the use case's repository and hands the result or the error to the
 * attached view on the Android main thread.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

class ZodiacSignPresenter : ZodiacSignPresenterContract {

    var view: ZodiacSignsView? = null

    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    override fun attachView(viewRef: Any?) {
        // Throws ClassCastException unless viewRef is a ZodiacSignsView.
        view = viewRef as ZodiacSignsView?
    }

    /**
     * Results arriving while no view is attached are dropped through the null-safe calls.
     */
    override fun load() {
        zodiacSignUseCase.repository.getSigns()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.onLoaded(it) },
                { view?.onError(it) }
            )
    }

}
