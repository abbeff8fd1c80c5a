/*
 * Callback that renders each score bundle through ViewUtils2.render, passing the loader's mapper
 * and store with the bundle's score and context.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ViewStateUpdater(private val loader: ReactiveLoader) :
    Lambda<Unit>(1),
    Function1<ScoreBundle, Unit> {
    override fun invoke(bundle: ScoreBundle) {
        val mapper = loader.mapper
        val score: Float = bundle.score
        val store: Inflater = loader.store
        ViewUtils2.render(
            mapper,
            score, bundle.context, store
        )
    }
}
