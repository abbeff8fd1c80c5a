/*
 * Maps a progress entity to its DTO, passing the progress value by position.
 */
package ob.co.data.entity.feed

import genesis.nebula.model.horoscope.ProgressDTO

fun ProgressEntity.map() = ProgressDTO(
	progress
)
