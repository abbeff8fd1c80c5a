/*
 * Serializable holder of a name and four optional serializable extras, with an extra setter for
 * the fourth that takes a RequestType.
 */
package unnamed

import java.io.Serializable

class SavedData(
    var name: String?,
    var firstExtra: Serializable?,
    var secondExtra: Serializable?,
    var thirdExtra: Serializable?,
    var fourthExtra: Serializable?,
) : Serializable {

    fun setFourthExtra(fourthExtra: RequestType) {
        this.fourthExtra = fourthExtra
    }
}
