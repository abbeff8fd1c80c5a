package unnamed

/**
 * The paging metadata that comes with a list of posts.
 */
typealias PostMeta = MetaPagination
