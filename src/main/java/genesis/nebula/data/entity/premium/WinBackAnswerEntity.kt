package genesis.nebula.data.entity.premium

/**
 * Body of the win-back feedback.
 */
class WinBackAnswerEntity
