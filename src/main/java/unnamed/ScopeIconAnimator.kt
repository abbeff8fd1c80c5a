/*
 * Reveals and animates the icon of the most recently completed upload step. It then asks the
 * progress view to update even when the state or a step list is null.
 */
package unnamed

import android.view.View
import genesis.nebula.module.onboarding.common.uploadresult.view.UploadProgress

class ScopeIconAnimator(val progress: UploadProgress) : () -> Unit {
    override fun invoke() {
        val activeState = progress.uploadState
        if (activeState != null) {
            val states = activeState.steps
            if (states != null) {
                val destroyStates = activeState.remainingSteps
                if (destroyStates != null) {
                    // Completed count minus one: 5 steps with 3 remaining gives child 1. With
                    // nothing completed the index is -1, and getChildAt returns null.
                    val lastIndex = states.size - destroyStates.size - 1
                    val iconView = progress.binding.itemsContainer.getChildAt(lastIndex)
                    if (iconView != null) {
                        val itemBinding = ItemScopeBinding.bind(iconView)
                        val currentState = progress.uploadState
                        val isDestroyed = currentState?.iconOnly == true
                        val animation = progress.scopeAnimation
                        itemBinding.itemScopeIcon.visibility = View.VISIBLE
                        // iconOnly steps animate just the icon; other steps also show their text.
                        if (isDestroyed) {
                            itemBinding.itemScopeIcon.startAnimation(animation)
                        } else {
                            itemBinding.itemScopeText.visibility = View.VISIBLE
                            itemBinding.itemScopeIcon.startAnimation(animation)
                        }
                    }
                }
            }
        }
        progress.updateProgress()
    }
}
