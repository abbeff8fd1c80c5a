package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.AspectType

// Looks up the domain constant with the same name; null when there is none.
fun AspectTypeEntity.map(): AspectType? =
    AspectType::class.java.enumConstants?.firstOrNull { it.name == this.name }
