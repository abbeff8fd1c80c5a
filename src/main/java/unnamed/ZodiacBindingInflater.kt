/*
 * Inflates a list-screen layout and builds a ListBinding from it, checking that each required
 * child view exists. It matches the (inflater, container, attach) function shape that
 * BindingFragment takes, so ZodiacFragment passes this object straight to its constructor. Lookups
 * run in order, and the first missing child throws NullPointerException naming its resource, so no
 * partial binding is ever returned.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings

object ZodiacBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ListBinding> {
    /**
     * The layout is always inflated unattached and added to the container by hand only when attach
     * is true. container!! throws if attach is true with a null container.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): ListBinding = inflater.inflate(2131558558, container, false).also { view ->
    if (attach) container!!.addView(view)
  }.run {
    val view = this
    val id = 2131362611;
    val rv_view = ViewBindings.findChildViewById<View>(view, id);
    if(rv_view == null) throw NullPointerException("Missing required view with ID: ".plus(getResources().getResourceName(id))) else {}
    val id1 = 2131363666;
    val rv_actionButton = ViewBindings.findChildViewById<View>(view, id1) as androidx.appcompat.widget.AppCompatButton?;
    if(rv_actionButton == null) throw NullPointerException("Missing required view with ID: ".plus(getResources().getResourceName(id1))) else {}
    val id2 = genesis.nebula.R.id.toolbar;
    val rv_toolbar = ViewBindings.findChildViewById<View>(view, id2);
    if(rv_toolbar == null) throw NullPointerException("Missing required view with ID: ".plus(getResources().getResourceName(id2))) else {}
    // The toolbar child is wrapped in its own nested FooterBinding rather than stored as a bare
    // view.
    val rv_FooterBinding = FooterBinding.bind(rv_toolbar);
    val id3 = 2131363954;
    val rv_progressBar = ViewBindings.findChildViewById<View>(view, id3);
    if(rv_progressBar == null) throw NullPointerException("Missing required view with ID: ".plus(getResources().getResourceName(id3))) else {}
    val id4 = 2131364093;
    val rv_recyclerView = ViewBindings.findChildViewById<View>(view, id4) as androidx.recyclerview.widget.RecyclerView?;
    if(rv_recyclerView == null) throw NullPointerException("Missing required view with ID: ".plus(getResources().getResourceName(id4))) else {}
    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    ListBinding(view as androidx.constraintlayout.widget.ConstraintLayout , rv_view, rv_actionButton, rv_FooterBinding, rv_progressBar, rv_recyclerView)
  }
}
