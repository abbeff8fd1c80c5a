/*
 * Declares what an astrologer chat needs from its backing source: three Boolean state checks, the
 * current FeedResult, factories for trackers, popups and presenters, a settings lookup and reset.
 * Four calls return a Disposable, and getResources is the only one of them that takes no callback.
 */
package unnamed

import io.reactivex.disposables.Disposable

/**
 * requestData, createBundle and createPurchase return a Disposable and report results through the
 * callbacks passed in.
 */
interface AstrologerChatDelegate {
    fun isLoading(): Boolean
    fun isReady(): Boolean
    fun isEmpty(): Boolean
    fun getState(): FeedResult
    fun createTracker(args: TrackerArgs): Presenter
    fun getSettings(): ItemLabel?
    fun getResources(): Disposable
    fun requestData(address: String, message: (Any?) -> Unit): Disposable
    fun createPopup(args: PopupArgs): BasePresenter
    fun createBundle(args: ConfigOptions, args2: ArrayList<*>, message: PairCallback): Disposable
    fun createPresenter(args: PresenterArgs): BasePresenter
    fun reset()
    fun createPurchase(args: ConfigOptions, args2: ConfigOptions, args3: AstrologersLoadedHandler, callback: ErrorHandler): Disposable
}
