/*
 * Holds direct references to the views of a bubble layout: a BubbleLayout root, seven text views,
 * an icon, a button and a constraint Group. Screens use it to fill in or toggle those views
 * without looking each one up by id.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import genesis.nebula.module.common.view.bubble.BubbleLayout;

public final class BubbleBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatTextView caption;
    @NonNull
    public final BubbleLayout root;
    /**
     * A ConstraintLayout Group applies visibility changes to all of its referenced views together,
     * so hiding it hides every member view at once.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView footer;
    @NonNull
    public final AppCompatTextView hint;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatTextView note;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    /**
     * The parameters arrive in a different order from the field declarations: root first, then
     * title, subtitle, caption, icon, label, button, hint, note, group and footer. Callers must
     * follow this parameter order.
     */
    public BubbleBinding(@NonNull BubbleLayout root, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView caption, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label, @NonNull AppCompatButton button, @NonNull AppCompatTextView hint, @NonNull AppCompatTextView note, @NonNull Group group, @NonNull AppCompatTextView footer) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.icon = icon;
        this.label = label;
        this.button = button;
        this.hint = hint;
        this.note = note;
        this.group = group;
        this.footer = footer;
    }

    /**
     * Returns the BubbleLayout passed in as root, typed as a plain View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
