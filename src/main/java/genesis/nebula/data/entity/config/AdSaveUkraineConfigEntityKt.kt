package genesis.nebula.data.entity.config

import unnamed.AdSaveUkraineConfig

fun AdSaveUkraineConfigEntity.map() = AdSaveUkraineConfig()
