/*
 * Rebuilds the CompatibilityDetailsType variants from a Parcel. Each creator reads its fields in
 * the order they were written, so a change to a writer needs the same change here. Partner is the
 * shared piece: CreateReportForUser and the three report-opening variants read a whole Partner in
 * place through Partner.CREATOR, so its layout shifts every field read after it.
 */
package genesis.nebula.module.compatibility.compatibilitydetails

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.FriendCreate
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import unnamed.PartnerInfo
import unnamed.CompatibilityOption
import unnamed.Gender

// Parcel creators of the compatibility details types, each read back in the order its
// writeToParcel wrote it.

class PartnerCreator : Parcelable.Creator<CompatibilityDetailsType.Partner> {
    /**
     * Reads a nullable string, then a gender behind an int flag (non-zero means its enum name
     * follows, zero gives null), then a parcelable zodiac sign read with its class's loader, then
     * a last nullable string.
     */
    override fun createFromParcel(parcel: Parcel): CompatibilityDetailsType.Partner =
        CompatibilityDetailsType.Partner(
            parcel.readString(),
            if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null,
            parcel.readParcelable(ZodiacSignTypeOld::class.java.classLoader),
            parcel.readString(),
        )

    override fun newArray(size: Int): Array<CompatibilityDetailsType.Partner?> = arrayOfNulls(size)
}

class CreateReportForUserCreator : Parcelable.Creator<CompatibilityDetailsType.CreateReportForUser> {
    /**
     * Reads FriendCreate first, then a partner type by enum name, then the partner, then a
     * compatibility option by name. A name that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): CompatibilityDetailsType.CreateReportForUser =
        CompatibilityDetailsType.CreateReportForUser(
            FriendCreate.CREATOR.createFromParcel(parcel),
            PartnerInfo.PartnerType.valueOf(parcel.readString()!!),
            CompatibilityDetailsType.Partner.CREATOR.createFromParcel(parcel),
            CompatibilityOption.valueOf(parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<CompatibilityDetailsType.CreateReportForUser?> = arrayOfNulls(size)
}

class CreateReportForZodiacCreator : Parcelable.Creator<CompatibilityDetailsType.CreateReportForZodiac> {
    /**
     * This creator and the two below share one shape: a non-null string, then the partner, then an
     * option by name. A null string fails at the !! with a NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): CompatibilityDetailsType.CreateReportForZodiac =
        CompatibilityDetailsType.CreateReportForZodiac(parcel.readString()!!, CompatibilityDetailsType.Partner.CREATOR.createFromParcel(parcel), CompatibilityOption.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<CompatibilityDetailsType.CreateReportForZodiac?> = arrayOfNulls(size)
}

class CreateReportWithExistUserCreator : Parcelable.Creator<CompatibilityDetailsType.CreateReportWithExistUser> {
    override fun createFromParcel(parcel: Parcel): CompatibilityDetailsType.CreateReportWithExistUser =
        CompatibilityDetailsType.CreateReportWithExistUser(parcel.readString()!!, CompatibilityDetailsType.Partner.CREATOR.createFromParcel(parcel), CompatibilityOption.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<CompatibilityDetailsType.CreateReportWithExistUser?> = arrayOfNulls(size)
}

class OpenByReportIdCreator : Parcelable.Creator<CompatibilityDetailsType.OpenByReportId> {
    override fun createFromParcel(parcel: Parcel): CompatibilityDetailsType.OpenByReportId =
        CompatibilityDetailsType.OpenByReportId(parcel.readString()!!, CompatibilityDetailsType.Partner.CREATOR.createFromParcel(parcel), CompatibilityOption.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<CompatibilityDetailsType.OpenByReportId?> = arrayOfNulls(size)
}
