/*
 * Serializable calendar model: required CompositeText body with an optional CompositeText title.
 */
package unnamed

import genesis.nebula.module.common.model.feed.CompositeText as TextValue3

import java.io.Serializable

data class ExpandedText(
    val title: TextValue3? = null,
    val text: TextValue3
) : CalendarModel, Serializable
