package unnamed

/**
 * The upload result screen as its presenter drives it (see UploadResultFragment): the items shown
 * over the progress (at the bottom while the user is being made, at the top with the server-down
 * note when the back end failed), the progress centred, its model started, and the background;
 * each list stays for the duration given.
 */
interface UploadResultView {
    fun onItemsAdded(duration: Long, items: List<String>?)
    fun onItemsRemoved(duration: Long, items: List<String>?)
    fun onRefresh()
    fun onError(progressModel: ProgressModel)
    fun onClose()
}

/** What the upload result screen calls on its presenter; the screen's timer ends the time shown. */
interface UploadResultPresenter<in V> : ViewPresenter<V> {
    fun onTimerFinished()
}

/** The progress the upload result screen runs: its title, filled over duration milliseconds. */
class ProgressModel(val title: String, val duration: Long)
