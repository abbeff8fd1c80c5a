/*
 * Feed item holding a list of circle diagrams, which maps into DiagramsDTO.
 */
package ob.co.data.entity.feed

import androidx.annotation.Keep

@Keep
data class DiagramsEntity(
    val diagrams: List<CircleDiagramEntity>
): FeedItemEntity
