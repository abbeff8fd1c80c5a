/*
 * Presents one zodiac sign's details. bindView resets the view, reads the sign from the saved
 * bundle's type entry, looks up its profile through the interactor, keeps the profile and its
 * description paragraphs, shows the name and image, and logs a screen-open event. showContent
 * later hands the kept profile and paragraphs to the view, and a back press dismisses through the
 * router. The lateinit fields are read only on these paths, so they must be set before a saved
 * sign is bound or back is pressed.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle

class TypePresenter : ZodiacDetailsPresenter<OnboardingSignsView> {

    lateinit var analyticsService: AnalyticsService
    lateinit var interactor: RequestMapper
    lateinit var router: Dismissable
    lateinit var context: Context

    private var view: OnboardingSignsView? = null
    private var state: ZodiacSignProfile? = null
    private var pendingItems: MutableList<ArticleTextItem> = mutableListOf()

    override fun bindView(view: OnboardingSignsView, savedInstanceState: Bundle?) {
        this.view = view

        view.dismiss()
        this.view?.hideContent()
        this.view?.close()
        this.view?.showEmpty()

        // Only a saved bundle supplies the sign; with no bundle, nothing is looked up, shown or
        // logged. On API 33 and above the typed getSerializable is used, while older versions cast
        // and get null for a value of another type.
        val signType: ZodiacSign2? = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("type", ZodiacSign2::class.java)
            } else {
                savedInstanceState.getSerializable("type") as? ZodiacSign2
            }
        } else {
            null
        }

        // Zodiac.valueOf throws if the ZodiacSign2 name has no matching Zodiac entry.
        signType
            ?.let { interactor.map(Zodiac.valueOf(it.name)) }
            ?.let {
                // The profile is always built as non-binary, and each description string becomes
                // an ArticleTextItem with no title or subtitle.
                state = it.toZodiacSign(Gender.NonBinary)
                pendingItems = it.description.map {
                    ArticleTextItem(
                        title = null,
                        subtitle = null,
                        article = it,
                    )
                }.toMutableList()
                state?.let {
                    this.view?.showSnackbar(it.name)
                    this.view?.showPaywall(ZodiacImage(it.type, it.gender, context, 0))
                }
            }

        // The event carries the lowercased sign name, so a name Leo is logged as leo.
        signType
            ?.let { it.name.lowercase() }
            ?.let { ZodiacEvent.ZodiacSignScreenOpen(it) }
            ?.let { analyticsService.logEvent(it) }
    }

    override fun onBackPressed() {
        router.dismiss()
    }

    /**
     * If no sign was found, state stays null and pendingItems stays empty, so only an empty list
     * is shown.
     */
    override fun showContent() {
        state?.let { view?.navigateToDetails(it) }
        view?.showSigns(pendingItems)
    }

    /**
     * Only the view reference is dropped; state and pending items stay for the next bind.
     */
    override fun unbindView() {
        view = null
    }
}
