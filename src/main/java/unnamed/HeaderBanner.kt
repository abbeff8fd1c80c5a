package unnamed

/**
 * A block of the astrologers catalog (a category, the "all astrologers" button): its id, its
 * background picture, its title and its subtitle (none for the button).
 */
class HeaderBanner(
    val id: String,
    val backgroundRes: Int,
    val title: Int,
    val subtitle: Int?,
)
