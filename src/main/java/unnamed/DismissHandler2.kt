/*
 * Forwards any Flag to the payment presenter's close handler and ignores the flag's value.
 */
package unnamed

class DismissHandler2(private val owner: PaymentPresenter) : Function1<Flag, Unit> {
  override fun invoke(flag: Flag) {
    owner.onCloseClicked()
  }
}
