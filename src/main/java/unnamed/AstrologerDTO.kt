/*
 * Holds one astrologer's profile: identity, status, media links, rating and counts, chat offers,
 * specialization, focus and language lists, subscription and favourite flag; video, slogan,
 * description and supply type may be null.
 */
package unnamed

data class AstrologerDTO(
    val id: String,
    val name: String,
    val status: AstrologerStatus,
    val astrologyType: ZodiacSystem,
    val imageUrl: String,
    val videoUrl: String?,
    val slogan: String?,
    val description: String?,
    val experience: Int,
    val rating: Float,
    val feedbackCount: Int,
    val chatOffers: List<MenuItemConfig>,
    val specializations: List<NamedCode2>,
    val focuses: List<NamedCode2>,
    val languages: List<CodeName>,
    val totalOrders: Int,
    val joinedTime: Long,
    val subscription: SpecialistModel,
    val isFavourite: Boolean,
    val supplyType: String?,
)
