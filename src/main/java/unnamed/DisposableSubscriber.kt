/*
 * Reads the ad-tracking state on the main thread. The callback's view is shown only when
 * limit-ad-tracking is off, and it is shown anyway if the read fails.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DisposableSubscriber(
    val source: ProfileProvider,
    val callback: ScreenLifecycle
) : Refreshable3 {

    /**
     * Holds the pending subscription between refresh and its result.
     */
    var subscription: Disposable? = null

    override fun refresh() {
        val single = source.get()
        val scheduled = single.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe(Mapper2(4) {
                val trackingEnabled = !(it as AdTrackingState).isLimitAdTrackingEnabled
                callback.setVisible(trackingEnabled)
                // Each outcome disposes and clears the stored subscription, so a later refresh
                // starts without one.
                subscription?.dispose()
                subscription = null
            },
            OnErrorAction(15) {
                callback.setVisible(true)
                subscription?.dispose()
                subscription = null
            })
        subscription = observer
    }
}
