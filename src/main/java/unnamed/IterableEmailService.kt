package unnamed

/**
 * The graph's IterableService. Iterable's SDK is not in the build (IterableApiDelegate, which
 * drives it, is left out), so it answers as that delegate does while the SDK is not initialised:
 * the email is not sent to Iterable and the callback gets false. The email reaches the back end
 * through the caller's own sign-up.
 */
class IterableEmailService : IterableService {
    override fun subscribe(propertyKey: String, callback: (Boolean) -> Unit) {
        callback(false)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(container: ItemsContainer, message: String) {}
}
