package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import genesis.nebula.module.common.view.LoadingView;

/**
 * The view binding of layout fragment_articles, in the form the view-binding generator writes;
 * ArticlesBindingInflater inflates it and looks the views up.
 */
public final class FragmentArticlesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final LoadingView loadingView;

    public FragmentArticlesBinding(ConstraintLayout rootView, RecyclerView recyclerView, LoadingView loadingView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
