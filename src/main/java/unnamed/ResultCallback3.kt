/*
 * A ConsultationView that also accepts an integer progress and a title.
 */
package unnamed

interface ResultCallback3 : ConsultationView {

    fun setProgress(progress: Int)

    fun setTitle(title: String)
}
