/*
 * Carries an astrologer id, status, an optional contact name and an email flag as one Parcelable
 * value.
 */
package genesis.nebula.module.astrologer.chat.flow.collectcontacts

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.AstrologerStatus
@Parcelize
class CollectContactModel(
    val contactName: String?,
    val astrologerId: String,
    val status: AstrologerStatus,
    val emailEnabled: Boolean
): Parcelable
