/*
 * Maps diagram entities to DTOs: the feed item maps each circle diagram, and each diagram maps
 * each of its segments.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.CircleDiagramDTO
import ob.co.model.feed.DiagramsDTO
import ob.co.model.feed.SegmentDTO

fun CircleDiagramEntity.map() = CircleDiagramDTO(
    this.title,
    this.segments.map { it.map() }
)

fun SegmentEntity.map() = SegmentDTO(
    this.color,
    this.name,
    this.percent
)

fun DiagramsEntity.map() = DiagramsDTO(
    this.diagrams.map {
        it.map()
    }
)
