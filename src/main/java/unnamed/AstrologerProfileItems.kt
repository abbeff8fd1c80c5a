package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.model.astrologer.AstrologerShortInfo

/** The astrologer's photo, name and status, as the profile's header shows them. */
fun Astrologer.toAvatar(): AstrologerShortInfo = AstrologerShortInfo(
    id = id,
    name = name,
    astrologyType = astrologyType,
    imageUrl = imageUrl,
    status = status,
    chatOffers = chatOffers,
    isActive = true,
    isAudioAllowed = isAudioAllowed,
)
