/*
 * Keeps a ProfileBinding and hands its root view to BaseViewHolder.
 */
package unnamed

class ProfileViewHolder(val viewBinding: ProfileBinding) : BaseViewHolder(viewBinding.root)
