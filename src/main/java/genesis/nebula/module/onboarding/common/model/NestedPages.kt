/*
 * Parcelable group of nested screens, plus an optional change type that can be reassigned later.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NestedPages(val screenList: List<Parcelable>, var modifyType: ModifyType?) : Parcelable {

    /**
     * Insert is the only subtype, and it carries a nullable value.
     */
    sealed class ModifyType : Parcelable {

        @Parcelize
        class Insert(val value: String?) : ModifyType(), Parcelable
    }
}
