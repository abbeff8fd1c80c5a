/*
 * Declares callbacks for showing a message, an error, a failure or a comment's options.
 */
package unnamed

interface SessionCallback {
    fun showMessage(message: String)
    fun showError(error: Throwable, isConnectionProblem: Boolean)
    fun showFailure(error: Throwable)
    fun showOptions(isPurchased: Boolean, productType: String?, item: NebulatalkComment, callback: NebulatalkRepliesDTO)
}
