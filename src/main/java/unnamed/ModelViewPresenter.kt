/*
 * On binding, restores a serialized Workout from the saved bundle and passes its methods to the
 * view as a MethodSelectionModel. The model's submit and choose-another callbacks are bound to
 * this presenter, while unbinding clears only the view.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class ModelViewPresenter : StateValue<ResultView> {

    lateinit var router: AnalyticsService
    var view: ResultView? = null
    var model: Workout? = null

    override fun bindView(view: ResultView, savedInstanceState: Bundle?) {
        this.view = view
        // A null bundle, or a missing or mistyped "model" entry, throws IllegalStateException
        // through error().
        model = (if (savedInstanceState == null) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable("model", Workout::class.java)
        } else {
            savedInstanceState.getSerializable("model") as? Workout
        }) ?: error("model must not be null")

        view.showResult(
            MethodSelectionModel(
                selectedMethods = model!!.methods,
                onSubmitClick = SubmitReference(this),
                onChooseAnotherMethodClick = OnChooseAnotherAction(this),
            )
        )
    }

    override fun unbindView() {
        view = null
    }
}
