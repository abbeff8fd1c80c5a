/*
 * Converts both ways between UserExperimentsEntity and the domain UserExperiments. Each platform
 * list is mapped element by element through the ExperimentEntity mappers, so order and size are
 * kept and an empty list stays empty.
 */
@file:JvmName("UserExperimentsEntityKt")

package genesis.nebula.core.experiment.data.source.model

import unnamed.UserExperiments

fun UserExperimentsEntity.toDomain() = UserExperiments(
    iosTests = iosTests.map { it.toDomain() },
    androidTests = androidTests.map { it.toDomain() },
    webTests = webTests.map { it.toDomain() },
)

fun UserExperiments.toEntity() = UserExperimentsEntity(
    iosTests = iosTests.map { it.toEntity() },
    androidTests = androidTests.map { it.toEntity() },
    webTests = webTests.map { it.toEntity() }
)
