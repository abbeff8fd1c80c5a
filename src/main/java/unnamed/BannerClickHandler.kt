/*
 * Casts its argument to ErrorMessage and has the presenter show an error dialog with only that
 * message.
 */
package unnamed

internal class BannerClickHandler(private val listener: PaymentPresenter) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val bannerModel = it as ErrorMessage
        listener.showErrorDialog(null, null, bannerModel.message)
    }
}
