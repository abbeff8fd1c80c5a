package genesis.nebula.data.entity.nebulatalk

/**
 * The result of a nickname check.
 */
class NicknameValidationEntity
