package unnamed

/**
 * Banners and astrologers are both experts but are kept as separate lists.
 */
class HomeContent(
    val banners: List<Expert>,
    val astrologers: List<Expert>,
)
