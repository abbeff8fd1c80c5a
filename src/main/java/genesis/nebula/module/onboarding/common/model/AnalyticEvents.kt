/*
 * Parcelable analytics event made of a name, category and label, each nullable.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AnalyticEvents(val eventName: String?, val eventCategory: String?, val eventLabel: String?) : Parcelable
