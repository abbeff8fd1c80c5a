package genesis.nebula.data.entity.nebulatalk

/**
 * The user after onboarding.
 */
class NebulatalkUserOnboardedEntity
