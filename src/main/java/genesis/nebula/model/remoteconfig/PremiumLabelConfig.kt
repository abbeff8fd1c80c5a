package genesis.nebula.model.remoteconfig

import genesis.nebula.core.config.entity.PremiumLabelConfigEntity

/**
 * The paywalls' product labels (see PremiumProducts, which reads them): whether they are on, and
 * each labelled product's id and label type. The config's own form.
 */
typealias PremiumLabelConfig = PremiumLabelConfigEntity
