/*
 * Converts the timer entity to the domain type. A null type is carried through as null, and a
 * present type is matched by constant name, which throws if ReadingsTimerType lacks that name.
 */
package genesis.nebula.core.config.entity

import unnamed.ReadingsTimerConfig
import unnamed.ReadingsTimerType

fun ReadingsTimerConfigEntity.map(): ReadingsTimerConfig = ReadingsTimerConfig(
    isEnabled = isEnabled,
    type = type?.let { ReadingsTimerType.valueOf(it.name) },
    timerSeconds = timerSeconds,
    isRelinkToastEnabled = isRelinkToastEnabled,
)
