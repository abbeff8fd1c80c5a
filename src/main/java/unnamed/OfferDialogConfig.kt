/*
 * Serializable settings for an offer dialog: texts, photo, close control type, closability, delay
 * and a callback that receives why it closed.
 */
package unnamed

import java.io.Serializable

class OfferDialogConfig(
    val title: String,
    val subtitle: String?,
    val astrologerPhoto: String,
    val closeType: CloseType,
    val closable: Boolean,
    val delay: Long,
    val action: (CloseReason) -> Unit,
) : Serializable {

    enum class CloseType {
        Cross, Cancel
    }

    enum class CloseReason {
        ClickCross, ClickCancel, AstrologerReason, Disconnect
    }
}
