/*
 * On each invocation, refreshes the user session first, then subscribes to the wallet repository's
 * updates and ignores what they emit.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ReloadAction(private val controller: WalletService) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        controller.refreshUserSession()
        controller.walletRepository.updates().subscribe()
    }
}
