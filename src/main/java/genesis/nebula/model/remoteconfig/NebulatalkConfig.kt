package genesis.nebula.model.remoteconfig

import unnamed.ContentSection

/**
 * The community screen's menu: its pages, in order; an empty menu hides the community tab for
 * guests.
 */
class NebulatalkConfig(
    val menu: List<ContentSection>,
)
