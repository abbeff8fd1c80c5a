/*
 * Converts between the A/B test config entity and the ConfigListDomain model in both directions.
 * Each config string and its test name, number and group are copied unchanged, so mapping one way
 * and back keeps all values and the list order.
 */
@file:JvmName("ABTestConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ConfigDomain
import unnamed.ConfigListDomain
import unnamed.TestDomain

fun ABTestConfigEntity.map() = ConfigListDomain(
    configs = configs.map { config ->
        ConfigDomain(
            config = config.config,
            test = TestDomain(
                name = config.test.name,
                number = config.test.number,
                group = config.test.group,
            ),
        )
    },
)

/**
 * Shares the name map with the overload above; Kotlin picks the overload by the receiver type.
 */
fun ConfigListDomain.map() = ABTestConfigEntity(
    configs = configs.map { config ->
        ABTestConfigEntity.Config(
            config = config.config,
            test = ABTestConfigEntity.Config.Test(
                name = config.test.name,
                number = config.test.number,
                group = config.test.group,
            ),
        )
    },
)
