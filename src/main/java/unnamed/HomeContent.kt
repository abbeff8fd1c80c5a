package unnamed

/**
 * Banners and astrologers share the AstrologerDto type but are kept as separate lists.
 */
class HomeContent(
    val banners: List<AstrologerDto>,
    val astrologers: List<AstrologerDto>,
)
