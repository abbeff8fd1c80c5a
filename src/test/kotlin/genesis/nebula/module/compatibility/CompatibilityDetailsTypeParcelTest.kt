/*
 * Checks that CompatibilityDetailsType values survive the path fragment arguments take. Each value
 * is put in a Bundle under "detailType", the Bundle is written to a Parcel and read back, and the
 * value is taken out again. One test covers a report opened by its id. The other covers a report
 * to be created for a new partner, and compares each field that partner's data carries.
 */
package genesis.nebula.module.compatibility

import android.os.Bundle
import genesis.nebula.module.common.model.FriendCreate
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import genesis.nebula.module.compatibility.compatibilitydetails.CompatibilityDetailsType
import genesis.nebula.module.onboarding.common.model.Place
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CompatibilityOption
import unnamed.FriendActionType
import unnamed.Gender
import unnamed.PartnerInfo

/** The report a compatibility screen opens travels in its arguments: it must come back whole. */
@RunWith(RobolectricTestRunner::class)
class CompatibilityDetailsTypeParcelTest {

    private fun <T : CompatibilityDetailsType> throughArguments(type: T): T {
        val parcel = android.os.Parcel.obtain()
        try {
            // The whole Bundle is written, not the value alone, so the value goes through the same
            // nested write that saved arguments use.
            Bundle().apply { putParcelable("detailType", type) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // A Bundle read from a Parcel needs a class loader that can find the app's Parcelable
            // classes. The test class's loader is set before getParcelable unparcels the value.
            val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
            // The getParcelable form without a class argument is deprecated. The cast to T is
            // unchecked because of erasure, so a wrong subtype would only fail where the caller
            // uses the result.
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            return bundle.getParcelable<CompatibilityDetailsType>("detailType") as T
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun anExistingReportKeepsItsIdPartnerAndOption() {
        val partner = CompatibilityDetailsType.Partner("friend-1", Gender.Female, ZodiacSignTypeOld.Leo, "Ann")
        // T is inferred as OpenByReportId here, so back is typed as that subclass and its reportId
        // and partner can be read without a cast.
        val back = throughArguments(CompatibilityDetailsType.OpenByReportId("report-1", partner, CompatibilityOption.Advanced))
        assertEquals("report-1", back.reportId)
        assertEquals(partner, back.partner)
        assertEquals(CompatibilityOption.Advanced, back.reportType)
    }

    @Test
    fun aNewPartnersBirthDataAndKindSurvive() {
        // Gender is null and the place is a nested value with coordinates, so both a null field
        // and a nested object must survive the trip.
        val friend = FriendCreate("Bob", "1990-08-01", null, "10:30", Place("Lisbon", 38.7, -9.1), FriendActionType.AddCompatibilityPartner)
        val partner = CompatibilityDetailsType.Partner(null, null, null, "Bob")
        val back = throughArguments(
            CompatibilityDetailsType.CreateReportForUser(friend, PartnerInfo.PartnerType.Partner, partner, CompatibilityOption.Zodiac),
        )
        // The four plain fields are compared as one list, so a mismatch shows all of them side by
        // side.
        assertEquals(listOf("Bob", "1990-08-01", null, "10:30"), listOf(back.user.name, back.user.birthDate, back.user.gender, back.user.birthTime))
        assertEquals("Lisbon", back.user.place?.name)
        assertEquals(FriendActionType.AddCompatibilityPartner, back.user.type)
        assertEquals(PartnerInfo.PartnerType.Partner, back.reportPartnerType)
        assertEquals(partner, back.partner)
        assertEquals(CompatibilityOption.Zodiac, back.reportType)
    }
}
