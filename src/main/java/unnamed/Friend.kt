package unnamed

import genesis.nebula.module.common.model.zodiac.ZodiacSignType

/** A friend (member) the server created: their id, the token that invites them, and their sign. */
class Friend(
    val userId: String,
    val token: String,
    val zodiac: ZodiacSignType,
)
