/*
 * Onboarding fields used for the reconnection flow. PromptItem describes itself per
 * ReconnectionMode and carries a mood list, while TypedPrompt carries a time-together choice.
 * PendingPrompt and SetupPromptCatalog are singletons, so their mutable vars are process-wide
 * state shared by every reader.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

sealed class SetupPrompt : OnboardingField() {

    class PromptItem(val type: ReconnectionMode): SetupPrompt() {

        var items: List<Mood>? = null

        /**
         * The when has no else, so it must cover every ReconnectionMode; a new mode needs its own
         * string here.
         */
        override fun getDescription(context: Context): String {
            return when (type) {
                ReconnectionMode.CreateNew -> context.getString(R.string.lp_rekindle_descp)
                ReconnectionMode.Rekindle -> context.getString(R.string.lp_rekindle)
            }
        }
    }

    class TypedPrompt(val type: ReconnectionMode): SetupPrompt() {

        var state: TimeTogetherOption? = null

    }

    object PendingPrompt: SetupPrompt() {

        var pendingState: YesNo? = null
    }

    object SetupPromptCatalog : SetupPrompt() {

        /**
         * These instances are created once, when the object initialises. Every read of actions
         * returns the same objects, along with any values set on their vars.
         */
        private val ACTIONS = listOf(
            SetupPrompt.TypedPrompt(ReconnectionMode.CreateNew),
            SetupPrompt.PromptItem(ReconnectionMode.CreateNew)
        )

        private val PRIMARY_ACTIONS = listOf(
            SetupPrompt.PromptItem(ReconnectionMode.CreateNew)
        )

        var results: List<Mood>? = null

        var enabled: Boolean = false

        var pendingState: TimeTogetherOption? = null

        val actions: List<SetupPrompt>
            get() = ACTIONS

        val isEnabled: Boolean
            get() = enabled

        val primaryActions: List<SetupPrompt.PromptItem>
            get() = PRIMARY_ACTIONS
    }
}
