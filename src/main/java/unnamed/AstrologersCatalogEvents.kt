package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

/** Posted on the sticky bus when a banner's screen closes: the catalog reloads unless a category is open. */
object BannerContext

/** Posted on the sticky bus to have the catalog reload. */
object CatalogContext

/** Astrologers matched for the user: the catalog shows them as its third category. */
class AstrologerChatsInput(val astrologers: List<Astrologer>)
