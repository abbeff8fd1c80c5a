/*
 * Drives a sequence of setup prompts for creating a relationship, restoring its catalog argument
 * from saved state. bindView must run first: when the argument is restored, it builds the
 * navigation state and replaces the screen with the first prompt. Each config event received once
 * onStart subscribes stores its result on the shared SetupPromptCatalog object, then either adds
 * the next prompt or, when none remain, posts a page-completed event. router must be assigned
 * before bindView.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class CreateRelationshipPresenter : CreateRelationshipPresenterContract<CreateRelationshipView> {

    lateinit var router: CreateRelationshipRouter
    private lateinit var view: CreateRelationshipView
    private lateinit var iterator: NavigationState<SetupPrompt>
    private var createNewRelationshipArg: SetupPrompt.SetupPromptCatalog? = null

    override fun bindView(view: CreateRelationshipView, savedInstanceState: Bundle?) {
        this.view = view
        // API 33 and up use the typed getSerializable; older versions cast with as?, which yields
        // null on a type mismatch.
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getSerializable(
                "createNewRelationshipArg",
                SetupPrompt.SetupPromptCatalog::class.java
            )
        } else {
            savedInstanceState?.getSerializable("createNewRelationshipArg") as? SetupPrompt.SetupPromptCatalog
        }
        if (config != null) {
            createNewRelationshipArg = config
            // isEnabled picks between the full actions list and the primary ones.
            this.iterator = NavigationState(if (SetupPrompt.SetupPromptCatalog.isEnabled) SetupPrompt.SetupPromptCatalog.actions else SetupPrompt.SetupPromptCatalog.primaryActions)
            navigate(true)
        }
    }

    /**
     * replace is true only for the first prompt and later prompts are added; nothing happens once
     * moveNext returns null.
     */
    private fun navigate(replace: Boolean) {
        val screen = iterator.moveNext()
        if (screen != null) {
            if (replace) {
                router.replacePrompt(screen)
            } else {
                router.addPrompt(screen)
            }
        }
    }

    override fun unbindView() {}

    override fun onStart() {
        StickyEventBus.onEvent<ConfigWrapper>(this) { config ->
            when (val cfg = config.config){
                is SetupPrompt.PromptItem -> {
                    if (createNewRelationshipArg != null) {
                        SetupPrompt.SetupPromptCatalog.results = cfg.items
                    }
                }
                is SetupPrompt.TypedPrompt -> {
                    if (createNewRelationshipArg != null) {
                        SetupPrompt.SetupPromptCatalog.pendingState = cfg.state
                    }
                }
                else -> {}
            }
            // Without a restored argument the iterator stays uninitialized, and the else branch
            // posts nothing because the argument is null.
            if (::iterator.isInitialized && iterator.hasNext()) {
                navigate(false)
            } else {
                createNewRelationshipArg?.let { StickyEventBus.postEvent(OnboardingPageCompletedEvent(it)) }
            }
        }
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }
}
