package unnamed

class ConstraintItemViewHolder(val viewBinding: ConstraintItemBinding) : BaseViewHolder(viewBinding.root) {

    /**
     * Clears only the action view's listener; itemView listeners stay untouched.
     */
    override fun clear() {
        viewBinding.actionView.setOnClickListener(null)
    }

    companion object {
        const val layoutRes = 0
    }

}
