/*
 * Converts diagrams to DTOs top-down: each circle diagram maps its title and segments, and each
 * segment copies color, name and percent unchanged.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.CircleDiagramDTO
import genesis.nebula.model.feed.DiagramsDTO
import genesis.nebula.model.feed.SegmentDTO

fun CircleDiagramEntity.map(): CircleDiagramDTO = CircleDiagramDTO(
    title = title,
    segments = segments.map(SegmentEntity::map),
)

fun SegmentEntity.map(): SegmentDTO = SegmentDTO(
    color = color,
    name = name,
    percent = percent
)

fun DiagramsEntity.map(): DiagramsDTO = DiagramsDTO(
    diagrams = diagrams.map(CircleDiagramEntity::map)
)
