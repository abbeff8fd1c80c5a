/*
 * Maps by constant name, so valueOf throws if the entity enum has no constant with the same name.
 */
package genesis.nebula.data.entity.payment

import unnamed.PaymentStrategy

fun PaymentStrategy.toEntity(): PaymentStrategyEntity {
    return PaymentStrategyEntity.valueOf(name)
}
