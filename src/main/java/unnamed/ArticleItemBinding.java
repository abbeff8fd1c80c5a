/*
 * Binds layout article_item: inflate builds the view tree detached, attaches it to the parent only
 * on request, and passes the root to bind. bind looks up the seven child views by id in a fixed
 * order and builds the binding only when every one is found; otherwise it throws, naming the first
 * id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import genesis.nebula.R;

/**
 * The view binding of layout article_item, in the form the view-binding generator writes.
 */
public final class ArticleItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView articleCelebrityStar;
    public final TextView articleFreeLabel;
    public final AppCompatImageView articleImage;
    public final TextView articleTitle;
    public final AppCompatImageView authorImage;
    public final TextView authorName;
    public final TextView readTime;

    /**
     * Private, so bind is the only way to build one, and only with all seven views found.
     */
    private ArticleItemBinding(ConstraintLayout rootView, AppCompatImageView articleCelebrityStar, TextView articleFreeLabel,
            AppCompatImageView articleImage, TextView articleTitle, AppCompatImageView authorImage, TextView authorName,
            TextView readTime) {
        this.rootView = rootView;
        this.articleCelebrityStar = articleCelebrityStar;
        this.articleFreeLabel = articleFreeLabel;
        this.articleImage = articleImage;
        this.articleTitle = articleTitle;
        this.authorImage = authorImage;
        this.authorName = authorName;
        this.readTime = readTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ArticleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind expects; attaching is then done by hand.
        View root = inflater.inflate(R.layout.article_item, parent, false);
        // With attachToParent true the parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so when the nest is left early it still holds the id that
     * failed; if articleImage is missing, the lookups stop there and the message names
     * articleImage.
     */
    public static ArticleItemBinding bind(View rootView) {
        int id = R.id.articleCelebrityStar;
        AppCompatImageView articleCelebrityStar = ViewBindings.findChildViewById(rootView, id);
        if (articleCelebrityStar != null) {
            id = R.id.articleFreeLabel;
            TextView articleFreeLabel = ViewBindings.findChildViewById(rootView, id);
            if (articleFreeLabel != null) {
                id = R.id.articleImage;
                AppCompatImageView articleImage = ViewBindings.findChildViewById(rootView, id);
                if (articleImage != null) {
                    id = R.id.articleTitle;
                    TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
                    if (articleTitle != null) {
                        id = R.id.authorImage;
                        AppCompatImageView authorImage = ViewBindings.findChildViewById(rootView, id);
                        if (authorImage != null) {
                            id = R.id.authorName;
                            TextView authorName = ViewBindings.findChildViewById(rootView, id);
                            if (authorName != null) {
                                id = R.id.readTime;
                                TextView readTime = ViewBindings.findChildViewById(rootView, id);
                                if (readTime != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    return new ArticleItemBinding((ConstraintLayout) rootView, articleCelebrityStar,
                                            articleFreeLabel, articleImage, articleTitle, authorImage, authorName, readTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full name, with package, type and entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
