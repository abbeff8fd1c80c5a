/*
 * Holds the views of a web content screen: a ConstraintLayout root, a container frame, a web view
 * and two toolbar wrappers. The static inflate method inflates the layout and looks up each child
 * by id. It wraps the overlay view with ToolbarLayout.bind and the web toolbar view with
 * ToolbarBinding.bind, then passes everything to the constructor. getRoot returns the
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * Built from the overlay view, not from the webToolbar view that backs toolbarBinding.
     */
    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final WebView webView;

    public WebContentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout container,
        @NonNull ToolbarLayout toolbar,
        @NonNull WebView webView,
        @NonNull ToolbarBinding toolbarBinding
    ) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    @Override
    public final View getRoot() {

        return rootView;
    }

    // The card-tokenizing page's layout (the overlay loader is the toolbar
    // field's view, the top bar with back button and title is toolbarBinding).
    @NonNull
    public static WebContentBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(genesis.nebula.R.layout.monetization_web_content, parent, attachToParent);
        // Children are found by id within the inflated tree; the overlay and webToolbar views are
        // wrapped through their own bind methods before construction.
        return new WebContentBinding((ConstraintLayout) root, root.findViewById(genesis.nebula.R.id.container),
            ToolbarLayout.bind(root.findViewById(genesis.nebula.R.id.overlay)), root.findViewById(genesis.nebula.R.id.webView),
            ToolbarBinding.bind(root.findViewById(genesis.nebula.R.id.webToolbar)));
    }

    /**
     * Declared after inflate but, being final, it is still assigned once in the constructor along
     * with the other fields.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

}
