package genesis.nebula.module.common.error

import unnamed.mke

/**
 * Names must equal ErrorTypeDTO constants, since ErrorTypeDTO.map uses ErrorType.valueOf(name).
 */
enum class ErrorType {
    @mke("client")
    Client,

    @mke("notEnoughBalance")
    NotEnoughBalance,
    ;
}
