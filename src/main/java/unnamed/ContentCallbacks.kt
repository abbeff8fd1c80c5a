package unnamed

interface ContentCallbacks<V> : ViewPresenter<V> {

    /**
     * isEnd flags the final text result; dismissal is reported separately.
     */
    fun onResult(text: String, isEnd: Boolean)

    fun onDismiss()
}
