/*
 * Maps both ways between ExperimentEntity and the domain Experiment, copying key, group and the
 * nullable createdAt unchanged.
 */
@file:JvmName("ExperimentEntityKt")

package genesis.nebula.core.experiment.data.source.model

import unnamed.Experiment

fun ExperimentEntity.toDomain() = Experiment(
    key = key,
    group = group,
    createdAt = createdAt
)

fun Experiment.toEntity() = ExperimentEntity(
    key = key,
    group = group,
    createdAt = createdAt
)
