/*
 * Single-method callback that receives a trial source value and can be written as a lambda.
 */
package unnamed

fun interface ResultCallback11 {

    fun accept(trialSource: ScreenKey.AskNebulaTrial.TrialSource)

}
