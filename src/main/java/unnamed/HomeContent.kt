package unnamed

/**
 * Banners and astrologers share the AstrologerDTO type but are kept as separate lists.
 */
class HomeContent(
    val banners: List<AstrologerDTO>,
    val astrologers: List<AstrologerDTO>,
)
