/*
 * Holds A/B test configs, each a config string tied to a test's name, number and group.
 */
package ob.co.core.config.data.entity

data class ABTestConfigEntity(val configs: List<Config>) {

  data class Config(val config: String, val test: Test) {

    data class Test(val name: String, val number: Int, val group: String)
  }
}
