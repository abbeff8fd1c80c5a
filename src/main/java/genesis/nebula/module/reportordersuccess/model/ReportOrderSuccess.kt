/*
 * Parcelable result pairing the email collection reason with the entered address.
 */
package genesis.nebula.module.reportordersuccess.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ReportOrderSuccess(
    val collectEmail: CollectEmail,
    val email: String
) : Parcelable
