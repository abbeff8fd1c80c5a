/*
 * Immutable title, icon detail and click callback for one actionable item.
 */
package unnamed

import genesis.nebula.module.common.model.feed.CharacterDetail

class ItemAction(
    val title: String,
    val icon: CharacterDetail,
    val onClick: () -> Unit
)
