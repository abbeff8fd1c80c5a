package unnamed

/** The alert-me screen's presenter as its screen's Back reaches it. */
interface AstrologerChatAlertMePresenter {
    fun closeClick()
}
