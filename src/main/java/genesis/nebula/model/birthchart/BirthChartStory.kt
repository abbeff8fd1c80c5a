/*
 * Holds one story text under its key; both strings are non-null.
 */
package genesis.nebula.model.birthchart

class BirthChartStory(
    val key: String,
    val story: String,
)
