/*
 * Lists the ways the compatibility details screen can be opened, as a sealed parcelable hierarchy
 * whose every variant carries a Partner and a CompatibilityOption. Each variant writes its own key
 * data first, then the nested Partner's fields inline, then the report type by enum name. Partner
 * and CreateReportForUser define value equality, and the other variants keep identity equality.
 */
package genesis.nebula.module.compatibility.compatibilitydetails

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.FriendCreate
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import unnamed.PartnerInfo
import unnamed.CompatibilityOption
import unnamed.Gender

sealed class CompatibilityDetailsType : Parcelable {
    /**
     * Every subclass overrides these two, so callers can read them without knowing the variant.
     */
    abstract val partner: Partner
    abstract val reportType: CompatibilityOption

    class Partner(
        val partnerId: String?,
        val gender: Gender?,
        val partnerZodiac: ZodiacSignTypeOld?,
        val name: String?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Partners are equal when all four fields match, with null equal only to null. hashCode
         * uses the same fields, so equal partners hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Partner) return false

            if (partnerId != other.partnerId) return false
            if (gender != other.gender) return false
            if (partnerZodiac != other.partnerZodiac) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            // Each field's hash is folded in with factor 31, and a null field counts as 0. With
            // every field null the result is 0, and with only name set it is just name's hash.
            var result = partnerId?.hashCode() ?: 0
            result = 31 * result + (gender?.hashCode() ?: 0)
            result = 31 * result + (partnerZodiac?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Partner(partnerId=$partnerId, gender=$gender, partnerZodiac=$partnerZodiac, name=$name)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(partnerId)
            // A nullable gender is written as a 0 or 1 presence flag, followed by the constant's
            // name only when it is present.
            if (gender == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(gender.name)
            }
            // writeParcelable stores the zodiac's class name before its data, and a null marker
            // when it is absent, so no separate flag is needed.
            writeParcelable(partnerZodiac, flags)
            writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Partner> = PartnerCreator()
        }
    }

    class CreateReportForUser(
        val user: FriendCreate,
        val reportPartnerType: PartnerInfo.PartnerType,
        override val partner: Partner,
        override val reportType: CompatibilityOption
    ) : CompatibilityDetailsType() {

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateReportForUser) return false

            if (user != other.user) return false
            if (reportPartnerType != other.reportPartnerType) return false
            if (partner != other.partner) return false
            if (reportType != other.reportType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = user.hashCode()
            result = 31 * result + reportPartnerType.hashCode()
            result = 31 * result + partner.hashCode()
            result = 31 * result + reportType.hashCode()
            return result
        }

        override fun toString(): String {
            return "CreateReportForUser(user=$user, reportPartnerType=$reportPartnerType, partner=$partner, reportType=$reportType)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // User and partner are written without class names, so a reader must follow this exact
            // order: user, partner type name, partner, report type name.
            user.writeToParcel(this, flags)
            writeString(reportPartnerType.name)
            partner.writeToParcel(this, flags)
            writeString(reportType.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreateReportForUser> = CreateReportForUserCreator()
        }
    }

    /**
     * This variant and the next two do not override equals or hashCode, so two instances with
     * equal fields still compare unequal.
     */
    class CreateReportForZodiac(
        val zodiac: String,
        override val partner: Partner,
        override val reportType: CompatibilityOption
    ) : CompatibilityDetailsType() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // The zodiac string comes first, ahead of the Partner fields and the report type name.
            writeString(zodiac)
            partner.writeToParcel(this, flags)
            writeString(reportType.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreateReportForZodiac> =
                CreateReportForZodiacCreator()
        }
    }

    class CreateReportWithExistUser(
        val partnerId: String,
        override val partner: Partner,
        override val reportType: CompatibilityOption
    ) : CompatibilityDetailsType() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // This partnerId is non-null and is kept apart from partner.partnerId, which may be
            // null; both are written.
            writeString(partnerId)
            partner.writeToParcel(this, flags)
            writeString(reportType.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreateReportWithExistUser> =
                CreateReportWithExistUserCreator()
        }
    }

    class OpenByReportId(
        val reportId: String,
        override val partner: Partner,
        override val reportType: CompatibilityOption
    ) : CompatibilityDetailsType() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // reportId leads, followed by the nested Partner fields and reportType's name.
            writeString(reportId)
            partner.writeToParcel(this, flags)
            writeString(reportType.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenByReportId> = OpenByReportIdCreator()
        }
    }
}
