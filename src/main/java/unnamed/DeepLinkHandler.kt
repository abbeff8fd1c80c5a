/*
 * Handles deep links; DeepLinkData bundles the Uri, link type, optional parameters and the result
 * callback.
 */
package unnamed

import android.net.Uri

interface DeepLinkHandler {
    fun handle(data: DeepLinkData)

    fun dismiss()

    class DeepLinkData(
        val uri: Uri,
        val linkType: OrderDetails,
        val parameters: OfferSource?,
        val onResolved: (DeepLinkResult) -> Unit,
    )
}
