/*
 * Holds the views of a calendars screen layout: a ConstraintLayout root, next and previous arrow
 * images, a calendars collection view, a ViewPager2 and a nested toolbar binding. All references
 * are supplied through the constructor and kept in final fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import genesis.nebula.module.horoscope.view.calendars.CalendarsCollectionView;

public final class HoroscopeCalendarsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView nextArrow;

    @NonNull
    public final AppCompatImageView previousArrow;

    @NonNull
    public final CalendarsCollectionView calendarsCollection;

    @NonNull
    public final ViewPager2 calendarsViewPager;

    /**
     * A separate binding object, so the toolbar's own views are reached through its fields rather
     * than directly from this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    public HoroscopeCalendarsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView nextArrow,
        @NonNull AppCompatImageView previousArrow,
        @NonNull CalendarsCollectionView calendarsCollection,
        @NonNull ViewPager2 calendarsViewPager,
        @NonNull ToolbarBinding toolbar
    ) {
        this.rootView = rootView;
        this.nextArrow = nextArrow;
        this.previousArrow = previousArrow;
        this.calendarsCollection = calendarsCollection;
        this.calendarsViewPager = calendarsViewPager;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, which is the view to attach or set
     * as content.
     */
    @NonNull
    @Override
    public final View getRoot() {

        return rootView;
    }
}
