package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import genesis.nebula.databinding.FragmentRelationshipIntroBinding

/**
 * Stateless inflater given to ViewBindingScreenFragment so RelationshipIntroFragment gets its generated
 * binding.
 */
internal object RelationshipIntroBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRelationshipIntroBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentRelationshipIntroBinding.inflate(inflater, parent, attachToParent)
}
