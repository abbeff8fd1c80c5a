/*
 * Maps a ConfirmReadingRequest to its Gson request entity, copying userId and turning each reading
 * into a Reading in the same order; an empty list stays empty.
 */
@file:JvmName("ConfirmReadingRequestEntityKt")

package genesis.nebula.data.entity.readings

import unnamed.ConfirmReadingRequest

fun ConfirmReadingRequest.toEntity(): ConfirmReadingRequestEntity =
    ConfirmReadingRequestEntity(
        userId = userId,
        readings = readings.map { reading ->
            ConfirmReadingRequestEntity.Reading(
                type = reading.type,
                transactionId = reading.transactionId,
            )
        },
    )
