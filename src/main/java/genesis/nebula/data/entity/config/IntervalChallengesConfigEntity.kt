/*
 * Wraps the challenge list, each entry using the same reading config shape.
 */
package genesis.nebula.data.entity.config

class IntervalChallengesConfigEntity(
    val challenges: List<ReadingConfigEntity>,
)
