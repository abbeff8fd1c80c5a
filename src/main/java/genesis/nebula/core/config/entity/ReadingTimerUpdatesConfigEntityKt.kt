/*
 * Copies the reading timer flag into ReadingTimerUpdatesConfig.
 */
package genesis.nebula.core.config.entity

import unnamed.ReadingTimerUpdatesConfig

fun ReadingTimerUpdatesConfigEntity.map() = ReadingTimerUpdatesConfig(isEnabled)
