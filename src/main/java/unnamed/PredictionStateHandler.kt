package unnamed

import io.reactivex.functions.Consumer

/**
 * Once the loaded user is saved, the user's session is refreshed.
 */
class PredictionStateHandler(private val dependencies: WalletService) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        dependencies.refreshUserSession()
    }
}
