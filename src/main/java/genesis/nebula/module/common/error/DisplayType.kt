package genesis.nebula.module.common.error

import unnamed.mke

enum class DisplayType {
    @mke("hide")
    Hide,

    /**
     * The annotation value "popup" differs from the constant name Show.
     */
    @mke("popup")
    Show,
    ;
}
