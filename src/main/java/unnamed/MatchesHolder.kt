/*
 * Wraps a list of Astrologer models in a single holder object.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

class MatchesHolder (val matches: List<Astrologer>)
