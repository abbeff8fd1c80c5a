/*
 * Handles navigation and state display for an age-restriction screen hosted in MainActivity. It
 * adds and replaces fragments through FragmentHelperContract helpers and attaches or detaches a
 * DialogButtonsView in the fragment's stateContainer. It also opens an email composer to a support
 * mailbox, shows a birth-date sheet, and pops the activity's fragment on finish. activity and
 * fragment must be assigned before the methods that read them run, or those methods throw
 * UninitializedPropertyAccessException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import genesis.nebula.R;
import genesis.nebula.module.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainNavigator implements ScreenView {
    public MainActivity activity;
    /**
     * The last view passed to showState, which showProgress later removes.
     */
    public DialogButtonsView contentView;
    public AgeRestrictionFragment fragment;

    @Override // unnamed.ScreenView
    public final void showInMainActivity(MainActivity mainActivity, BindingFragment bindingFragment, boolean z) {
        FragmentHelperContract.DefaultImpls.addFragmentAnimated(mainActivity, bindingFragment, R.id.mainContainer, z);
    }

    @Override // unnamed.ScreenView
    public final void showProgress() {
        FrameLayout frameLayout;
        AgeRestrictionFragment ageRestrictionFragment = this.fragment;
        if (ageRestrictionFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
        View view = ageRestrictionFragment.getView();
        if (view != null) {
            frameLayout = (FrameLayout) view.findViewById(R.id.stateContainer);
        } else {
            frameLayout = null;
        }
        if (frameLayout != null) {
            frameLayout.removeView(this.contentView);
        }
    }

    @Override // unnamed.ScreenView
    public final void showState(DialogButtonsView dialogButtonsView) {
        FrameLayout frameLayout;
        // Stored before the container lookup, so showProgress can find this view later.
        this.contentView = dialogButtonsView;
        AgeRestrictionFragment ageRestrictionFragment = this.fragment;
        if (ageRestrictionFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
        View view = ageRestrictionFragment.getView();
        if (view != null) {
            frameLayout = (FrameLayout) view.findViewById(R.id.stateContainer);
        } else {
            frameLayout = null;
        }
        if (frameLayout != null) {
            // Only the latest view is remembered, so calling showState twice without showProgress
            // leaves the first view in the container.
            frameLayout.addView(dialogButtonsView);
        }
    }

    @Override // unnamed.ScreenView
    public final void showMessage(String str) {
        Intrinsics.checkNotNull(str, "subject");
        // SENDTO with a bare mailto: URI limits handlers to email apps, and the recipient and
        // subject travel as extras.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
        intent.putExtra("android.intent.extra.SUBJECT", str);
        MainActivity mainActivity = this.activity;
        if (mainActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The composer starts only when some activity can handle the intent; otherwise the call
        // returns silently.
        if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
            MainActivity mainActivity2 = this.activity;
            if (mainActivity2 != null) {
                mainActivity2.startActivity(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    @Override // unnamed.ScreenView
    public final void showOffers(OnboardingField.BirthDateField birthDateField) {
        AgeRestrictionFragment ageRestrictionFragment = this.fragment;
        if (ageRestrictionFragment != null) {
            // Shows a BirthDateFragment built from the field as a sheet in sheetMessages over the
            // age-restriction fragment.
            FragmentHelperContract.DefaultImpls.showSheetDefault(this, ageRestrictionFragment, BirthDateFragment.BirthDateFactory.create(birthDateField), R.id.sheetMessages, 248);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
    }

    @Override // unnamed.ScreenView
    public final void addFragmentToActivity(FragmentActivity fragmentActivity, Fragment fragment, int i, boolean z) {
        // All arguments go straight to addFragmentAnimatedReverse.
        FragmentHelperContract.DefaultImpls.addFragmentAnimatedReverse(fragmentActivity, fragment, i, z);
    }

    @Override // unnamed.ScreenView
    public final void replaceFragment(Fragment fragment, BindingFragment bindingFragment, int i, int i2, int i3, int i4, int i5, boolean z) {
        // The five ints and the flag are forwarded in order to replaceChildFragmentWithAnim.
        FragmentHelperContract.DefaultImpls.replaceChildFragmentWithAnim(fragment, bindingFragment, i, i2, i3, i4, i5, z);
    }

    @Override // unnamed.ScreenView
    public final void finish() {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            // Pops the activity's fragment instead of finishing MainActivity.
            FragmentHelperContract.DefaultImpls.popActivityFragment(mainActivity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }
}
