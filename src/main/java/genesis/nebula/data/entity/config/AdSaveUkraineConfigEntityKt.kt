/*
 * Builds AdSaveUkraineConfig from its defaults, so neither entity field is passed on.
 */
package genesis.nebula.data.entity.config

import genesis.nebula.model.remoteconfig.AdSaveUkraineConfig

fun AdSaveUkraineConfigEntity.map() = AdSaveUkraineConfig()
