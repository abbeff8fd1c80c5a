/*
 * Holds the views of a layout under a ConstraintLayout root: an actions bar, an overlay frame, a
 * back button, a PulsarButton, an avatar image, three plain views, four text views, an inner
 * ConstraintLayout and two more images. Instances come only from the constructor, which stores
 * each view unchanged. getRoot returns the outer ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import genesis.nebula.module.common.view.PulsarButton;

public final class PulsarLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayoutCompat actionsBar;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final PulsarButton pulseButton;

    @NonNull
    public final AppCompatImageView avatar;

    /**
     * divider1 through divider3 are typed only as View, so any view kind fits them.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final AppCompatTextView label1;

    /**
     * container is a second ConstraintLayout, separate from root. getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    /**
     * Parameters follow the field order exactly, with container between label1 and label2. The
     * three View parameters and the four text-view parameters share types, so swapping two of them
     * still compiles.
     */
    public PulsarLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayoutCompat actionsBar,
            @NonNull FrameLayout overlay,
            @NonNull AppCompatImageButton backButton,
            @NonNull PulsarButton pulseButton,
            @NonNull AppCompatImageView avatar,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull View divider3,
            @NonNull AppCompatTextView label1,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView label2,
            @NonNull AppCompatTextView label3,
            @NonNull AppCompatTextView label4,
            @NonNull AppCompatImageView icon1,
            @NonNull AppCompatImageView icon2) {
        this.root = root;
        this.actionsBar = actionsBar;
        this.overlay = overlay;
        this.backButton = backButton;
        this.pulseButton = pulseButton;
        this.avatar = avatar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.label1 = label1;
        this.container = container;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.icon1 = icon1;
        this.icon2 = icon2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
