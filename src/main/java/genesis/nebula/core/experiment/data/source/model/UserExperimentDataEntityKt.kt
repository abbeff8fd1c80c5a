@file:JvmName("UserExperimentDataEntityKt")

package genesis.nebula.core.experiment.data.source.model

import unnamed.UserExperimentData
import unnamed.UserExperiments

/**
 * Nests the three platform lists inside UserExperiments; splitId passes through unchanged, null
 * included.
 */
fun UserExperimentDataEntity.toDomain() = UserExperimentData(
    splitId = splitId,
    experiments = UserExperiments(
        iosTests = iosTests.map { it.toDomain() },
        androidTests = androidTests.map { it.toDomain() },
        webTests = webTests.map { it.toDomain() }
    )
)
