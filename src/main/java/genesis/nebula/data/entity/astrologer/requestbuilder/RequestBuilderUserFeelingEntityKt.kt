/*
 * Converts feelings to and from kyh by constant name, so a name missing on the other side makes
 * valueOf throw.
 */
@file:JvmName("RequestBuilderUserFeelingEntityKt")

package genesis.nebula.data.entity.astrologer.requestbuilder

import unnamed.kyh

fun kyh.map() = RequestBuilderUserFeelingEntity.valueOf(name)

fun RequestBuilderUserFeelingEntity.map() = kyh.valueOf(name)
