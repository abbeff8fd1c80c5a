/*
 * Presenter for an email opt-in onboarding step that restores the step from a Bundle on bind,
 * records the user's choice and announces completion. showProgress and hideProgress set the step's
 * opted-in flag to true or false and then call updateConsent. updateConsent logs either
 * confirmation or skip, stores a consent attribute and posts a page-completed event on
 * StickyEventBus. analyticsService must be assigned before bindView or updateConsent runs, because
 * both read it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EmailConsentPresenter implements EmailConsentPresenterContract<EmailConsentView> {
    /**
     * Assigned from outside, and every analytics call throws UninitializedPropertyAccessException
     * while it is null.
     */
    public AnalyticsService analyticsService;
    /**
     * While this is null, showProgress, hideProgress and updateConsent have no effect.
     */
    public OnboardingStep.EmailOptInStep onboardingPage;
    public EmailConsentView view;

    @Override
    public final void showProgress() {
        OnboardingStep.EmailOptInStep f = this.onboardingPage;
        if (f != null) {
            f.optedIn = true;
        }
        updateConsent();
    }

    @Override
    public final void hideProgress() {
        OnboardingStep.EmailOptInStep f = this.onboardingPage;
        if (f != null) {
            f.optedIn = false;
        }
        updateConsent();
    }

    /**
     * Uses the flag already set by the caller, and nothing is logged or posted when the step is
     * null.
     */
    public final void updateConsent() {
        OnboardingStep.EmailOptInStep f = this.onboardingPage;
        if (f != null) {
            boolean optedIn = f.optedIn;
            // Exactly one of the confirmation and skip events is logged per call, chosen by the
            // flag.
            if (optedIn) {
                AnalyticsService service = this.analyticsService;
                if (service == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                    throw null;
                }
                service.logEvent(OnboardingEvent.OnboardingEmailConfirmed.INSTANCE, null);
            } else if (!optedIn) {
                AnalyticsService service = this.analyticsService;
                if (service == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                    throw null;
                }
                service.logEvent(new OnboardingEvent.OnboardingScreenSkip(PersonalizationField.EmailConsent), null);
            }
            AnalyticsService analytics = this.analyticsService;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                throw null;
            }
            // The consent attribute mirrors the flag and is set for both outcomes.
            analytics.setAttribute(new AttributeSource.EmailConsent(f.optedIn), null, false);
            // A completion event is posted on every call, so showProgress followed by hideProgress
            // posts twice.
            StickyEventBus.INSTANCE.postEvent(new OnboardingPageCompletedEvent(f));
        }
    }

    @Override
    public final void bindView(EmailConsentView view, Bundle bundle) {
        Intrinsics.checkNotNull(view, "view");
        this.view = view;
        // The step is restored only once, and a later bindView with another bundle keeps the first
        // value.
        if (this.onboardingPage == null) {
            OnboardingStep.EmailOptInStep emailOptInStep;
            if (bundle != null) {
                Serializable serializable;
                // From API 33 the typed getSerializable overload is used; older versions read the
                // value untyped and turn anything that is not the step type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    serializable = bundle.getSerializable("onboarding_page", OnboardingStep.EmailOptInStep.class);
                } else {
                    Serializable stored = bundle.getSerializable("onboarding_page");
                    serializable = (OnboardingStep.EmailOptInStep) (!(stored instanceof OnboardingStep.EmailOptInStep) ? null : stored);
                }
                emailOptInStep = (OnboardingStep.EmailOptInStep) serializable;
            } else {
                emailOptInStep = null;
            }
            this.onboardingPage = emailOptInStep;
        }
        // onBack and onNext run on every bind, while onSkip runs only when the step reports itself
        // as required.
        view.onBack();
        view.onNext();
        OnboardingField f = this.onboardingPage;
        if (f != null && f.isRequired()) {
            view.onSkip();
        }
        AnalyticsService analytics = this.analyticsService;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
            throw null;
        }
        analytics.logEvent(OnboardingEvent.OnboardingEmailScreenOpen.INSTANCE, null);
    }

    /**
     * Nothing is released on unbind, and the view reference stays assigned.
     */
    @Override // unnamed.ViewPresenter
    public final void unbindView() {
    }
}
