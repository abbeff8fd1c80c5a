package unnamed

/**
 * Shares the request's text through the router and returns the result of share.
 */
class ShareAction(private val navigator: ShareRouter, private val request: ShareData) : (Unit) -> Any? {

    override fun invoke(p1: Unit): Any? {
        return navigator.share(request.text)
    }
}
