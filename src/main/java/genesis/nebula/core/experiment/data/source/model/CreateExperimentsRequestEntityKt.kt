/*
 * Builds the Gson request entity from the domain request, copying both ids and converting each
 * test to an ExperimentEntity.
 */
@file:JvmName("CreateExperimentsRequestEntityKt")

package genesis.nebula.core.experiment.data.source.model

import unnamed.CreateExperimentsRequest

fun CreateExperimentsRequest.toEntity() = CreateExperimentsRequestEntity(
    userId = userId,
    splitId = splitId,
    tests = tests.map { it.toEntity() }
)
