package unnamed

interface ContentCallbacks<V> : ViewPresenter<V> {

    /**
     * isEnd flags the final text result; dismissal is reported separately.
     */
    fun onResult(text: String, isEnd: Boolean)

    fun onDismiss()

    /** The email form's submit with the email written. */
    fun onSubmitClick(email: String)

    /** The email form's choice to also get the report by email. */
    fun onEmailReportClose(isChecked: Boolean)
}
