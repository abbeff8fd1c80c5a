/*
 * Holds one named parameter and its value, both non-null strings.
 */
package genesis.nebula.model.birthchart

class BirthChartParameter(
    val parameter: String,
    val value: String,
)
