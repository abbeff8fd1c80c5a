/*
 * Validates and posts purchases through the remote API, and exposes a title string held by the
 * cache. getItemFlow sends validation synchronously and turns any thrown error into a response
 * entity carrying a message. getItemState posts the purchase and maps the result to Unit. Both
 * lateinit holders must be set before any call.
 */
package unnamed

import genesis.nebula.data.entity.premium.map as mapToEntity
import genesis.nebula.data.entity.purchase.ValidatePurchaseResponseEntity
import genesis.nebula.data.entity.purchase.map

class CurrentPurchaseRepository : IdeaRouter {

    lateinit var remote: AstrologerStateHolder

    lateinit var cache: TextHolder3

    override fun getItemFlow(vc: PurchaseInfo): LabeledValue2 {
        val remote = this.remote
        val entity = vc.mapToEntity()
        // On failure the message is localizedMessage, then message, then the exception class name,
        // so it is never null.
        return runCatching {
            // This call blocks the calling thread. When the response is not successful, body is
            // null and errorBody supplies the message.
            val response = remote.api.validatePurchase(entity).execute()
            ValidatePurchaseResponseEntity(
                validatePurchaseEntity = response.body()?.data,
                errorMessage = response.errorBody()?.string()
            )
        }
            .getOrElse { error ->
                ValidatePurchaseResponseEntity(errorMessage = error.localizedMessage ?: error.message ?: error::class.java.name)
            }
            .map()
    }

    /**
     * Reads and writes go straight through to cache.text.
     */
    override var title: String?
        get() = cache.text
        set(value) {
            cache.text = value
        }

    override fun getItemState(vc: PurchaseInfo) = remote.run {
        val entity = vc.mapToEntity()
        // Keeps only whether the post completed or failed.
        api.postGooglePurchase(entity).map { Unit }
    }
}
