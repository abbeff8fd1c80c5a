package genesis.nebula.model.remoteconfig

/**
 * A guide kind as the guides config names it (GuidesConfigEntity.Type maps to it by name).
 */
enum class GuideType {
    Article,
}
