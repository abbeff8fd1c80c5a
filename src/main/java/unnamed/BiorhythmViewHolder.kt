/*
 * View holder whose clear() detaches the biorhythm view's action by setting it to null.
 */
package unnamed

class BiorhythmViewHolder(val viewBinding: BiorhythmBinding) : BaseViewHolder(viewBinding.root) {

    override fun clear() {
        viewBinding.biorhythmView.setAction(null)
    }
}
