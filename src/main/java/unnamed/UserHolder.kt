package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

/**
 * Sticky request to open a chat with a community user from the feed.
 */
class UserHolder(val user: NebulatalkUser)
