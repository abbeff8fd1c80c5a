/*
 * No-argument callback that dismisses the popup through the host's router.
 */
package unnamed

internal class ReleaseCallback(
  private val host: ArticlePresenter) : () -> Unit {

    override fun invoke() {
        host.router.dismissPopup()
    }
}
