/*
 * Holds one selectable horoscope member with birth data and a click action. isSelected is declared
 * in the body, so equals, hashCode and copy ignore it. The action lambda is marked transient.
 */
package unnamed

data class PaymentState(
    override val title: String,
    override val horoscopeMemberType: HoroscopeMemberType,
    override val type: ZodiacSign2,
    val gender: Gender,
    val birthDate: Long?,
    val birthTime: Long?,
    var isEnabled: Boolean,
    @Transient override val action: (HoroscopeMemberType) -> Unit
) : HoroscopeMember {

    override var isSelected = false

    override fun onClear() {
        // empty
    }

    override fun toString(): String =
        "HoroscopeMemberFamily(title=$title, horoscopeMemberType=$horoscopeMemberType, type=$type, gender=$gender" +
            ", birthDate=$birthDate, birthTime=$birthTime, isEnabled=$isEnabled, action=$action)"
}
