package unnamed

import android.text.SpannableString

/** The review screen after a chat, as its presenter drives it. */
interface WriteReviewView {
    fun setTitle(astrologerName: String)

    /** Sets up the skip button, which leaves the screen. */
    fun close()
    fun loadIcon(url: String)
    fun setLoadingVisible(visible: Boolean)

    /** Shows [string] as the screen's text, after [delay] ms when there is one. */
    fun appendText(string: SpannableString, delay: Long?)
    fun setSubmitEnabled(enabled: Boolean)

    /** Switches to the sent review's layout. */
    fun showProgress()

    /** Puts [hint] into the review's input. */
    fun showMessage(hint: String)
    fun showAstrologerReview(model: ChatReview)
    fun setProgress(progress: Int)
    fun setRating(rating: Int)
    fun loadBackground()
    fun showRewardButton(text: String, result: ChatReview)

    /** Sets up the send button. */
    fun hideKeyboard()

    /** Takes the keyboard down. */
    fun showKeyboard()
    fun showButtonText(text: String)
}
