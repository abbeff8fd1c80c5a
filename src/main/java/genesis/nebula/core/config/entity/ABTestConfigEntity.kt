/*
 * Holds a list of config entries, each naming a config and the test name, number and group
 * assigned to it.
 */
package genesis.nebula.core.config.entity

data class ABTestConfigEntity(
    val configs: List<Config>,
) {
    data class Config(
        val config: String,
        val test: Test,
    ) {
        data class Test(
            val name: String,
            val number: Int,
            val group: String,
        )
    }
}
