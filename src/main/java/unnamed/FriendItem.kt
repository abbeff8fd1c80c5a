package unnamed

/**
 * A friend the partner picker offers (one of the user's members with a known name, sign and
 * gender); a tap on it makes its report through onClick.
 */
class FriendItem(
    val name: String,
    val sign: ZodiacSign2,
    val gender: Gender,
    val id: String,
    val onClick: (FriendItem) -> Unit,
)
