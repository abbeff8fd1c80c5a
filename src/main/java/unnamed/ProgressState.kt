/*
 * A calendar progress value whose custom toString replaces the generated one, while equals and
 * hashCode still come from progress.
 */
package unnamed

data class ProgressState(val progress: Int) : CalendarModel {
    override fun toString(): String = "Progress(progress=$progress)"
}
