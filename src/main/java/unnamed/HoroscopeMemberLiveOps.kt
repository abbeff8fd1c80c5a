/*
 * A horoscope member entry titled "B-Day" by default. The action is @Transient, and isSelected is
 * a body property, so isSelected is left out of equals, hashCode and copy; clear does nothing.
 */
package unnamed

data class HoroscopeMemberLiveOps(
    override val title: String = "B-Day",
    override val horoscopeMemberType: HoroscopeMemberType,
    @Transient override val action: ((HoroscopeMemberType) -> Unit)?,
) : HoroscopeMemberEntry {
    override var isSelected: Boolean = false

    override fun clear() {
    }
}
