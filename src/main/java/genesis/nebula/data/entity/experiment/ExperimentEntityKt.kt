/*
 * Converts experiments both ways, from testName to key and from testGroup to group. A round trip
 * keeps both strings.
 */
@file:JvmName("ExperimentEntityKt")

package genesis.nebula.data.entity.experiment

import unnamed.Experiment

fun ExperimentEntity.map(): Experiment {
    return Experiment(
        key = testName,
        group = testGroup
    )
}

fun Experiment.map(): ExperimentEntity {
    return ExperimentEntity(
        testName = key,
        testGroup = group
    )
}
