package unnamed

/**
 * One row of a community list: a post, comment, reply, room or the pagination loader.
 */
interface NebulatalkListItem
