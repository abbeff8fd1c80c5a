package unnamed

import android.os.Bundle
import android.view.View

/**
 * The relationship onboarding's create-new pages (a single's time since the last relationship and
 * moods), opened by RelationshipOnboardingNavigator with the catalog under
 * "createNewRelationshipArg"; its presenter walks the catalog's prompts and posts the catalog once
 * all are answered.
 */
class CreateRelationshipFragment : BindingFragment<FragmentCreateRelationshipBinding>(FragmentCreateRelationshipBinding::inflate), CreateRelationshipView {

    lateinit var presenter: CreateRelationshipPresenterContract<CreateRelationshipView>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }
}
