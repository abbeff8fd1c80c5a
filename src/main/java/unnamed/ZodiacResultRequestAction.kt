/*
 * No-argument action that only calls requestZodiacResult on the presenter.
 */
package unnamed

class ZodiacResultRequestAction(
    val presenter: ZodiacPartnerPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.requestZodiacResult()
    }
}
