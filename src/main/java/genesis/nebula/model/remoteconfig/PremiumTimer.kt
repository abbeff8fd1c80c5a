package genesis.nebula.model.remoteconfig

/**
 * The timer a premium screen shows (not in the tree; written from ScreenContent, which holds one or
 * none).
 */
sealed class PremiumTimer
