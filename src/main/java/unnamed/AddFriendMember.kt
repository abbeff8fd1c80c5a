package unnamed

data class AddFriendMember(
    override val title: String,
    override val action: ((HoroscopeMemberType) -> Unit)?
) : HoroscopeItem {
    /**
     * Body properties stay out of equals and hashCode; only title and action count.
     */
    override val iconRes = 2131232532
    override val actionState = HoroscopeMemberType.AddFriend()
}
