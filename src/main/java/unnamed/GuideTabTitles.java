/*
 * Sets each Guides tab's text when a TabLayoutMediator asks for it: it reads the pager adapter's
 * tab list, collects each tab's title resource in order, and resolves the one at the tab's
 * position through the hosting fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The Guides tab's tab titles, one per guide kind. first is the pages' adapter, second the
 * GuideFragment that hosts them.
 */
public final class GuideTabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object first;
    public final Object second;

    public GuideTabTitles(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TabsPagerAdapter tabsPagerAdapter = (TabsPagerAdapter) first;
        Fragment guideFragment = (GuideFragment) second;
        Iterable<GuideTab> tabs = (Iterable) tabsPagerAdapter.tabs;
        ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
        for (GuideTab guideTab : tabs) {
            arrayList.add(Integer.valueOf(guideTab.getTitleRes()));
        }
        // The position indexes the adapter's tabs, so a position past their count throws; for
        // example, position 1 with tabs Articles and Relationships gives guide_tab_relationships.
        tab.setText(guideFragment.getString(((Number) arrayList.get(position)).intValue()));
    }
}
