package genesis.nebula.data.entity.premium

/**
 * How many free questions the user has.
 */
class FreeQuestionCountEntity
