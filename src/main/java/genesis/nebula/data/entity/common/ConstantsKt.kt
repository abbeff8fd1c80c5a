/*
 * Shared string constants that keep keys and the comma separator identical wherever they are used.
 */
@file:JvmName("ConstantsKt")

package genesis.nebula.data.entity.common

const val UNKNOWN_KEY = "unknown"
const val PAGE_KEY = "page"
const val PER_PAGE_KEY = "per_page"
const val COMMA = ","
