/*
 * Parcelable pairing a goal key with its display phrase.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GoalState(val key: String, val phrase: String) : Parcelable
