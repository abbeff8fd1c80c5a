package unnamed

import genesis.nebula.module.common.model.feed.TraitsRow

/** The feed's traits, one row each: the trait's text with its icon before it. */
class TraitsAdapter : TextRowsAdapter<TraitsRow>({ it.row.second }, icon = { it.row.first })
