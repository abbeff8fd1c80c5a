/*
 * Chart entry holding an optional title, color string and biorhythm type.
 */
package unnamed

data class ChartConfigItem(val title: String?, val color: String?, val type: BiorhythmType?)
