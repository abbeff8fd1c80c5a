/*
 * Binds an item by setting animation 0 on its view and playing it.
 */
package unnamed

class LottieViewHolder(
    val binding: LottieItemBinding
) : BaseViewHolder(binding.root) {
	
	fun bind(item: LottieAnimation) {
		val lottie = binding.animationView
		lottie.setAnimation(0)
		lottie.playAnimation()
	}
}
