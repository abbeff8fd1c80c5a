/*
 * Holds an optional name, birth date, birth time, place and gender for both a user and a partner,
 * plus an email. Its equals, hashCode and toString are written out field by field, and all eleven
 * fields take part in each of them, so equal objects hash alike.
 */
package unnamed

class AstrologerOfferData(
    val userName: String?,
    val partnerName: String?,
    val userBirthDate: Long?,
    val partnerBirthDate: Long?,
    val userBirthTime: Long?,
    val partnerBirthTime: Long?,
    val userPlace: PlaceLocation?,
    val partnerPlace: PlaceLocation?,
    val userGender: Gender?,
    val partnerGender: Gender?,
    val email: String?
) {
    override fun equals(other: Any?): Boolean {
        // The safe cast makes null or any other type return false before the identity shortcut;
        // each field is then compared with ==, so two nulls count as equal.
        val value = other as? AstrologerOfferData ?: return false
        if (this === value) return true
        if (this.userName != value.userName) return false
        if (this.partnerName != value.partnerName) return false
        if (this.userBirthDate != value.userBirthDate) return false
        if (this.partnerBirthDate != value.partnerBirthDate) return false
        if (this.userBirthTime != value.userBirthTime) return false
        if (this.partnerBirthTime != value.partnerBirthTime) return false
        if (this.userPlace != value.userPlace) return false
        if (this.partnerPlace != value.partnerPlace) return false
        if (this.userGender != value.userGender) return false
        if (this.partnerGender != value.partnerGender) return false
        if (this.email != value.email) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, counting null as 0; for
        // example, with only email set to a string whose hash is h, every earlier step stays 0 and
        // the result is h, and with every field null it is 0.
        var hash = userName?.hashCode() ?: 0
        hash = hash * 31 + (partnerName?.hashCode() ?: 0)
        hash = hash * 31 + (userBirthDate?.hashCode() ?: 0)
        hash = hash * 31 + (partnerBirthDate?.hashCode() ?: 0)
        hash = hash * 31 + (userBirthTime?.hashCode() ?: 0)
        hash = hash * 31 + (partnerBirthTime?.hashCode() ?: 0)
        hash = hash * 31 + (userPlace?.hashCode() ?: 0)
        hash = hash * 31 + (partnerPlace?.hashCode() ?: 0)
        hash = hash * 31 + (userGender?.hashCode() ?: 0)
        hash = hash * 31 + (partnerGender?.hashCode() ?: 0)
        hash = hash * 31 + (email?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        // Lists the fields in declaration order after the label AstrologerOfferDataDTO(, and
        // StringBuilder prints null fields as null.
        return StringBuilder()
            .append("AstrologerOfferDataDTO(userName=")
            .append(userName)
            .append(", ")
            .append("partnerName=")
            .append(partnerName)
            .append(", ")
            .append("userBirthDate=")
            .append(userBirthDate)
            .append(", ")
            .append("partnerBirthDate=")
            .append(partnerBirthDate)
            .append(", ")
            .append("userBirthTime=")
            .append(userBirthTime)
            .append(", ")
            .append("partnerBirthTime=")
            .append(partnerBirthTime)
            .append(", ")
            .append("userPlace=")
            .append(userPlace)
            .append(", ")
            .append("partnerPlace=")
            .append(partnerPlace)
            .append(", ")
            .append("userGender=")
            .append(userGender)
            .append(", ")
            .append("partnerGender=")
            .append(partnerGender)
            .append(", ")
            .append("email=")
            .append(email)
            .append(")")
            .toString()
    }
}
