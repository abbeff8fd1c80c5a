/*
 * Converts an advice feed item to its DTO by mapping its article text.
 */
@file:JvmName("AdviceEntityKt")

package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.AdviceDTO

fun AdviceEntity.map() = AdviceDTO(
    data = data.map(),
)
