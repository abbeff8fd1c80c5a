/*
 * An error callback that logs the throwable together with the item, which a new Gson instance
 * serializes to JSON.
 */
package unnamed

import com.google.gson.Gson

class DtoErrorLogAction(
    val owner: WalletService,
    val dto: LabeledItem
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        owner.logExceptionEvent(error, Gson().toJson(dto))
    }
}
