package unnamed

import genesis.nebula.module.common.model.feed.CircleDiagram

/** The feed's circle diagrams, one row each with its title. */
class DiagramsAdapter : TextRowsAdapter<CircleDiagram>({ it.title })
