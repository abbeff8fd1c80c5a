/*
 * Function object that refreshes the wallet service's user session and ignores its Unit argument.
 */
package unnamed

class RefreshAction3(
    private val wallet: WalletService
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        wallet.refreshUserSession()
    }
}
