package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The relationship onboarding's moods page (SetupPrompt.PromptItem): the words of AdjectiveCategory
 * to pick, any number of them; Continue hands the picked ones on as Mood, a couple's to the
 * onboarding and a single's to the create-new pages, as the listeners read them (as
 * SessionTimerPresenter hands on the time-together page's answer).
 */
class PromptItemFragment : BindingFragment<CompatibilityPromptItemBinding>(CompatibilityPromptItemBinding::inflate) {

    companion object {
        fun newInstance(prompt: SetupPrompt.PromptItem) = PromptItemFragment().apply {
            arguments = bundleOf("prompt_item_arg" to prompt)
        }
    }

    lateinit var analyticsService: AnalyticsService

    private val adapter = MultiViewAdapter(MultiViewAdapter.TYPE_TEXT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val prompt = arguments?.getSerializable("prompt_item_arg") as? SetupPrompt.PromptItem ?: return
        val adjectives = AdjectiveCategory.values().flatMap { it.list }.map { adjective ->
            SelectableAdjective(adjective) { item ->
                item.selected = !item.selected
                adapter.notifyDataSetChanged()
                binding.actionButton.isEnabled = adapter.items.any { (it as SelectableAdjective).selected }
            }
        }
        with(binding) {
            titleView.text = prompt.getDescription(requireContext())
            adjectivesList.layoutManager = GridLayoutManager(requireContext(), 3)
            adjectivesList.adapter = adapter
            adapter.setItems(adjectives)
            actionButton.isEnabled = false
            actionButton.setOnClickListener { onContinue(prompt, adjectives.filter { it.selected }) }
        }
    }

    private fun onContinue(prompt: SetupPrompt.PromptItem, picked: List<SelectableAdjective>) {
        prompt.items = picked.map { Mood.valueOf(it.adjective.name) }
        val answers = picked.map { it.adjective.name.lowercase() }
        when (prompt.type) {
            ReconnectionMode.Rekindle -> {
                StickyEventBus.postEvent(OnboardingPageCompletedEvent(prompt))
                analyticsService.logEvent(RelationshipEvent.CoupleAdjectivesScreenOpen(answers))
            }
            ReconnectionMode.CreateNew -> {
                StickyEventBus.postEvent(ConfigWrapper(prompt))
                analyticsService.logEvent(RelationshipEvent.SingleAdjectivesScreenOpen(answers))
            }
        }
    }
}
