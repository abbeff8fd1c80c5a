package genesis.nebula.data.entity.astrologer

/**
 * Envelope of one astrologer; astrologer is null when the API has none for the request.
 */
class AstrologerResponse(
    val astrologer: AstrologerEntity?,
)
