/*
 * Turns any error into a call of the partner callback with null, dropping the Throwable.
 */
package unnamed

class InvitedPartnerErrorAdapter(
    private val callback: InvitedPartnerCallback
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        callback(null)
    }
}
