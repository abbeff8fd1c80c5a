/*
 * Pairs a BiorhythmType2 with a float weight; both are read-only.
 */
package unnamed

class TypeWeight(val type: BiorhythmType2, val weight: Float)
