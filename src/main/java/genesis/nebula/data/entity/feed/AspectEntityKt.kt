/*
 * Copies an aspect entity's three fields unchanged into its DTO.
 */
@file:JvmName("AspectEntityKt")

package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.AspectDTO

fun AspectEntity.map() = AspectDTO(title = title, progress = progress, text = text)
