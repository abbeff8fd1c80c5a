/*
 * Converts between ABTestConfigEntity and ABTestConfig in both directions, copying each item's
 * config string and test fields one to one, so list order is kept.
 */
package ob.co.core.config.data.entity

import unnamed.ABTest
import unnamed.ABTestConfig
import unnamed.ABTestConfigItem

internal fun ABTestConfigEntity.map() = ABTestConfig(configs.map { config ->
  ABTestConfigItem(config.config, ABTest(config.test.name, config.test.number, config.test.group))
})

internal fun ABTestConfig.map() = ABTestConfigEntity(configs.map { config ->
  ABTestConfigEntity.Config(
    config.config,
    ABTestConfigEntity.Config.Test(config.test.name, config.test.number, config.test.group)
  )
})
