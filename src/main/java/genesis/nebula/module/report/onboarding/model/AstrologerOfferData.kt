/*
 * Parcelable bundle of offer details: names, start, end, creation and expiry timestamps, two
 * places and two Gender-typed fields, each nullable and mutable.
 */
package genesis.nebula.module.report.onboarding.model

import android.os.Parcelable

import genesis.nebula.module.onboarding.common.model.Place

import kotlinx.parcelize.Parcelize

import unnamed.Gender

@Parcelize
class AstrologerOfferData(
    var astrologerName: String?,
    var offerDescription: String?,
    var startDate: Long?,
    var endDate: Long?,
    var createdAt: Long?,
    var expiresAt: Long?,
    var birthPlace: Place?,
    var residencePlace: Place?,
    var gender: Gender?,
    var relationshipStatus: Gender?,
) : Parcelable {

}
