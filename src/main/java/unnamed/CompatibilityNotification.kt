/*
 * Calendar item holding compatibility text and an optional action callback. @Transient excludes
 * the callback from serialization.
 */
package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText

data class CompatibilityNotification(
    val text: CompatibilityTitledText,
    @Transient
    val action: ((FeedItemAction) -> Unit)?,
) : CalendarModel
