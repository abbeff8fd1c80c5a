package genesis.nebula.model.remoteconfig

/**
 * The guide types the guides tab lists; with none, the tab shows only to signed-in users.
 */
class Guides(
    val types: List<String>,
)
