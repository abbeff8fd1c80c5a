/*
 * Maps the alert-me entity to AlertMeConfig, passing its three flags by position.
 */
package ob.co.core.config.data.entity

import unnamed.AlertMeConfig

internal fun AlertMeConfigEntity.map() = AlertMeConfig(isCollectEmailEnabled, isAlertMeEnabled,isAlertMeFrequencyEnabled)
