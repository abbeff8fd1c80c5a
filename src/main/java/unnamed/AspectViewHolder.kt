package unnamed

/**
 * A life aspect's row of the feed: its title, its share as a bar, and its text.
 */
class AspectViewHolder(val binding: AspectBinding) : BaseViewHolder(binding.root) {

    fun bind(item: Aspect) {
        binding.title.text = item.title
        binding.progress.setProgress(item.progress ?: 0f)
        binding.text.text = item.text
    }
}
