/*
 * Holds parcelable data for a contact collection alert: an optional contact, astrologer id and
 * status.
 */
package genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AstrologerStatus

@Parcelize
class AlertMeCollectModel(
    val contact: String?,
    val astrologerId: String,
    val status: AstrologerStatus,
) : Parcelable
