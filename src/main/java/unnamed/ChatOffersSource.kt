package unnamed

import io.reactivex.disposables.Disposable

interface ChatOffersSource : BaseContract {

    /**
     * Returns a token for the subscription to the offer with this id.
     */
    fun getOfferObservable(id: Int): Disposable

    /** The listener the pages go to; null lets go of it. */
    fun setCallback(callback: ErrorDataListener?)
}
