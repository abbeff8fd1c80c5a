/*
 * Holder that groups a score with a spender tier and a setup stage.
 */
package unnamed

class ScoreBundle(
    val score: Float,
    val settings: SpenderTier,
    val context: SetupStage
)
