package unnamed

/**
 * requestData, createBundle and createPurchase return a ChatFlow and report results through the
 * callbacks passed in.
 */
interface AstrologerChatDelegate {
    fun isLoading(): Boolean
    fun isReady(): Boolean
    fun isEmpty(): Boolean
    fun getState(): FeedResult
    fun createTracker(args: TrackerArgs): Presenter
    fun getSettings(): ItemLabel?
    fun getResources(): ChatFlow
    fun requestData(address: String, message: (Any?) -> Unit): ChatFlow
    fun createPopup(args: PopupArgs): BasePresenter
    fun createBundle(args: ConfigOptions, args2: ArrayList<*>, message: PairCallback): ChatFlow
    fun createPresenter(args: PresenterArgs): BasePresenter
    fun reset()
    fun createPurchase(args: ConfigOptions, args2: ConfigOptions, args3: AstrologersLoadedHandler, callback: ErrorHandler): ChatFlow
}
