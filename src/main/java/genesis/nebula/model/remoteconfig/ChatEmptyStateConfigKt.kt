/*
 * Passes the four fields, in their declared order, to g91.a.
 */
@file:JvmName("ChatEmptyStateConfigKt")

package genesis.nebula.model.remoteconfig

import unnamed.g91

fun ChatEmptyStateConfig.map() = g91.a(
    title,
    subtitle,
    info,
    footer,
)
