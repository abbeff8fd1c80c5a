/*
 * Holds an instruction-guide binding whose list gets a linear layout manager and a numbered-text
 * adapter at construction; clear detaches the action button's click listener.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

class PartnerViewHolder(val binding: InstructionGuideBinding) : BaseViewHolder(binding.root) {

    override fun clear() {
        binding.actionButton.setOnClickListener(null)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = NumberedTextAdapter()
        }
    }
}
