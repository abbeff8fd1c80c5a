package unnamed

import genesis.nebula.R
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Opens the create-new pages' prompts in their screen: the first in place of what is shown, the
 * next ones on the back stack. The time-since page is RelationshipTimeSinceFragment; the moods page
 * PromptItemFragment.
 */
class CreateRelationshipRouter {
    lateinit var fragment: CreateRelationshipFragment

    fun replacePrompt(prompt: SetupPrompt) = open(prompt, false)

    fun addPrompt(prompt: SetupPrompt) = open(prompt, true)

    private fun open(prompt: SetupPrompt, addToBackStack: Boolean) {
        val page = when (prompt) {
            is SetupPrompt.TypedPrompt -> RelationshipTimeSinceFragment.newInstance(prompt)
            is SetupPrompt.PromptItem -> PromptItemFragment.newInstance(prompt)
            else -> return
        }
        FragmentUtils.replaceChildFragment(fragment, page, R.id.createRelationshipContainer, addToBackStack)
    }
}
