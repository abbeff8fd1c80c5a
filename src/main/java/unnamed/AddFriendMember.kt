package unnamed

import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberType

/** The horoscope members' add-a-friend entry: a tap hands AddFriend to the members' action. */
data class AddFriendMember(
    override val title: String,
    val onAction: ((HoroscopeMemberType) -> Unit)?
) : HoroscopeMemberItem {
    /**
     * Body properties stay out of equals and hashCode; only title and action count.
     */
    val iconRes = 2131232532
    override val horoscopeMemberType = HoroscopeMemberType.AddFriend("add_friend")
    override val action: ((Int) -> Unit?)? = { onAction?.invoke(horoscopeMemberType) }
}
