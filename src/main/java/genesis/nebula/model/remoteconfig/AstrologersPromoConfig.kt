package genesis.nebula.model.remoteconfig

import unnamed.RemoteConfig

/** Whether the astrologers' cards show their discount as a promo label. */
fun RemoteConfig.getPromoEnable(): Boolean = isAstrologersPromoLabelEnabled
