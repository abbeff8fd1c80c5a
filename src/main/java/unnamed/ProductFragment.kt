/*
 * Displays fragment_product and passes its lifecycle to the presenter. The view is bound with the
 * fragment arguments once created, start and stop are forwarded, and the view is unbound before
 * super.onDestroyView. presenter must be assigned before onViewCreated, or lateinit access throws.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import genesis.nebula.R

class ProductFragment() : BaseMvpFragment(), CreateRelationshipView {
    lateinit var presenter: CreateRelationshipPresenterContract<CreateRelationshipView>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product, container, false)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, getArguments())
    }
}
