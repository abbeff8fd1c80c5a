package unnamed;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of layout fragment_web, in the form the view-binding generator writes; its
 * fragment inflates and looks the views up itself.
 */
public final class FragmentWebBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton button;
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView title;
    public final WebView webView;

    public FragmentWebBinding(ConstraintLayout rootView, AppCompatImageButton button, AppCompatImageButton closeButton,
            AppCompatTextView title, WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.closeButton = closeButton;
        this.title = title;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
