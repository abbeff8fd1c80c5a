/*
 * Data holder pairing a title and text parts with a strategy.
 */
package unnamed

import java.util.ArrayList

data class IdeaDTO(
  val title: String,
  val text: ArrayList<TextPartDto>,
  val strategy: StrategyType,
) : CompositeElementDto
