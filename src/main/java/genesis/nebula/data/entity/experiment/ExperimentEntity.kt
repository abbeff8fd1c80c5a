/*
 * Data-layer record of an experiment, holding its test name and assigned group.
 */
package genesis.nebula.data.entity.experiment

class ExperimentEntity(
    val testName: String,
    val testGroup: String,
)
