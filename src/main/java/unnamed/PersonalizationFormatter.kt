/*
 * Turns a Personalization into styled text, or null.
 */
package unnamed

import android.text.SpannableString
import genesis.nebula.model.remoteconfig.Personalization

interface PersonalizationFormatter {
    fun format(personalization: Personalization): SpannableString?
}
