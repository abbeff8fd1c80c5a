/*
 * Immutable data point that pairs a BiorhythmType with its float value.
 */
package unnamed

data class ChartPoint(val type: BiorhythmType, val value: Float)
