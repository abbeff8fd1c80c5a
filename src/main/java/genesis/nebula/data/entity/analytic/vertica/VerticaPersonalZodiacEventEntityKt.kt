/*
 * Declares a conversion from VerticaPersonalZodiacEventSource to VerticaPersonalZodiacEventEntity;
 * its body builds no entity and throws NullPointerException.
 */
@file:JvmName("VerticaPersonalZodiacEventEntityKt")

package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaPersonalZodiacEventSource

fun VerticaPersonalZodiacEventSource.toEntity(): VerticaPersonalZodiacEventEntity {
    //TODO not implement
    throw NullPointerException()
}
