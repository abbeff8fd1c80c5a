/*
 * Converts the domain split-id request into its Gson entity, mapping each test through
 * Experiment.toEntity.
 */
@file:JvmName("CreateExperimentsBySplitIdRequestEntityKt")

package genesis.nebula.core.experiment.data.source.model

import unnamed.CreateExperimentsBySplitIdRequest

fun CreateExperimentsBySplitIdRequest.toEntity() = CreateExperimentsBySplitIdRequestEntity(
    splitId = splitId,
    tests = tests.map { it.toEntity() }
)
