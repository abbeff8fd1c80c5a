package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import genesis.nebula.infrastructure.placeautocomplete.PlaceAutocompleteApi;
import genesis.nebula.infrastructure.placeautocomplete.PlaceAutocompleteService;
import genesis.nebula.module.activity.MainActivity;

/**
 * A fragment's component, written by hand in the form Dagger generates: it injects the fragments
 * of the main activity's screens, each by its own method.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent {
    final ActivityComponentImpl activityComponent;
    final Fragment fragment;

    FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    public void injectFragment(Fragment instance) {
        // The tabs screen
        if (instance instanceof genesis.nebula.module.bottomnavigation.BottomNavigationFragment) {
            ((genesis.nebula.module.bottomnavigation.BottomNavigationFragment) instance)
                    .setPresenter(activityComponent.mainScreenPresenter());
        }
        // The alert-me contacts and frequency screens: their presenters subscribe the
        // user to an astrologer's alerts on the chat service (the graph's API)
        if (instance instanceof genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectRootFragment) {
            genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectPresenterImpl presenter =
                    new genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectPresenterImpl();
            presenter.api = activityComponent.singletonComponent.nebulaApiProvider.get();
            ((genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectRootFragment) instance).presenter = presenter;
        }
        if (instance instanceof genesis.nebula.module.astrologer.chat.flow.alert.frequency.AlertMeFrequencyFragment) {
            AlertMeFrequencyPresenter presenter = new AlertMeFrequencyPresenter();
            presenter.api = activityComponent.singletonComponent.nebulaApiProvider.get();
            ((genesis.nebula.module.astrologer.chat.flow.alert.frequency.AlertMeFrequencyFragment) instance).presenter = presenter;
        }
        // The chat's one-click top-up sheet: its price button buys the offered product again
        if (instance instanceof BottomSheetInfoDialog) {
            TopUpChatBalancePresenter presenter = new TopUpChatBalancePresenter();
            presenter.context = mainActivity();
            presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
            ((BottomSheetInfoDialog) instance).presenter = presenter;
            ((BottomSheetInfoDialog) instance).androidInjector = noChildInjector();
        }
        // The chat's out-of-funds sheet: texts from remote config; its get-funds button asks for the balance page
        // (InfoDialogFragment for the regular design, AutoRefillDialog for the personalised one)
        if (instance instanceof InfoDialogFragment) {
            ((InfoDialogFragment) instance).presenter = chatOutOfFundsPresenter();
            ((InfoDialogFragment) instance).androidInjector = noChildInjector();
        }
        if (instance instanceof AutoRefillDialog) {
            ((AutoRefillDialog) instance).presenter = chatOutOfFundsPresenter();
            ((AutoRefillDialog) instance).androidInjector = noChildInjector();
        }
        // The auto-refill price-change sheet: its confirm button accepts the new amount
        if (instance instanceof NebulatalkDialogFragment) {
            IncreaseAutoRefillPresenter presenter = new IncreaseAutoRefillPresenter();
            presenter.context = mainActivity();
            presenter.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
            presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
            ((NebulatalkDialogFragment) instance).presenter = presenter;
            ((NebulatalkDialogFragment) instance).androidInjector = noChildInjector();
        }
        // The count-down out-of-funds sheet: its ring counts down, its top-up button asks for the balance page
        if (instance instanceof CountDownDialog) {
            CountDownPresenter<CountDownDialogView> presenter = new CountDownPresenter<>();
            presenter.context = mainActivity();
            ((CountDownDialog) instance).presenter = presenter;
            ((CountDownDialog) instance).androidInjector = noChildInjector();
        }
        // The Guides tab: its pages are the guide kinds remote config lists
        if (instance instanceof GuideFragment) {
            GuidesTabPresenter presenter = new GuidesTabPresenter();
            presenter.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
            ((GuideFragment) instance).presenter = presenter;
        }
        // The splash and the screens it opens
        if (instance instanceof SplashFragment) injectSplashFragment((SplashFragment) instance);
        if (instance instanceof CompatibilityStartFragment) injectCompatibilityStartFragment((CompatibilityStartFragment) instance);
        // The onboarding's pages that are in the build
        if (instance instanceof InsetsHostFragment) injectInsetsHostFragment((InsetsHostFragment) instance);
        if (instance instanceof GenderFragment) injectGenderFragment((GenderFragment) instance);
        if (instance instanceof BirthDateFragment) injectBirthDateFragment((BirthDateFragment) instance);
        if (instance instanceof BirthPlaceFragment) injectBirthPlaceFragment((BirthPlaceFragment) instance);
        if (instance instanceof OnboardingAnswerFragment) injectOnboardingAnswerFragment((OnboardingAnswerFragment) instance);
        if (instance instanceof DailyPushFragment) injectDailyPushFragment((DailyPushFragment) instance);
        if (instance instanceof OnboardingPartnerFragment) injectOnboardingPartnerFragment((OnboardingPartnerFragment) instance);
        if (instance instanceof OnboardingAstrologerFragment) injectOnboardingAstrologerFragment((OnboardingAstrologerFragment) instance);
        if (instance instanceof PresenterOwner) injectPresenterOwner((PresenterOwner) instance);
        if (instance instanceof BirthTimeFragment) injectBirthTimeFragment((BirthTimeFragment) instance);
        if (instance instanceof EmailFragment) injectEmailFragment((EmailFragment) instance);
        if (instance instanceof EmailConsentFragment) injectEmailConsentFragment((EmailConsentFragment) instance);
        if (instance instanceof RelationshipReportFragment) injectRelationshipReportFragment((RelationshipReportFragment) instance);
        if (instance instanceof OnboardingAboutFragment) injectOnboardingAboutFragment((OnboardingAboutFragment) instance);
        if (instance instanceof UploadResultFragment) injectUploadResultFragment((UploadResultFragment) instance);
        if (instance instanceof MainOnboardingFragment) injectOnboardingFragment3((MainOnboardingFragment) instance);
        if (instance instanceof NotificationsOnboardingFragment) injectNotificationsOnboardingFragment((NotificationsOnboardingFragment) instance);
        if (instance instanceof MultiPurchaseFragment) injectMultiPurchaseFragment((MultiPurchaseFragment) instance);
        if (instance instanceof OnboardingZodiacSignFragment) injectOnboardingZodiacSignFragment((OnboardingZodiacSignFragment) instance);
        if (instance instanceof AgeRestrictionFragment) injectAgeRestrictionFragment((AgeRestrictionFragment) instance);
        if (instance instanceof ChatSalesFragment) injectChatSalesFragment((ChatSalesFragment) instance);
        if (instance instanceof genesis.nebula.module.login.email.AuthWithEmailFragment) injectAuthWithEmailFragment((genesis.nebula.module.login.email.AuthWithEmailFragment) instance);
        if (instance instanceof PalmistryFragment) injectPalmistryFragment((PalmistryFragment) instance);
        // The match quiz that the welcome's Start opens, and its pages
        if (instance instanceof AstrologerQuizOnboardingFragment) injectAstrologerQuizOnboardingFragment((AstrologerQuizOnboardingFragment) instance);
        if (instance instanceof QuizFragment) injectQuizFragment((QuizFragment) instance);
        if (instance instanceof QuizPictureFragment) injectQuizPictureFragment((QuizPictureFragment) instance);
        if (instance instanceof AstrologerQuizUploadResultFragment) injectAstrologerQuizUploadResultFragment((AstrologerQuizUploadResultFragment) instance);
        if (instance instanceof PalmistryScanFragment) injectPalmistryScanFragment((PalmistryScanFragment) instance);
        if (instance instanceof genesis.nebula.module.login.compose.LoginScreenFragment) injectLoginScreenFragment((genesis.nebula.module.login.compose.LoginScreenFragment) instance);
        if (instance instanceof OffersFragment) injectOffersFragment((OffersFragment) instance);
        if (instance instanceof genesis.nebula.module.login.LoginFragment) injectLoginFragment((genesis.nebula.module.login.LoginFragment) instance);
        if (instance instanceof genesis.nebula.module.common.signup.SettingsSignupFragment) ((genesis.nebula.module.common.signup.SettingsSignupFragment) instance).presenter = new SettingsSignupPresenterImpl();
        if (instance instanceof ReviewInfoFragment) injectReviewInfoFragment((ReviewInfoFragment) instance);
        if (instance instanceof genesis.nebula.module.onboarding.common.uploadresult.UploadResultScreenFragment) injectUploadResultScreenFragment((genesis.nebula.module.onboarding.common.uploadresult.UploadResultScreenFragment) instance);
        // The daily-content screens
        if (instance instanceof WebPageFragment) injectWebPageFragment((WebPageFragment) instance);
        if (instance instanceof ArticlesFragment) injectArticlesFragment((ArticlesFragment) instance);
        // The biorhythm details
        if (instance instanceof BiorhythmDetailsFragment) injectBiorhythmDetailsFragment((BiorhythmDetailsFragment) instance);
        // The Horoscope tab's page
        if (instance instanceof HoroscopeFragment) injectHoroscopeFragment((HoroscopeFragment) instance);
        if (instance instanceof ZodiacDetailsFragment) injectZodiacDetailsFragment((ZodiacDetailsFragment) instance);
        if (instance instanceof PersonalZodiacFragment) injectPersonalZodiacFragment((PersonalZodiacFragment) instance);
        if (instance instanceof CalendarDetailsFragment) injectCalendarDetailsFragment((CalendarDetailsFragment) instance);
        if (instance instanceof ArticleDetailsFragment) injectArticleDetailsFragment((ArticleDetailsFragment) instance);
        if (instance instanceof WelcomeFreePdfReportFragment) injectWelcomeFreePdfReportFragment((WelcomeFreePdfReportFragment) instance);
        if (instance instanceof TarotPulseFragment) injectTarotPulseFragment((TarotPulseFragment) instance);
        if (instance instanceof WelcomeFindFriendFragment) injectWelcomeFindFriendFragment((WelcomeFindFriendFragment) instance);
        if (instance instanceof TrialReportEmailFragment) injectTrialReportEmailFragment((TrialReportEmailFragment) instance);
        if (instance instanceof ZodiacSignCharacteristicFragment) injectZodiacSignCharacteristicFragment((ZodiacSignCharacteristicFragment) instance);
        // The astrologers' stories (shown by its test directly: nothing in the tree opens it)
        if (instance instanceof genesis.nebula.module.astrologer.feed.stories.StoriesFragment) {
            ((genesis.nebula.module.astrologer.feed.stories.StoriesFragment) instance).presenter = new genesis.nebula.module.astrologer.feed.stories.StoriesPresenterImpl();
        }
        // The onboarding's reading purchase page (shown by its test directly: nothing in the tree opens it)
        if (instance instanceof genesis.nebula.module.readings.defaults.purchase.OnboardingReadingPurchaseFragment) {
            ((genesis.nebula.module.readings.defaults.purchase.OnboardingReadingPurchaseFragment) instance).presenter = new OnboardingReadingPurchasePresenter();
        }
        // Community
        if (instance instanceof NebulaTalkFeedFragment) {
            injectNebulaTalkFeedFragment((NebulaTalkFeedFragment) instance);
        } else if (instance instanceof ClubPostCreateFragment) {
            injectClubPostCreateFragment((ClubPostCreateFragment) instance);
        } else if (instance instanceof NebulatalkCreatePostTagsFragment) {
            injectNebulatalkCreatePostTagsFragment((NebulatalkCreatePostTagsFragment) instance);
        } else if (instance instanceof NicknameOnboardingFragment) {
            injectNicknameOnboardingFragment((NicknameOnboardingFragment) instance);
        } else if (instance instanceof PostRepliesFragment) {
            injectPostRepliesFragment((PostRepliesFragment) instance);
        } else if (instance instanceof FilterFragment) {
            injectFilterFragment((FilterFragment) instance);
        }
        // The community tab, local rooms, their chats and settings
        if (instance instanceof NebulatalkFragment) injectNebulatalkFragment((NebulatalkFragment) instance);
        if (instance instanceof RoomsFragment) injectRoomsFragment((RoomsFragment) instance);
        if (instance instanceof DirectTalkFragment) injectDirectTalkFragment((DirectTalkFragment) instance);
        if (instance instanceof NearbyRoomsFragment) injectNearbyRoomsFragment((NearbyRoomsFragment) instance);
        if (instance instanceof ChatRoomFragment) injectChatRoomFragment((ChatRoomFragment) instance);
        if (instance instanceof ChatMessageFragment) injectChatMessageFragment((ChatMessageFragment) instance);
        if (instance instanceof OpenChatFragment) injectOpenChatFragment((OpenChatFragment) instance);
        if (instance instanceof NebulatalkLocalRoomSettingsFragment) {
            injectLocalRoomSettingsFragment((NebulatalkLocalRoomSettingsFragment) instance);
        }
        if (instance instanceof LocalizationDialogFragment) injectLocalizationDialogFragment((LocalizationDialogFragment) instance);
        if (instance instanceof CreateLocalRoomFragment) injectCreateLocalRoomFragment((CreateLocalRoomFragment) instance);
        if (instance instanceof RoomContentFragment) injectRoomContentFragment((RoomContentFragment) instance);
        if (instance instanceof TopicsFragment) injectTopicsFragment((TopicsFragment) instance);
        if (instance instanceof NebulatalkNavigationFragment) injectNebulatalkNavigationFragment((NebulatalkNavigationFragment) instance);
        if (instance instanceof TalkCommentsFragment) injectTalkCommentsFragment((TalkCommentsFragment) instance);
        if (instance instanceof NebulaTalkCommentFragment) injectNebulaTalkCommentFragment((NebulaTalkCommentFragment) instance);
        if (instance instanceof RepliesFragment) injectRepliesFragment((RepliesFragment) instance);
        // The Compatibility tab's start screen
        if (instance instanceof CompatibilityTabFragment) injectCompatibilityStartFragment2((CompatibilityTabFragment) instance);
        if (instance instanceof RemoveCompatibilityReportFragment) injectRemoveCompatibilityReportFragment((RemoveCompatibilityReportFragment) instance);
        if (instance instanceof CompatibilityValuePropsFragment) injectCompatibilityValuePropsFragment((CompatibilityValuePropsFragment) instance);
        if (instance instanceof genesis.nebula.module.compatibility.root.CompatibilityRootFragment) {
            injectCompatibilityRootFragment((genesis.nebula.module.compatibility.root.CompatibilityRootFragment) instance);
        }
        if (instance instanceof CompatibilityOptionsFragment) injectCompatibilityOptionsFragment((CompatibilityOptionsFragment) instance);
        if (instance instanceof CompatibilityChoosePartnerFragment) injectCompatibilityChoosePartnerFragment((CompatibilityChoosePartnerFragment) instance);
        if (instance instanceof FriendTypeFragment) injectFriendTypeFragment((FriendTypeFragment) instance);
        if (instance instanceof FriendSummaryFragment) injectFriendSummaryFragment((FriendSummaryFragment) instance);
        if (instance instanceof ChoosePartnerResultFragment) injectChoosePartnerResultFragment((ChoosePartnerResultFragment) instance);
        if (instance instanceof CompatibilityUnlockReportFragment) injectCompatibilityUnlockReportFragment((CompatibilityUnlockReportFragment) instance);
        if (instance instanceof ZodiacFragment) injectZodiacFragment((ZodiacFragment) instance);
        if (instance instanceof CompatibilityDetailsFragment) injectCompatibilityDetailsFragment((CompatibilityDetailsFragment) instance);
        if (instance instanceof genesis.nebula.module.compatibility.compatibilitydetails.expanded.CompatibilityDetailsExpandedFragment) {
            injectCompatibilityDetailsExpandedFragment((genesis.nebula.module.compatibility.compatibilitydetails.expanded.CompatibilityDetailsExpandedFragment) instance);
        }
        if (instance instanceof RelationshipChooserFragment) injectRelationshipChooserFragment((RelationshipChooserFragment) instance);
        if (instance instanceof RelationshipIntroFragment) injectRelationshipIntroFragment((RelationshipIntroFragment) instance);
        if (instance instanceof RelationshipTimeSinceFragment) injectSelectButtonsFragment2((RelationshipTimeSinceFragment) instance);
        if (instance instanceof CreateRelationshipFragment) injectCreateRelationshipFragment((CreateRelationshipFragment) instance);
        if (instance instanceof RelationshipOnboardingFragment) injectOnboardingFragment2((RelationshipOnboardingFragment) instance);
        if (instance instanceof SelectButtonsFragment) injectSelectButtonsFragment((SelectButtonsFragment) instance);
        if (instance instanceof PromptItemFragment) injectPromptItemFragment((PromptItemFragment) instance);
        if (instance instanceof InvitationFragment) injectInvitationFragment((InvitationFragment) instance);
        if (instance instanceof AstrologersFragment) {
            injectAstrologersFragment((AstrologersFragment) instance);
        }
        // The Astrologers tab's catalog
        if (instance instanceof AstrologersCategoriesFragment) {
            injectAstrologersCategoriesFragment((AstrologersCategoriesFragment) instance);
        }
        if (instance instanceof AstrologerProfileFragment) {
            injectAstrologerProfileFragment((AstrologerProfileFragment) instance);
        }
        if (instance instanceof GiftSessionFragment) injectGiftSessionFragment((GiftSessionFragment) instance);
        // The chat with an astrologer
        if (instance instanceof AstrologerChatFlowFragment) {
            injectAstrologerChatFlowFragment((AstrologerChatFlowFragment) instance);
        }
        if (instance instanceof WriteReviewFragment) injectWriteReviewFragment((WriteReviewFragment) instance);
        // The user's chats with astrologers
        if (instance instanceof ChatsFragment) injectChatsFragment((ChatsFragment) instance);
        // A report's sale screen (the report's product, bought through Play Billing)
        if (instance instanceof AstrologerReportsFragment) injectAstrologerReportsFragment((AstrologerReportsFragment) instance);
        if (instance instanceof AstrologerOfferDetailsFragment) injectAstrologerOfferDetailsFragment((AstrologerOfferDetailsFragment) instance);
        // The offer's onboarding pages (its host, the date page, the place page)
        if (instance instanceof OnboardingImageFragment) injectOnboardingImageFragment((OnboardingImageFragment) instance);
        if (instance instanceof AstrologerOfferOnboardingDateFragment) ((AstrologerOfferOnboardingDateFragment) instance).presenter = new OfferDatePresenter(mainActivity());
        if (instance instanceof OfferOnboardingFragment) injectOfferOnboardingFragment((OfferOnboardingFragment) instance);
        // the place page's search for a place
        if (instance instanceof PlaceAutocompleteFragment) injectPlaceAutocompleteFragment((PlaceAutocompleteFragment) instance);
        // the match quiz's welcome, from the Astrologers tab's catalog
        if (instance instanceof QuizWelcomeFragment) injectQuizWelcomeFragment((QuizWelcomeFragment) instance);
        // The alert-me screen of a busy or offline astrologer
        if (instance instanceof genesis.nebula.module.astrologer.chat.flow.alert.AstrologerChatAlertMeFragment) {
            injectAstrologerChatAlertMeFragment((genesis.nebula.module.astrologer.chat.flow.alert.AstrologerChatAlertMeFragment) instance);
        }
        // The chat's Compose pop-ups (shown by their tests directly: nothing in the tree opens them)
        if (instance instanceof genesis.nebula.module.astrologer.chat.dialog.audiogift.AudioGiftFragment) {
            ((genesis.nebula.module.astrologer.chat.dialog.audiogift.AudioGiftFragment) instance).viewModelFactory = new AudioGiftViewModelFactory(
                    new FreeMinutesUseCase(new FreeMinutesStore(activityComponent.singletonComponent.sharedPreferencesProvider.get())));
        }
        if (instance instanceof genesis.nebula.module.astrologer.chat.flow.hold.ChatOnHoldPopupFragment) {
            ((genesis.nebula.module.astrologer.chat.flow.hold.ChatOnHoldPopupFragment) instance).viewModelFactory =
                    new ChatOnHoldViewModelFactory(balancePopups(mainActivity()));
        }
        if (instance instanceof genesis.nebula.module.astrologer.chat.dialog.blockexpert.BlockExpertFragment) {
            ((genesis.nebula.module.astrologer.chat.dialog.blockexpert.BlockExpertFragment) instance).helper =
                    new BlockExpertViewModelFactory(activityComponent.singletonComponent.nebulaApiProvider.get());
        }
        if (instance instanceof genesis.nebula.module.astrologer.chat.flow.queue.ChatQueueCollectPhoneFragment) {
            ((genesis.nebula.module.astrologer.chat.flow.queue.ChatQueueCollectPhoneFragment) instance).viewModelFactory =
                    new ChatQueueCollectPhoneViewModelFactory(activityComponent.singletonComponent.nebulaApiProvider.get());
        }
        if (instance instanceof genesis.nebula.module.astrologer.balance.minutescarousel.ChatMinutesCarouselSheetFragment) {
            ((genesis.nebula.module.astrologer.balance.minutescarousel.ChatMinutesCarouselSheetFragment) instance).router =
                    new ChatMinutesCarouselViewModelFactory(balancePopups(mainActivity()));
        }
        // The choose-an-online-astrologer and collect-contacts screens (shown by their tests directly: nothing in the tree opens them)
        if (instance instanceof genesis.nebula.module.astrologer.chat.chooseonline.ChooseOnlineAstrologerFragment) {
            genesis.nebula.module.astrologer.chat.chooseonline.ChooseOnlineAstrologerFragment screen = (genesis.nebula.module.astrologer.chat.chooseonline.ChooseOnlineAstrologerFragment) instance;
            AppComponentImpl app = activityComponent.singletonComponent;
            CompatibilityDetailsRouter router = new CompatibilityDetailsRouter();
            router.activity = mainActivity();
            screen.screenRouter = router;
            // The presenter, over the astrologer chat data source, with the screen's router
            AstrologerChatDataSource interactor = new AstrologerChatDataSource();
            interactor.astrologerChatUseCase = new HoroscopeFacade(app.astrologerChatRepositoryProvider.get(), app.horoscopeRepositoryProvider.get());
            interactor.balanceUseCase = app.balanceUseCaseProvider.get();
            interactor.freeMinutesUseCase = new FreeMinutesUseCase(new FreeMinutesStore(app.sharedPreferencesProvider.get()));
            ChatCreditPresenter presenter = new ChatCreditPresenter();
            presenter.context = mainActivity();
            presenter.interactor = interactor;
            presenter.router = router;
            presenter.config = app.remoteConfigServiceProvider.get();
            presenter.analyticsService = app.analyticsServiceProvider.get();
            screen.presenter = presenter;
        }
        if (instance instanceof genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsFragment) {
            ((genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsFragment) instance).presenter =
                    new genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsPresenterImpl(activityComponent.singletonComponent.nebulaApiProvider.get());
        }
        // An astrologer's video, from a card's play button or the profile
        if (instance instanceof AstrologerHowToVideoFragment) injectAstrologerHowToVideoFragment((AstrologerHowToVideoFragment) instance);
        // the newer video screen (shown by its test directly: nothing in the tree opens it)
        if (instance instanceof genesis.nebula.module.astrologer.video.AstrologersVideoFragment) {
            ((genesis.nebula.module.astrologer.video.AstrologersVideoFragment) instance).presenter = new genesis.nebula.module.astrologer.video.AstrologersVideoPresenterImpl();
        }
        // the free questions (shown by its test directly: its opener MainNavigator5 is called by nothing)
        if (instance instanceof FreeQuestionsFragment) injectFreeQuestionsFragment((FreeQuestionsFragment) instance);
        if (instance instanceof AstrologersFavouriteFragment) {
            injectAstrologersFavouriteFragment((AstrologersFavouriteFragment) instance);
        }

        // The settings menu (the Me tab) and its sub-screens
        if (instance instanceof SettingsFragment) injectSettingsFragment((SettingsFragment) instance);
        if (instance instanceof NotificationSettingsFragment) injectNotificationSettingsFragment((NotificationSettingsFragment) instance);
        if (instance instanceof FollowUsFragment) injectFollowUsFragment((FollowUsFragment) instance);
        if (instance instanceof AstrologerChatsReviewFragment) injectAstrologerChatsReviewFragment((AstrologerChatsReviewFragment) instance);
        if (instance instanceof NotificationPermissionFragment) injectNotificationPermissionFragment((NotificationPermissionFragment) instance);
        if (instance instanceof genesis.nebula.module.deleteuser.DeleteUserPopupFragment) {
            ((genesis.nebula.module.deleteuser.DeleteUserPopupFragment) instance).presenter =
                    new genesis.nebula.module.deleteuser.DeleteUserPresenterImpl(activityComponent.singletonComponent.userInteractorProvider.get(), mainActivity());
        }
        if (instance instanceof ProfileFragment) {
            // The cancel-subscription guide (the settings' cancel mobile subscription row), a page a step.
            UnsubscribePresenter presenter = new UnsubscribePresenter();
            presenter.router = new UnsubscribeRouter((ProfileFragment) instance);
            presenter.context = mainActivity();
            presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
            ((ProfileFragment) instance).presenter = presenter;
        }
        if (instance instanceof UnsubscribeGuideFirstFragment) {
            ((UnsubscribeGuideFirstFragment) instance).presenter = new UnsubscribeGuidePresenter(mainActivity());
        }
        if (instance instanceof CollectEmailFragment) injectCollectEmailFragment((CollectEmailFragment) instance);
        if (instance instanceof EnablePushScreen) injectEnablePushScreen((EnablePushScreen) instance);
        if (instance instanceof genesis.nebula.module.astrologer.chat.dialog.deletechat.DeleteChatFragment) {
            // The delete-chat dialog's view model deletes through the graph's API.
            ((genesis.nebula.module.astrologer.chat.dialog.deletechat.DeleteChatFragment) instance).helper =
                    new DeleteChatViewModelFactory(activityComponent.singletonComponent.nebulaApiProvider.get());
        }
        if (instance instanceof CollectEmailSuccessFragment) injectCollectEmailSuccessFragment((CollectEmailSuccessFragment) instance);
        if (instance instanceof NotificationsFragment) injectNotificationsFragment((NotificationsFragment) instance);
        if (instance instanceof genesis.nebula.module.notifications.EnableNotificationsFragment) {
            injectEnableNotificationsFragment((genesis.nebula.module.notifications.EnableNotificationsFragment) instance);
        }
        if (instance instanceof genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile.AlertMeSettingsProfileFragment) {
            // The alert settings' view model subscribes through the graph's API.
            AlertMeSettingsProfilePresenter presenter = new AlertMeSettingsProfilePresenter();
            presenter.api = activityComponent.singletonComponent.nebulaApiProvider.get();
            ((genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile.AlertMeSettingsProfileFragment) instance).presenter = presenter;
        }
        if (instance instanceof AccountChooserFragment) injectAccountChooserFragment((AccountChooserFragment) instance);

        if (instance instanceof AutorefillSettingsFragment) {
            injectAutorefillSettingsFragment((AutorefillSettingsFragment) instance);
        }
        if (instance instanceof ChatBalanceFragment) injectChatBalanceFragment((ChatBalanceFragment) instance);
        if (instance instanceof ChatBalanceWebFragment) injectChatBalanceWebFragment((ChatBalanceWebFragment) instance);
        if (instance instanceof ChatSpecialOffersFragment) injectSpecialOfferFragment2((ChatSpecialOffersFragment) instance);
        if (instance instanceof TransactionErrorFragment) injectTransactionErrorFragment((TransactionErrorFragment) instance);
        if (instance instanceof OrderResultFragment) injectOrderResultFragment((OrderResultFragment) instance);
        if (instance instanceof ChatPaymentBottomSheet) injectChatPaymentBottomSheet((ChatPaymentBottomSheet) instance);
        if (instance instanceof ChatPaymentChooseMethodDialog) {
            injectChatPaymentChooseMethodDialog((ChatPaymentChooseMethodDialog) instance);
        }
        if (instance instanceof WebViewFragment) injectWebViewFragment((WebViewFragment) instance);
        if (instance instanceof PicturePurchaseFragment) injectPicturePurchaseFragment((PicturePurchaseFragment) instance);
        if (instance instanceof WinbackFragment) injectWinbackFragment((WinbackFragment) instance);
        if (instance instanceof SpecialOfferFragment) injectSpecialOfferFragment((SpecialOfferFragment) instance);
        if (instance instanceof WinbackQuestionsFragment) injectWinbackQuestionsFragment((WinbackQuestionsFragment) instance);
        if (instance instanceof CreatePostFragment) injectCreatePostFragment((CreatePostFragment) instance);
        if (instance instanceof PresenterFragment) injectPresenterFragment((PresenterFragment) instance);
        if (instance instanceof PremiumMultiPurchaseFragment) injectPremiumMultiPurchaseFragment((PremiumMultiPurchaseFragment) instance);
        if (instance instanceof PremiumSingleCalmPurchaseFragment) injectPremiumSinglePurchaseFragment2((PremiumSingleCalmPurchaseFragment) instance);
        if (instance instanceof PremiumSinglePurchaseFragment) injectPremiumSinglePurchaseFragment((PremiumSinglePurchaseFragment) instance);
        if (instance instanceof PremiumLandingFragment) injectPremiumLandingFragment((PremiumLandingFragment) instance);
        if (instance instanceof BonusPurchaseReminderFragment) injectBonusPurchaseReminderFragment((BonusPurchaseReminderFragment) instance);
        if (instance instanceof ReminderPurchaseSubmitFragment) injectReminderPurchaseSubmitFragment((ReminderPurchaseSubmitFragment) instance);
        if (instance instanceof PromoCodeDialogFragment) injectPromoCodeDialogFragment((PromoCodeDialogFragment) instance);
        if (instance instanceof TrialUpsaleFragment) injectTrialUpsaleFragment((TrialUpsaleFragment) instance);
        if (instance instanceof genesis.nebula.module.membership.levelup.MembershipLevelUpFragment) {
            ((genesis.nebula.module.membership.levelup.MembershipLevelUpFragment) instance).factory = new MembershipLevelUpViewModelFactory();
        }
        // the out-of-funds auto-refill sheet (the pop-ups' Progress design): its texts for an active or inactive auto-refill
        if (instance instanceof InfoBottomSheet) {
            AutoRefillPresenter presenter = new AutoRefillPresenter();
            presenter.context = mainActivity();
            presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
            presenter.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
            ((InfoBottomSheet) instance).presenter = presenter;
            ((InfoBottomSheet) instance).androidInjector = noChildInjector();
        }
        // the card-tokenizing web page: it closes itself
        if (instance instanceof TokenizedMethodWebFragment) {
            TokenizedMethodWebFragment page = (TokenizedMethodWebFragment) instance;
            page.presenter = new TokenizedMethodWebPresenterImpl(() -> {
                page.getParentFragmentManager().beginTransaction().remove(page).commit();
                return kotlin.Unit.INSTANCE;
            });
        }
        // The support-Ukraine screen (shown by its test directly: nothing in the tree opens it)
        if (instance instanceof SupportUkraineFragment) {
            SupportUkrainePresenter presenter = new SupportUkrainePresenter();
            presenter.remoteConfig = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
            presenter.analytics = activityComponent.singletonComponent.analyticsServiceProvider.get();
            MainActivityDialogNavigator dialogView = new MainActivityDialogNavigator();
            dialogView.context = mainActivity();
            presenter.dialogView = dialogView;
            ((SupportUkraineFragment) instance).presenter = presenter;
            ((SupportUkraineFragment) instance).adapter = new SupportUkraineAdapter();
        }
        // The selectable balance screen (shown by its test directly: nothing in the tree opens it)
        if (instance instanceof genesis.nebula.module.astrologer.balance.mainselectable.ChatBalanceSelectableFragment) {
            genesis.nebula.module.astrologer.balance.mainselectable.ChatBalanceSelectableFragment screen =
                    (genesis.nebula.module.astrologer.balance.mainselectable.ChatBalanceSelectableFragment) instance;
            screen.presenter = new genesis.nebula.module.astrologer.balance.mainselectable.ChatBalanceSelectablePresenterImpl();
            screen.viewModel = new ChatBalanceSelectableViewModel();
        }
        // The review-for-bonus screen (shown by its test directly: nothing in the tree opens it)
        if (instance instanceof genesis.nebula.module.bonus.review.ReviewForBonusFragment) {
            AppComponentImpl app = activityComponent.singletonComponent;
            ((genesis.nebula.module.bonus.review.ReviewForBonusFragment) instance).viewModelFactory = new ReviewForBonusViewModelFactory(
                    app.remoteConfigServiceProvider.get(), app.balanceUseCaseProvider.get(), activityComponent.orderScreenManagerProvider.get(),
                    app.nebulaApiProvider.get(), app.sharedPreferencesProvider.get());
        }
        // The app-review promotion screens (shown by their tests directly: nothing in the tree opens them)
        if (instance instanceof genesis.nebula.module.appreviewpromotion.chat.ChatPromotionFragment) {
            ((genesis.nebula.module.appreviewpromotion.chat.ChatPromotionFragment) instance).factory = new ChatPromotionViewModelFactory(
                    activityComponent.singletonComponent.remoteConfigServiceProvider.get(), activityComponent.orderScreenManagerProvider.get());
        }
        if (instance instanceof genesis.nebula.module.appreviewpromotion.finetune.AppReviewPromotionFragment) {
            ((genesis.nebula.module.appreviewpromotion.finetune.AppReviewPromotionFragment) instance).factory = new AppReviewPromotionViewModelFactory(
                    activityComponent.singletonComponent.remoteConfigServiceProvider.get(), activityComponent.orderScreenManagerProvider.get());
        }
        // The one-click balance pop-up (shown by its test directly: nothing in the tree opens it)
        if (instance instanceof genesis.nebula.module.astrologer.balance.oneclick.OneClickBalancePopupFragment) {
            AppComponentImpl app = activityComponent.singletonComponent;
            ((genesis.nebula.module.astrologer.balance.oneclick.OneClickBalancePopupFragment) instance).router = new OneClickBalanceViewModelFactory(
                    activityComponent.billingManagerProvider.get(), app.balanceUseCaseProvider.get(), app.remoteConfigServiceProvider.get());
        }
        // The premium video screen (nothing in the tree opens it), its view model over
        // the rewarded ad engine (a stand-in: no ad is ready), and the sales screen it opens, holding the paywall
        if (instance instanceof genesis.nebula.module.premiumvideo.PremiumVideoFragment) {
            ((genesis.nebula.module.premiumvideo.PremiumVideoFragment) instance).presenter = new PremiumVideoPresenter(new stubs.ads.NoRewardedAds());
        }
        if (instance instanceof genesis.nebula.module.monetization.holder.SalesHolderFragment) {
            ((genesis.nebula.module.monetization.holder.SalesHolderFragment) instance).presenter = new SalesHolderPresenterImpl();
        }
    }

    private MainActivity mainActivity() {
        return (MainActivity) activityComponent.activity;
    }

    /** Asks for a community nickname before the user first writes. */
    private AstrologerAccessGuard nebulatalkUserGuard() {
        return new AstrologerAccessGuard(activityComponent.singletonComponent.repositoryWrapperProvider.get(),
                new NicknameOnboardingNavigator(mainActivity()));
    }

    private NebulaTalkPresenter postInteractor() {
        NebulaTalkPresenter interactor = new NebulaTalkPresenter();
        interactor.nebulatalkUseCase = activityComponent.singletonComponent.repositoryWrapperProvider.get();
        return interactor;
    }

    private void injectClubPostCreateFragment(ClubPostCreateFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ClubPostCreateRouter router = new ClubPostCreateRouter();
        router.context = instance;
        router.activity = mainActivity();
        CreatePostPresenter presenter = new CreatePostPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = router;
        presenter.interactor = postInteractor();
        presenter.context = mainActivity();
        presenter.shadowUserManager = nebulatalkUserGuard();
        instance.presenter = presenter;
        instance.tagsAdapter = new NebulatalkClosableTagAdapter();
    }

    private void injectNebulatalkCreatePostTagsFragment(NebulatalkCreatePostTagsFragment instance) {
        CreatePostTagsRouter router = new CreatePostTagsRouter();
        router.fragment = instance;
        TagFilterPresenter presenter = new TagFilterPresenter();
        presenter.router = router;
        presenter.interactor = postInteractor();
        instance.presenter = presenter;
        instance.tagsAdapter = new TextMeasureItemAdapter();
    }

    private void injectNicknameOnboardingFragment(NicknameOnboardingFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        NebulatalkPresenter interactor = new NebulatalkPresenter();
        interactor.nebulatalkUseCase = app.repositoryWrapperProvider.get();
        NicknameOnboardingRouter router = new NicknameOnboardingRouter();
        router.context = mainActivity();
        NicknamePresenter presenter = new NicknamePresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.animationHandler = new AnimationEndCallback();
    }

    // The router of this screen (PopupController) opens the direct chat, which is not in the
    // build yet, so the screen gets none.
    private void injectPostRepliesFragment(PostRepliesFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        PostDetailPresenter presenter = new PostDetailPresenter();
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.nebulatalkUseCase = app.repositoryWrapperProvider.get();
        presenter.shadowUserManager = nebulatalkUserGuard();
        PopupController router = new PopupController();
        router.activity = mainActivity();
        presenter.router = router;
        instance.presenter = presenter;
        instance.adapter = new PostDetailAdapter();
    }

    /** The feed's router: its tag filter, a new post, a post's comments, a chat with a post's author. */
    private NebulatalkFeedRouter feedRouter() {
        NebulatalkFeedRouter router = new NebulatalkFeedRouter();
        router.activity = mainActivity();
        return router;
    }

    private void injectFilterFragment(FilterFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        FeedTagsPresenter presenter = new FeedTagsPresenter();
        presenter.context = mainActivity();
        presenter.interactor = new FeedTagsInteractorImpl(app.repositoryWrapperProvider.get());
        presenter.router = feedRouter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.filterAdapter = new SelectableItemAdapter();
    }

    // One category of astrologers, its presenter, interactor and list; the card
    // taps open the chat, the video or the profile.
    private void injectAstrologersFragment(AstrologersFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = (MainActivity) activityComponent.activity;
        MenuRepositoryImpl config = new MenuRepositoryImpl(app.remoteConfigServiceProvider.get());
        CategoryInteractor interactor = new CategoryInteractor(app.nebulaApiProvider.get());

        AstrologerActionManagerImpl actionManager = new AstrologerActionManagerImpl();
        actionManager.analyticsService = app.analyticsServiceProvider.get();
        actionManager.config = config;
        actionManager.astrologerUseCase = interactor;

        actionManager.router = astrologerCardRouter(activity);
        actionManager.astrologerChatUseCase = app.astrologerChatsProvider.get();

        AstrologerCategoryRouter router = new AstrologerCategoryRouter();
        router.activity = activity;

        CategoryPresenter presenter = new CategoryPresenter();
        presenter.context = activity;
        presenter.analytics = app.analyticsServiceProvider.get();
        presenter.config = config;
        presenter.astrologerActionManager = actionManager;
        presenter.paginationManager = new TagsActionHandler();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.configHolder = config.categoryDependencies();

        AstrologerListAdapter adapter = new AstrologerListAdapter();
        adapter.context = activity;

        instance.presenter = presenter;
        instance.astrologersAdapter = adapter;
    }

    // The followed astrologers, with the category list's interactor and
    // card actions; the router pops the screen off the main activity.
    private void injectAstrologersFavouriteFragment(AstrologersFavouriteFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        MenuRepositoryImpl config = new MenuRepositoryImpl(app.remoteConfigServiceProvider.get());
        CategoryInteractor interactor = new CategoryInteractor(app.nebulaApiProvider.get());

        AstrologerActionManagerImpl actionManager = new AstrologerActionManagerImpl();
        actionManager.analyticsService = app.analyticsServiceProvider.get();
        actionManager.config = config;
        actionManager.astrologerUseCase = interactor;
        actionManager.router = astrologerCardRouter(activity);
        actionManager.astrologerChatUseCase = app.astrologerChatsProvider.get();

        FavouriteAstrologersScreen presenter = new FavouriteAstrologersScreen();
        presenter.context = activity;
        presenter.analytics = app.analyticsServiceProvider.get();
        presenter.config = config;
        presenter.astrologerActionManager = actionManager;
        presenter.paginationManager = new TagsActionHandler();
        presenter.interactor = interactor;
        MainActivityBackRouter router = new MainActivityBackRouter();
        router.activity = activity;
        presenter.router = router;

        AstrologerListAdapter adapter = new AstrologerListAdapter();
        adapter.context = activity;

        instance.presenter = presenter;
        instance.astrologersAdapter = adapter;
    }

    // An astrologer's video; its start-chat button opens the chat as the cards do,
    // its close pops it (or, from a chat's profile, goes back to that chat).
    private void injectAstrologerHowToVideoFragment(AstrologerHowToVideoFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        AstrologerActionManagerImpl actionManager = new AstrologerActionManagerImpl();
        actionManager.analyticsService = app.analyticsServiceProvider.get();
        actionManager.config = new MenuRepositoryImpl(app.remoteConfigServiceProvider.get());
        actionManager.astrologerUseCase = new CategoryInteractor(app.nebulaApiProvider.get());
        actionManager.router = astrologerCardRouter(activity);
        actionManager.astrologerChatUseCase = app.astrologerChatsProvider.get();
        AstrologerVideoRouter router = new AstrologerVideoRouter();
        router.activity = activity;
        VideoPresenter presenter = new VideoPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.disposables = app.remoteConfigServiceProvider.get();
        presenter.actionManager = actionManager;
        presenter.router = router;
        instance.presenter = presenter;
    }

    // The free questions from the chat service; a picked one is posted for the chat and closes the screen.
    private void injectFreeQuestionsFragment(FreeQuestionsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        FreeQuestionInteractor interactor = new FreeQuestionInteractor();
        interactor.api = app.nebulaApiProvider.get();
        FreeQuestionRouter router = new FreeQuestionRouter();
        router.activity = mainActivity();
        FreeQuestionPresenter presenter = new FreeQuestionPresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.questionsAdapter = new FreeQuestionsAdapter();
    }

    // The chat with an astrologer, its start rules and live session; where an
    // astrologer's card leads.
    private AstrologerCardRouter astrologerCardRouter(MainActivity activity) {
        AstrologerCardRouter router = new AstrologerCardRouter();
        router.activity = activity;
        return router;
    }

    // The Astrologers tab's catalog: its categories of astrologers from the astrologer service, the
    // balance, the user's chats and the online count, the keen offer (the pinned intro offer) of
    // the activity's graph; the bottom bar's menu is the tab bar's that shows the catalog as its page.
    private void injectAstrologersCategoriesFragment(AstrologersCategoriesFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        MenuRepositoryImpl config = new MenuRepositoryImpl(app.remoteConfigServiceProvider.get());
        AstrologersRepository repository = new AstrologersRepository(app.nebulaApiProvider.get(), app.sharedPreferencesProvider.get());
        CategoryInteractor cards = new CategoryInteractor(app.nebulaApiProvider.get());
        FreeMinutesUseCase freeMinutes = new FreeMinutesUseCase(new FreeMinutesStore(app.sharedPreferencesProvider.get()));

        ChatUseCaseFacade interactor = new ChatUseCaseFacade();
        interactor.astrologerUseCase = new AstrologerLoader(repository);
        interactor.astrologerChatUseCase = app.astrologerChatsProvider.get();
        interactor.introOfferUseCase = new IntroOfferUseCase(repository);
        interactor.freeMinutesUseCase = freeMinutes;
        interactor.balanceUseCase = app.balanceUseCaseProvider.get();
        interactor.analyticsService = app.analyticsServiceProvider.get();

        AstrologerActionManagerImpl actionManager = new AstrologerActionManagerImpl();
        actionManager.analyticsService = app.analyticsServiceProvider.get();
        actionManager.config = config;
        actionManager.astrologerUseCase = cards;
        actionManager.router = astrologerCardRouter(activity);
        actionManager.astrologerChatUseCase = app.astrologerChatsProvider.get();

        BalancePopupRouter balance = balancePopups(activity);
        AstrologersCategoriesRouter router = new AstrologersCategoriesRouter();
        router.activity = activity;
        router.screen = instance;
        router.balance = balance;

        AstrologersTabPresenter presenter = new AstrologersTabPresenter();
        presenter.context = activity;
        presenter.astrologerActionManager = actionManager;
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.freeMinutesService = new FreeMinutesWelcomeHandler(freeMinutes, config, router);
        presenter.keenOfferService = activityComponent.keenOfferServiceProvider.get();
        // The bar's tabs (the main screen's, whose page the catalog is): the quiz is not offered where the
        // chats are the first tab.
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof genesis.nebula.module.bottomnavigation.BottomNavigationFragment) {
                BottomNavigationPresenterContract tabs = ((genesis.nebula.module.bottomnavigation.BottomNavigationFragment) shown).presenter;
                if (tabs instanceof MainScreenPresenter) presenter.bottomNavigationMenuManager = ((MainScreenPresenter) tabs).getBottomNavigationMenuManager();
            }
        }
        instance.presenter = presenter;
        instance.adapter = new AstrologersFeedAdapter();
    }

    // An astrologer's profile: the astrologer and their reviews from the astrologer service, the
    // user's chat with them, following them; its chat button opens the chat as the cards do. The
    // keen offer (the pinned intro offer) and its purchase screen are the activity graph's.
    // Leaving the profile launches no chat special offer.
    // The gift page (a gift for turning notifications on): the user's sign in its message, its
    // buttons answered by the notifications page in its own frame, or closing it.
    private void injectGiftSessionFragment(GiftSessionFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ActivityFragmentNavigator router = new ActivityFragmentNavigator();
        router.activity = mainActivity();
        router.fragment = instance;
        UserSubscriptionProvider sign = new UserSubscriptionProvider();
        sign.userUseCase = app.userInteractorProvider.get();
        GiftPushPresenter presenter = new GiftPushPresenter();
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.interactor = sign;
        instance.presenter = presenter;
    }

    private void injectAstrologerProfileFragment(AstrologerProfileFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        MenuRepositoryImpl config = new MenuRepositoryImpl(app.remoteConfigServiceProvider.get());
        CategoryInteractor cards = new CategoryInteractor(app.nebulaApiProvider.get());

        AstrologerProfileInteractor interactor = new AstrologerProfileInteractor();
        interactor.astrologerUseCase = new AstrologerLoader(new AstrologersRepository(app.nebulaApiProvider.get(), app.sharedPreferencesProvider.get()));
        interactor.astrologerChatUseCase = app.astrologerChatsProvider.get();
        genesis.nebula.data.source.preferences.UserPreferences user = new genesis.nebula.data.source.preferences.UserPreferences();
        user.sharedPreferences = app.sharedPreferencesProvider.get();
        interactor.userUseCase = user;
        interactor.balanceUseCase = cards;
        interactor.freeMinutesUseCase = new FreeMinutesUseCase(new FreeMinutesStore(app.sharedPreferencesProvider.get()));

        AstrologerProfileRouter router = new AstrologerProfileRouter();
        router.activity = activity;

        DescriptionPresenter presenter = new DescriptionPresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.context = activity;
        presenter.config = config;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.paginationManager = new TagsActionHandler();
        presenter.chatSpecialOfferLaunchService = activityComponent.chatSpecialOfferLaunchServiceProvider.get();
        presenter.offerTracker = activityComponent.introOfferRouterProvider.get();
        presenter.keenOfferService = activityComponent.keenOfferServiceProvider.get();
        instance.presenter = presenter;
        instance.pageAdapter = new AstrologerTabAdapter();
        instance.headerAdapter = new AstrologerProfileHeaderAdapter();
    }

    private void injectAstrologerChatFlowFragment(AstrologerChatFlowFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        AstrologerChatPresenter chatStart = new AstrologerChatPresenter();
        chatStart.astrologerChatUseCase = app.astrologerChatsProvider.get();
        chatStart.astrologerUseCase = new AstrologerLoader(new AstrologersRepository(app.nebulaApiProvider.get()));
        CategoryInteractor balance = new CategoryInteractor(app.nebulaApiProvider.get());
        chatStart.balanceUseCase = balance;
        chatStart.freeMinutesUseCase = new FreeMinutesUseCase(new FreeMinutesStore(app.sharedPreferencesProvider.get()));
        chatStart.config = app.remoteConfigServiceProvider.get();
        chatStart.analyticsService = app.analyticsServiceProvider.get();
        BalancePopupRouter popups = balancePopups(activity);
        chatStart.router = popups;

        MainActivityBackRouter router = new MainActivityBackRouter();
        router.activity = activity;

        LiveChatPresenter presenter = new LiveChatPresenter();
        presenter.interactor = new LiveChatInteractor(app.nebulaApiProvider.get(), app.liveChatRepositoryProvider.get());
        presenter.chatStart = chatStart;
        presenter.balanceUseCase = balance;
        presenter.voiceRepository = app.voiceRepositoryProvider.get();
        presenter.router = router;
        presenter.context = activity;
        // An ended session's review opens 200 ms later over the chat (the chat navigator's deferred screen).
        WriteReviewRouter reviewNavigator = appNavigator2(activity);
        presenter.openReview = data -> {
            reviewNavigator.showFragmentDelayed(activity, WriteReviewFragment.ReviewFragmentFactory.INSTANCE.newInstance(data), 200L);
            return kotlin.Unit.INSTANCE;
        };
        instance.presenter = presenter;
        instance.adapter = new ChatAdapter();
    }

    /** The balance and its pop-ups over the main activity, as the remote config sets them. */
    private BalancePopupRouter balancePopups(MainActivity activity) {
        BalancePopupRouter popups = new BalancePopupRouter();
        popups.activity = activity;
        popups.setViewModel(activityComponent.singletonComponent.remoteConfigServiceProvider.get());
        return popups;
    }

    /** The review screen's router: back to where it was opened from, the e-mail and push prompts. */
    private WriteReviewRouter appNavigator2(MainActivity activity) {
        WriteReviewRouter navigator = new WriteReviewRouter();
        navigator.activity = activity;
        navigator.orderScreenManager = activityComponent.orderScreenManagerProvider.get();
        return navigator;
    }

    /** The review of a chat's session: sent to the back end; a store review may follow. */
    private void injectWriteReviewFragment(WriteReviewFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        ChatReviewDataSource source = new ChatReviewDataSource();
        source.reviewRemote = new RemoteDataSource2(app.nebulaApiProvider.get());
        ReviewCounterStore counters = new ReviewCounterStore();
        counters.preferences = new ReviewCounterPreferences();
        counters.preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        ChatReviewPresenter presenter = new ChatReviewPresenter();
        presenter.analytic = app.analyticsServiceProvider.get();
        presenter.shareDataManager = new ShareDataManager(activity, app.analyticsServiceProvider.get());
        presenter.context = activity;
        presenter.interactor = new ChatReviewRepository(source);
        presenter.router = appNavigator2(activity);
        presenter.reviewManager = new AppReviewTrigger(app.remoteConfigServiceProvider.get(), app.launchTrackerProvider.get(),
                new ValueResolverHolder(counters), activityComponent.orderScreenManagerProvider.get());
        presenter.collectEmailService = new CollectEmailPolicy(app.sharedPreferencesProvider.get(),
                app.userInteractorProvider.get(), app.remoteConfigServiceProvider.get());
        instance.presenter = presenter;
    }

    // The user's chats with astrologers (the chat service's list, the balance),
    // each row opening its chat; the balance opens as the catalog's does; back leaves the list.
    private void injectChatsFragment(ChatsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        BalancePopupRouter balance = balancePopups(activity);
        ChatsRouter router = new ChatsRouter();
        router.activity = activity;
        router.screen = instance;
        router.balance = balance;
        ChatTabPresenter presenter = new ChatTabPresenter();
        presenter.interactor = new ChatListInteractor(app.astrologerChatRepositoryProvider.get(), app.balanceUseCaseProvider.get(),
                app.remoteConfigServiceProvider.get());
        presenter.router = router;
        presenter.navigation = router;
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.context = activity;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.keenOfferService = activityComponent.keenOfferServiceProvider.get();
        presenter.purchaseScreen = activityComponent.introOfferRouterProvider.get();
        instance.presenter = presenter;
        instance.adapter = new FeedAdapter();
    }

    // A report's sale screen: its product from the billing client, its purchase,
    // the purchase's error over the screen, the policy pages and, once bought, the report's next step.
    private void injectAstrologerReportsFragment(AstrologerReportsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        AstrologerReportsRouter router = new AstrologerReportsRouter();
        router.context = activity;
        router.fragment = instance;
        BillingProductRepository products = new BillingProductRepository();
        products.billingManager = activityComponent.billingManagerProvider.get();
        UpsaleReportPresenter presenter = new UpsaleReportPresenter();
        presenter.context = activity;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.interactor = products;
        presenter.router = router;
        presenter.sessionStore = new MenuRepositoryImpl(app.remoteConfigServiceProvider.get());
        instance.presenter = (ProductsView) presenter;
    }

    // A bought compatibility reading's offer details (the app's own offer texts,
    // read from its raw astrologer_offers by the offer's details key), the list of its blocks.
    private void injectAstrologerOfferDetailsFragment(AstrologerOfferDetailsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        AstrologerInfoLoader interactor = new AstrologerInfoLoader();
        interactor.astrologerUseCase = new AstrologerOffersDisk(mainActivity());
        UpsalePresenter presenter = new UpsalePresenter();
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        UpsellNavigator router = new UpsellNavigator();
        router.context = instance;
        presenter.router = router;
        instance.presenter = presenter;
        instance.adapter = new OffersAdapter();
    }

    // The offer's onboarding (its action button's pages, over the details): the pages that the
    // offer's type lists, started from the stored user's data, each in the host's container; once
    // the last is filled, the report's email step with what they collected.
    private void injectOnboardingImageFragment(OnboardingImageFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        UserProvider user = new UserProvider();
        genesis.nebula.data.source.preferences.UserPreferences preferences = new genesis.nebula.data.source.preferences.UserPreferences();
        preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        user.userUseCase = preferences;
        user.premiumUseCase = app.premiumUseCaseProvider.get();
        PageNavigator router = new PageNavigator();
        router.fragment = instance;
        UpsaleOfferPresenter presenter = new UpsaleOfferPresenter();
        presenter.context = mainActivity();
        presenter.interactor = user;
        presenter.router = router;
        presenter.eventTracker = app.analyticsServiceProvider.get();
        presenter.resources = new MenuRepositoryImpl(app.remoteConfigServiceProvider.get());
        presenter.dataBuilder = new PageDataStore();
        instance.presenter = presenter;
    }

    // The offer onboarding's place page: the place (chosen in the place search while online, typed
    // offline) and the gender.
    private void injectOfferOnboardingFragment(OfferOnboardingFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        CityGenderPresenter presenter = new CityGenderPresenter();
        presenter.context = mainActivity();
        presenter.connectivityManager = new ConnectivityChecker(mainActivity());
        presenter.analyticsService = app.analyticsServiceProvider.get();
        PlaceFeedNavigator router = new PlaceFeedNavigator();
        router.context = mainActivity();
        presenter.router = router;
        instance.presenter = presenter;
    }

    // The place search: the places come from the back end's autocomplete (as the birth-place page
    // asks it); the chosen one goes back to the place page, which the search closes to.
    private void injectPlaceAutocompleteFragment(PlaceAutocompleteFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        PlaceAutocompleteRouter router = new PlaceAutocompleteRouter();
        router.context = mainActivity();
        PlaceSearchPresenter presenter = new PlaceSearchPresenter();
        presenter.declarationFactory = placeAutocompleteSource();
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.animationHandler = new AnimationEndCallback();
        instance.adapter = new FooterAdapter();
        instance.presenter = presenter;
    }

    // The places whose names begin with a text, from the back end's autocomplete, asked through an
    // API built for each search (the environment setting in force then).
    private PlaceAutocompleteSource placeAutocompleteSource() {
        AppComponentImpl app = activityComponent.singletonComponent;
        PlaceAutocompleteSource source = new PlaceAutocompleteSource();
        source.placeAutocompleteService = new PlaceAutocompleteService(
                () -> app.retrofitProvider.get().create(PlaceAutocompleteApi.class));
        return source;
    }

    // The match quiz's welcome: Start goes on to the quiz (its host in the welcome's own frame),
    // Skip closes it and offers the catalog's free minutes, as the catalog does when no quiz opens.
    private void injectQuizWelcomeFragment(QuizWelcomeFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        QuizWelcomeRouter router = new QuizWelcomeRouter();
        router.activity = activity;
        router.fragment = instance;
        AstrologersCategoriesRouter catalog = new AstrologersCategoriesRouter();
        catalog.activity = activity;
        catalog.screen = instance;
        catalog.balance = balancePopups(activity);
        AstrologerQuizPresenter presenter = new AstrologerQuizPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = router;
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.stringProvider = new FreeMinutesWelcomeHandler(
                new FreeMinutesUseCase(new FreeMinutesStore(app.sharedPreferencesProvider.get())),
                new MenuRepositoryImpl(app.remoteConfigServiceProvider.get()), catalog);
        instance.presenter = presenter;
    }

    // The alert-me screen: its presenter subscribes the user to an alert on the
    // chat service (the graph's API) and closes the screen.
    private void injectAstrologerChatAlertMeFragment(genesis.nebula.module.astrologer.chat.flow.alert.AstrologerChatAlertMeFragment instance) {
        genesis.nebula.module.astrologer.chat.flow.alert.AstrologerChatAlertMePresenterImpl presenter =
                new genesis.nebula.module.astrologer.chat.flow.alert.AstrologerChatAlertMePresenterImpl();
        presenter.api = activityComponent.singletonComponent.nebulaApiProvider.get();
        instance.presenter = presenter;
    }

    private void injectNebulaTalkFeedFragment(NebulaTalkFeedFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        NebulaTalkStore interactor = new NebulaTalkStore();
        interactor.nebulatalkUseCase = app.repositoryWrapperProvider.get();
        NebulatalkFeedPresenter presenter = new NebulatalkFeedPresenter();
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        presenter.router = feedRouter();
        instance.presenter = presenter;
        instance.tagsAdapter = new SelectableItemAdapter();
        instance.adapter = new NebulatalkPostsAdapter();
    }

    private void injectWebPageFragment(WebPageFragment instance) {
        WebPageFragmentRouter router = new WebPageFragmentRouter();
        router.fragment = instance;
        WebPagePresenter presenter = new WebPagePresenter();
        presenter.router = router;
        instance.presenter = presenter;
    }

    // The article screen's router is not in the graph yet.
    private void injectArticlesFragment(ArticlesFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ArticlesRepositoryImpl repository = new ArticlesRepositoryImpl();
        repository.api = app.nebulaApiProvider.get();
        AstrologersController presenter = new AstrologersController();
        presenter.paginationManager = new TagsActionHandler();
        presenter.interactor = repository;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = activityComponent.activity;
        // The graph's remote config
        presenter.config = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
        instance.articlesAdapter = new GuideArticleAdapter();
        // An article's tap opens its screen
        ArticlesRouter router = new ArticlesRouter();
        router.activity = mainActivity();
        presenter.router = router;
    }

    // The tarot screen (the Horoscope feed's tarot card): a card drawn from the
    // remote config's deck (one a day, kept in the tarot preferences), its page by the tarot's
    // monetization type; the relink banner after the online tarot astrologers; share and close.
    private void injectTarotPulseFragment(TarotPulseFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        genesis.nebula.data.source.preferences.TarotPreferences preferences = new genesis.nebula.data.source.preferences.TarotPreferences();
        preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        TarotDisk disk = new TarotDisk();
        disk.preferences = preferences;
        AstrologerFeedInteractor interactor = new AstrologerFeedInteractor();
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        interactor.astrologerUseCase = new AstrologerLoader(new AstrologersRepository(app.nebulaApiProvider.get()));
        interactor.tarotUseCase = new TarotCardsHolder(disk);
        ShareNavigator router = new ShareNavigator();
        router.activity = mainActivity();
        TarotPresenter presenter = new TarotPresenter();
        presenter.context = mainActivity();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.shareDataManager = new ShareDataManager(mainActivity(), app.analyticsServiceProvider.get());
        presenter.tracker = activityComponent.adManagerProvider.get();
        instance.presenter = presenter;
        instance.adapter = new TarotAdapter();
    }

    // The find-friend page (a friend's page, or the friends' limit): its
    // interactor over the friends' repository and the premium status; its router opens the
    // paywall, the add-friend pages and its pop-ups.
    private void injectWelcomeFindFriendFragment(WelcomeFindFriendFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        FriendRepositoryImpl interactor = new FriendRepositoryImpl();
        interactor.friendUseCase = new FriendUseCase(app.friendRepositoryProvider.get());
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        WelcomeFindFriendRouter router = new WelcomeFindFriendRouter();
        router.activity = mainActivity();
        FriendRequestPresenter presenter = new FriendRequestPresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.setConfigProvider(app.remoteConfigServiceProvider.get());
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The free PDF report's welcome (a report tap without premium): the action
    // opens the free report's paywall, close closes it.
    private void injectWelcomeFreePdfReportFragment(WelcomeFreePdfReportFragment instance) {
        QuizNavigator router = new QuizNavigator();
        router.activity = mainActivity();
        router.fragment = instance;
        WelcomeFreePdfReportPresenterImpl presenter = new WelcomeFreePdfReportPresenterImpl();
        presenter.router = router;
        instance.presenter = presenter;
    }

    // The trial report's email form (the free report's welcome, the offer's last
    // page for a trial): the report's price from billing; Send subscribes the email, orders the report
    // of the offer's data, records the report asked for, then closes the screen that holds the form.
    private void injectTrialReportEmailFragment(TrialReportEmailFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ReportEmailRouter router = new ReportEmailRouter();
        router.activity = mainActivity();
        router.fragment = instance;
        genesis.nebula.data.source.preferences.DeepMonetizationPreferences deepPreferences =
                new genesis.nebula.data.source.preferences.DeepMonetizationPreferences();
        deepPreferences.sharedPreferences = app.sharedPreferencesProvider.get();
        MonetizationPresenter interactor = new MonetizationPresenter();
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        interactor.deepMonetizationUseCase = new DeepMonetizationUseCase(new DeepMonetizationRepository(deepPreferences),
                new DeepMonetizationStore(app.sharedPreferencesProvider.get()));
        interactor.astrologerUseCase = new AstrologerLoader(new AstrologersRepository(app.nebulaApiProvider.get()));
        ReportPresenter presenter = new ReportPresenter();
        presenter.context = mainActivity();
        presenter.interactor = interactor;
        presenter.analytic = app.analyticsServiceProvider.get();
        presenter.iterableService = new IterableEmailService();
        presenter.router = router;
        instance.presenter = presenter;
    }

    // An article's screen: its text, comments and offers; back closes it.
    private void injectArticleDetailsFragment(ArticleDetailsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        ArticlesRepositoryImpl repository = new ArticlesRepositoryImpl();
        repository.api = app.nebulaApiProvider.get();
        ChatArticleFacade interactor = new ChatArticleFacade();
        interactor.articlesUseCase = repository;
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        interactor.userUseCase = app.userInteractorProvider.get();
        interactor.astrologerChatUseCase = new HoroscopeFacade(app.astrologerChatRepositoryProvider.get(),
                app.horoscopeRepositoryProvider.get());
        ArticleDetailsRouter router = new ArticleDetailsRouter();
        router.activity = activity;
        router.fragment = instance;
        ReviewCounterStore counters = new ReviewCounterStore();
        counters.preferences = new ReviewCounterPreferences();
        counters.preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        ArticlePresenter presenter = new ArticlePresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.context = activity;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.paginationManager = new TagsActionHandler();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.reviewManager = new AppReviewTrigger(app.remoteConfigServiceProvider.get(), app.launchTrackerProvider.get(),
                new ValueResolverHolder(counters), activityComponent.orderScreenManagerProvider.get());
        instance.presenter = presenter;
        instance.articleAdapter = new ArticleDetailsAdapter();
    }

    // The biorhythm details, its categories' list; back closes the screen.
    private void injectBiorhythmDetailsFragment(BiorhythmDetailsFragment instance) {
        BiorhythmDetailsPresenter presenter = new BiorhythmDetailsPresenter();
        presenter.activity = mainActivity();
        instance.presenter = presenter;
        instance.biorhythmAdapter = new InfoItemsAdapter();
    }

    // The Horoscope tab's page: the stored user, the friends and the twelve
    // signs in its header, each one's horoscope from the graph's horoscope repository (cached on the
    // device), its periods as remote config lists them; the feed's offers from the remote config
    // and the premium status; its offer bar after each load (LifetimeUpsalePresenter).
    private void injectHoroscopeFragment(HoroscopeFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        RemoteConfigService config = app.remoteConfigServiceProvider.get();
        AnalyticsService analytics = app.analyticsServiceProvider.get();
        SharedPreferences preferences = app.sharedPreferencesProvider.get();
        UseCaseFacade interactor = new UseCaseFacade();
        interactor.userUseCase = app.userRepositoryProvider.get();
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        interactor.balanceUseCase = app.balanceUseCaseProvider.get();
        interactor.friendUseCase = app.friendRepositoryProvider.get();
        interactor.configUseCase = activityComponent.billingManager();
        interactor.horoscopeUseCase = new HoroscopeRepositories(app.horoscopeRepositoryProvider.get(),
                new AstrologersRepository(app.nebulaApiProvider.get()));
        interactor.astrologerChatUseCase = new HoroscopeFacade(app.astrologerChatRepositoryProvider.get(),
                app.horoscopeRepositoryProvider.get());
        interactor.context = mainActivity();
        genesis.nebula.data.source.preferences.DeepMonetizationPreferences deepPreferences =
                new genesis.nebula.data.source.preferences.DeepMonetizationPreferences();
        deepPreferences.sharedPreferences = preferences;
        DeepMonetizationUseCase deepMonetization = new DeepMonetizationUseCase(
                new DeepMonetizationRepository(deepPreferences), new DeepMonetizationStore(preferences));
        FreeMinutesUseCase freeMinutes = new FreeMinutesUseCase(new FreeMinutesStore(preferences));
        UpsaleActionProvider upsaleReports = new UpsaleActionProvider();
        upsaleReports.premiumUseCase = app.premiumUseCaseProvider.get();
        upsaleReports.deepMonetizationUseCase = deepMonetization;
        upsaleReports.config = config;
        upsaleReports.analyticsService = analytics;
        // Its router opens the page's screens over the tabs: a sign's or a person's details, the
        // calendars, the tarot, the free reports, the friends' screens; links go to the activity's
        // deep links.
        HoroscopeRouter router = new HoroscopeRouter();
        router.activity = mainActivity();
        router.dlService = mainActivity().presenter.dynamicLinkService;
        router.fragment = instance;
        upsaleReports.router = router;
        HoroscopeFeedPresenter feed = new HoroscopeFeedPresenter();
        feed.router = router;
        feed.interactor = interactor;
        feed.config = config;
        feed.context = mainActivity();
        feed.analyticsService = analytics;
        feed.freeMinutesBannerService = new FreeMinutesOfferFactory(config, freeMinutes, new AstrologersTabRouter(mainActivity()),
                analytics, mainActivity());
        feed.webToAppFlowManager = app.webToAppFlowManagerProvider.get();
        feed.upsaleReportMapHelper = upsaleReports;
        feed.deepMonetizationUseCase = deepMonetization;
        PremiumAccessChecker lifetimeUpsale = new PremiumAccessChecker();
        lifetimeUpsale.premiumUseCase = app.premiumUseCaseProvider.get();
        lifetimeUpsale.subscriptionHelper = activityComponent.billingManager();
        lifetimeUpsale.config = config;
        LifetimeUpsalePresenter offerBar = new LifetimeUpsalePresenter(lifetimeUpsale);
        offerBar.premiumUseCase = app.premiumUseCaseProvider.get();
        offerBar.deepMonetizationUseCase = deepMonetization;
        offerBar.config = config;
        offerBar.orderScreenManager = activityComponent.orderScreenManagerProvider.get();
        offerBar.router = new HoroscopeOfferRouter();
        HoroscopePresenter presenter = new HoroscopePresenter();
        presenter.context = mainActivity();
        presenter.adManager = activityComponent.adManagerProvider.get();
        presenter.analyticsService = analytics;
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.config = config;
        presenter.horoscopeMapHelper = feed;
        presenter.membersMapHelper = new HoroscopeMembersMapper();
        presenter.horoscopeService = app.horoscopeRepositoryProvider.get();
        presenter.shareDataManager = new ShareDataManager(mainActivity(), analytics);
        presenter.offerButtonManager = offerBar;
        presenter.subscribeOfferService = new FreeMinutesOfferProvider(config, freeMinutes);
        presenter.lifetimeUpsaleService = lifetimeUpsale;
        instance.presenter = presenter;
        instance.adapter = new ZodiacHeaderAdapter();
        instance.pageAdapter = new ArticleRecommendationAdapter();
        instance.friendsAdapter = new HoroscopeMembersAdapter();
    }

    // A sign's details, opened from the horoscope header's signs: the sign's
    // facts and texts as the app ships them (ZodiacSignDisk); back closes the screen.
    private void injectZodiacDetailsFragment(ZodiacDetailsFragment instance) {
        genesis.nebula.data.source.disk.ZodiacSignDisk disk = new genesis.nebula.data.source.disk.ZodiacSignDisk();
        disk.context = mainActivity();
        ZodiacSignUseCase signs = new ZodiacSignUseCase(new ZodiacSignRepository());
        signs.setZodiacSignDisk(disk);
        ZodiacDetailsRouter router = new ZodiacDetailsRouter();
        router.activity = mainActivity();
        TypePresenter presenter = new TypePresenter();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        presenter.interactor = signs;
        presenter.router = router;
        presenter.context = mainActivity();
        instance.presenter = presenter;
        instance.adapter = new ContentFeedAdapter();
        instance.animationHandler = new AnimationEndCallback();
    }

    // The personal zodiac (the user's own or a friend's, from the horoscope
    // header): the member's sign card, then the profile feed's cards, menu and pages from the profile
    // repository; premium users get no interstitials; a friend can be removed.
    private void injectPersonalZodiacFragment(PersonalZodiacFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        genesis.nebula.data.source.disk.ZodiacSignDisk disk = new genesis.nebula.data.source.disk.ZodiacSignDisk();
        disk.context = mainActivity();
        ZodiacSignUseCase signs = new ZodiacSignUseCase(new ZodiacSignRepository());
        signs.setZodiacSignDisk(disk);
        UseCaseGateway interactor = new UseCaseGateway();
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        interactor.friendUseCase = new FriendUseCase(app.friendRepositoryProvider.get());
        interactor.zodiacSignUseCase = signs;
        interactor.profileUseCase = new ProfileFeedUseCase(app.profileFeedRepositoryProvider.get());
        PersonalZodiacRouter router = new PersonalZodiacRouter();
        router.activity = mainActivity();
        router.fragment = instance;
        HoroscopeSharePresenter presenter = new HoroscopeSharePresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.context = mainActivity();
        presenter.shareDataManager = new ShareDataManager(mainActivity(), app.analyticsServiceProvider.get());
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.adManager = activityComponent.adManagerProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
        instance.pageAdapter = new FeedPageAdapter();
        instance.adapter = new ContentFeedAdapter();
        instance.animationHandler = new AnimationEndCallback();
    }

    // The calendars of the horoscope feed: their pages (a locked one offers the
    // premium offer to unlock it); back closes the screen.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void injectCalendarDetailsFragment(CalendarDetailsFragment instance) {
        CalendarDetailsRouter router = new CalendarDetailsRouter();
        router.activity = mainActivity();
        CalendarPresenter presenter = new CalendarPresenter();
        presenter.router = router;
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.pagerAdapter = (RecyclerAdapter) new MultiTypeAdapter(1);
    }

    // The auto-refill settings, over the payment repository; its router
    // closes the screen, opens the auto-refill terms and asks before auto-refill is turned off.
    // The settings menu, from the user's state, the remote config and the
    // saved payment methods; support is Intercom. Its router (NavigationPresenter) is set here once
    // it is in the build.
    private void injectSettingsFragment(SettingsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        PremiumStatusProvider2 interactor = new PremiumStatusProvider2();
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        interactor.userUseCase = app.userInteractorProvider.get();
        MenuPresenter presenter = new MenuPresenter();
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.zenDeskService = app.intercomServiceProvider.get();
        presenter.context = mainActivity();
        presenter.activity = mainActivity();
        presenter.tokenizedMethodService = new TokenizedMethodService(app.paymentRepositoryProvider.get());
        NavigationPresenter router = new NavigationPresenter();
        router.fragment = instance;
        router.activity = mainActivity();
        presenter.router = router;
        instance.presenter = presenter;
        instance.settingsAdapter = new SettingsAdapter();
    }

    // The collect-email screen (the settings' Get my gift row, the report sale's
    // email step): the email is the user's, sent with its source to the back end; then its success screen.
    private void injectCollectEmailFragment(CollectEmailFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        SaleNavigator router = new SaleNavigator();
        router.context = mainActivity();
        CollectEmailInteractor interactor = new CollectEmailInteractor();
        interactor.userUseCase = app.userInteractorProvider.get();
        genesis.nebula.data.source.preferences.DeepMonetizationPreferences deepPreferences =
                new genesis.nebula.data.source.preferences.DeepMonetizationPreferences();
        deepPreferences.sharedPreferences = app.sharedPreferencesProvider.get();
        interactor.deepMonetizationUseCase = new DeepMonetizationUseCase(new DeepMonetizationRepository(deepPreferences),
                new DeepMonetizationStore(app.sharedPreferencesProvider.get()));
        interactor.astrologerUseCase = new AstrologerLoader(new AstrologersRepository(app.nebulaApiProvider.get()));
        CollectEmailPresenter presenter = new CollectEmailPresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.iterableService = new IterableEmailService();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.context = mainActivity();
        instance.presenter = presenter;
    }

    private void injectCollectEmailSuccessFragment(CollectEmailSuccessFragment instance) {
        CollectEmailSuccessRouter router = new CollectEmailSuccessRouter();
        router.context = mainActivity();
        router.fragment = instance;
        SalePurchaseSuccessPresenter presenter = new SalePurchaseSuccessPresenter();
        presenter.router = router;
        presenter.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
        presenter.context = mainActivity();
        instance.presenter = presenter;
    }

    /** The user's reviews of their chats (the settings' chat reviews row). */
    private void injectAstrologerChatsReviewFragment(AstrologerChatsReviewFragment instance) {
        ChatReviewDataSource repository = new ChatReviewDataSource();
        repository.reviewRemote = new RemoteDataSource2(activityComponent.singletonComponent.nebulaApiProvider.get());
        // ChatPresenter, its pages through ReviewChatPresenter, AstrologerChatsReviewRouter as router
        ReviewChatPresenter interactor = new ReviewChatPresenter();
        interactor.reviewChatUseCase = new ReviewAstrologerRepositories(repository, new AstrologersRepository(activityComponent.singletonComponent.nebulaApiProvider.get()));
        AstrologerChatsReviewRouter router = new AstrologerChatsReviewRouter();
        router.activity = mainActivity();
        ChatPresenter presenter = new ChatPresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.analytic = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.reviewsAdapter = new ReviewsViewHolder.ReviewsAdapter();
    }

    private void injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        PopupDialogNavigator router = new PopupDialogNavigator();
        router.activity = mainActivity();
        router.fragment = instance;
        Holder remote = new Holder();
        remote.api = app.nebulaApiProvider.get();
        SettingsRepository repository = new SettingsRepository();
        repository.remote = remote;
        NotificationRepositoryImpl interactor = new NotificationRepositoryImpl();
        interactor.notificationUseCase = new NotificationSettingsUseCase(repository);
        NotificationSettingsPresenter presenter = new NotificationSettingsPresenter();
        presenter.context = mainActivity();
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.interactor = interactor;
        instance.presenter = presenter;
        instance.menuAdapter = new SettingsAdapter();
    }

    // An astrologer's "notify me" options sheet (the profile's bell while
    // notifications are on): the choice is saved through the astrologers' repository.
    private void injectNotificationsFragment(NotificationsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        AstrologerRepositoryAdapter interactor = new AstrologerRepositoryAdapter();
        interactor.astrologerUseCase = new AstrologerLoader(new AstrologersRepository(app.nebulaApiProvider.get(), app.sharedPreferencesProvider.get()));
        DialogOptionsPresenter presenter = new DialogOptionsPresenter();
        presenter.interactor = interactor;
        presenter.setRouter(app.analyticsServiceProvider.get());
        instance.presenter = presenter;
        instance.notificationAdapter = new ItemsAdapter();
    }

    // The web-to-app account chooser: the signed-in user's account is kept, or
    // signed out (AuthInteractor over the user repository) before the web-to-app link starts the app
    // again (DeepLinkNavigator).
    private void injectAccountChooserFragment(AccountChooserFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        DeepLinkNavigator router = new DeepLinkNavigator();
        router.activity = mainActivity();
        AuthInteractor interactor = new AuthInteractor();
        interactor.repository = app.userRepositoryProvider.get();
        AuthPresenter presenter = new AuthPresenter();
        presenter.interactor = interactor;
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = router;
        presenter.config = new MenuRepositoryImpl(app.remoteConfigServiceProvider.get());
        instance.presenter = presenter;
    }

    // The enable-notifications screen; Allow opens the permission prompt over it
    // (MainActivityNavigator), as the enable-push screen's does.
    private void injectEnableNotificationsFragment(genesis.nebula.module.notifications.EnableNotificationsFragment instance) {
        MainActivityNavigator router = new MainActivityNavigator();
        router.activity = mainActivity();
        router.fragment = instance;
        router.router = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
        genesis.nebula.module.notifications.EnableNotificationsPresenterImpl presenter =
                new genesis.nebula.module.notifications.EnableNotificationsPresenterImpl();
        presenter.router = router;
        instance.presenter = presenter;
    }

    // The enable-push screen (HoroscopeRouter's push page): its texts for the
    // context it was opened from; Allow and Later open the permission prompt over it (MainActivityNavigator),
    // whose answer closes it.
    private void injectEnablePushScreen(EnablePushScreen instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivityNavigator router = new MainActivityNavigator();
        router.activity = mainActivity();
        router.fragment = instance;
        router.router = app.remoteConfigServiceProvider.get();
        EnablePushPresenter presenter = new EnablePushPresenter();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.pushScreenInteractor = new EmptyStub();
        presenter.router = router;
        instance.presenter = presenter;
    }


    /**
     * The push permission screen (the settings' notification row, a chat's prompt): the system's
     * permission and the back end's global push settings, both asked for.
     */
    private void injectNotificationPermissionFragment(NotificationPermissionFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        OverlayNavigator router = new OverlayNavigator();
        router.activity = mainActivity();
        router.fragment = instance;
        Holder remote = new Holder();
        remote.api = app.nebulaApiProvider.get();
        SettingsRepository repository = new SettingsRepository();
        repository.remote = remote;
        NotificationPermissionInteractor interactor = new NotificationPermissionInteractor();
        interactor.repository = repository;
        NotificationPermissionPresenter presenter = new NotificationPermissionPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = router;
        presenter.context = mainActivity();
        presenter.interactor = interactor;
        presenter.notificationPermissionAnalyticManager =
                new NotificationPermissionAnalyticManager(mainActivity(), app.analyticsServiceProvider.get());
        instance.presenter = presenter;
    }

    private void injectFollowUsFragment(FollowUsFragment instance) {
        FollowUsRouter router = new FollowUsRouter();
        router.fragment = instance;
        router.activity = mainActivity();
        ActionListPresenter presenter = new ActionListPresenter();
        presenter.router = router;
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectAutorefillSettingsFragment(AutorefillSettingsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        PopupFragmentNavigator router = new PopupFragmentNavigator();
        router.fragment = instance;
        router.activity = mainActivity();
        PaymentRepositoryImpl interactor = new PaymentRepositoryImpl();
        interactor.paymentUseCase = new PaymentUseCase(app.paymentRepositoryProvider.get());
        AutorefillPresenter presenter = new AutorefillPresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        instance.presenter = presenter;
    }

    // The balance screen: the stored balance and its updates, the credits packs Play sells, and
    // their purchase; the router closes the screen.
    private void injectChatBalanceFragment(ChatBalanceFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        PurchaseFlowController interactor = new PurchaseFlowController();
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        interactor.balanceUseCase = app.balanceUseCaseProvider.get();
        interactor.balanceService = activityComponent.purchaseRouterProvider.get();
        BalancePagePresenter2 presenter = new BalancePagePresenter2();
        presenter.interactor = interactor;
        presenter.router = () -> FragmentHelperContract.FragmentUtils.INSTANCE.popActivityFragment(activity);
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.chatSpecialOfferLaunchService = activityComponent.chatSpecialOfferLaunchServiceProvider.get();
        instance.presenter = presenter;
        instance.creditsAdapter = new BalanceAdapter();
    }

    // The web-to-app balance page: the four credit packs Play sells, the selected one bought as the
    // remote config says for the balance; leaving the page goes back to the screen that opened it.
    private void injectChatBalanceWebFragment(ChatBalanceWebFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        BillingPurchaseHandler interactor = new BillingPurchaseHandler();
        interactor.balanceService = activityComponent.purchaseRouterProvider.get();
        interactor.config = app.remoteConfigServiceProvider.get();
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        BalancePageRouter router = new BalancePageRouter();
        router.activity = mainActivity();
        BalancePagePresenter presenter = new BalancePagePresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.chatSpecialOfferLaunchService = activityComponent.chatSpecialOfferLaunchServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.adapter = new WebToAppBalanceAdapter();
    }

    // The picture paywall: the page's product (its no-trial form for a user who had a trial) as Play
    // sells it, bought through the billing manager; a failed purchase shows its error over the page.
    private void injectPicturePurchaseFragment(PicturePurchaseFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        BillingPurchaseGateway interactor = new BillingPurchaseGateway();
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        AppNavigatorImpl router = new AppNavigatorImpl();
        router.context = mainActivity();
        router.fragment = instance;
        PicturePremiumPresenter presenter = new PicturePremiumPresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.setNavigationHelper(app.remoteConfigServiceProvider.get());
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The chat special offers: the offers of the remote config (and the roundabout intro offer
    // while it is open) with Play's products, the user's name and balance; an intro offer is
    // bought through the intro offer's router, the others as the config says; closing pops it.
    private void injectSpecialOfferFragment2(ChatSpecialOffersFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = mainActivity();
        PurchaseFlowController interactor = new PurchaseFlowController();
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        interactor.balanceUseCase = app.balanceUseCaseProvider.get();
        interactor.balanceService = activityComponent.purchaseRouterProvider.get();
        interactor.userUseCase = app.userInteractorProvider.get();
        ChatOffersPresenter presenter = new ChatOffersPresenter();
        presenter.interactor = interactor;
        presenter.router = () -> FragmentHelperContract.FragmentUtils.INSTANCE.popActivityFragment(activity);
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.astrologerIntroOfferService = activityComponent.introOfferRouterProvider.get();
        presenter.balanceService = activityComponent.purchaseRouterProvider.get();
        instance.presenter = presenter;
        instance.offersAdapter = new OfferAdapter(activity);
    }

    // A failed payment: its screen leaves as the error's action says, and writes to support.
    private void injectTransactionErrorFragment(TransactionErrorFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        AppNavigator router = new AppNavigator();
        router.context = mainActivity();
        router.fragment = instance;
        ErrorPresenter presenter = new ErrorPresenter();
        presenter.interactor = activityComponent.billingManagerUserId();
        presenter.context = mainActivity();
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // A payment's result (failed, or a paid order's receipt), shown over the buying screen; its
    // router leaves it.
    private void injectOrderResultFragment(OrderResultFragment instance) {
        instance.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
        instance.adapter = new ReceiptAdapter();
        // The screen's first-commit presenter and router
        RelationshipNavigator router = new RelationshipNavigator();
        router.fragment = instance;
        AstrologersPresenter presenter = new AstrologersPresenter();
        presenter.router = router;
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The payment sheet's dialogs inject themselves the dagger-android way; they have no children
    // of their own to inject.
    private static dagger.android.DispatchingAndroidInjector<Object> noChildInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                java.util.Collections.emptyMap(), java.util.Collections.emptyMap());
    }

    // The payment sheet: the configured methods (Google Pay where the device has it); a tap posts
    // the method and closes the sheet.
    private void injectChatPaymentBottomSheet(ChatPaymentBottomSheet instance) {
        BonusPurchasePresenter presenter = new BonusPurchasePresenter();
        presenter.googlePayManager = activityComponent.googlePayProvider.get();
        presenter.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
        presenter.setPaymentRepository(activityComponent.singletonComponent.analyticsServiceProvider.get());
        instance.androidInjector = noChildInjector();
        instance.presenter = presenter;
    }

    // The saved payment methods: paying with one, or asking for another method.
    private void injectChatPaymentChooseMethodDialog(ChatPaymentChooseMethodDialog instance) {
        ModelViewPresenter presenter = new ModelViewPresenter();
        presenter.router = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.androidInjector = noChildInjector();
        instance.presenter = presenter;
    }

    // The checkout page: the order's page, whose payment-service redirects tell how it ended
    // (the order's status asked again until it is final); the page closes once it ended.
    private void injectWebViewFragment(WebViewFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        PaymentRedirectHandler redirects = new PaymentRedirectHandler();
        redirects.config = app.remoteConfigServiceProvider.get();
        redirects.paymentUseCase = new PaymentUseCase(app.paymentRepositoryProvider.get());
        redirects.exchangeDataUseCase = app.exchangeUseCaseProvider.get();
        redirects.analyticsService = app.analyticsServiceProvider.get();
        ResignPagePresenter presenter = new ResignPagePresenter();
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = instance::dismissAllowingStateLoss;
        presenter.redirectService = redirects;
        presenter.fragmentProvider = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    // The special offer (a link's special_offer code): its product as Play sells it, under the user's
    // sign, bought through the billing manager; a failed purchase shows its error over the offer.
    private void injectSpecialOfferFragment(SpecialOfferFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ZodiacPurchasePresenter interactor = new ZodiacPurchasePresenter();
        interactor.zodiacSignUseCase = new ZodiacSignUseCase(new ZodiacSignRepository());
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        interactor.userUseCase = app.userInteractorProvider.get();
        SpecialOfferPresenter presenter = new SpecialOfferPresenter();
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = new SpecialOfferRouter(mainActivity(), instance);
        presenter.context = mainActivity();
        presenter.config = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    // The premium paywall's host: its presenter picks the paywall screen by premium_config's
    // screen_type, its router puts that screen in the host's container.
    private void injectPresenterFragment(PresenterFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        PremiumPaywallHostRouter router = new PremiumPaywallHostRouter();
        router.context = instance;
        router.config = app.remoteConfigServiceProvider.get();
        ScreenPresenter presenter = new ScreenPresenter();
        presenter.router = router;
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.kronosClock = app.kronosClockProvider.get();
        instance.presenter = presenter;
    }

    // The premium paywall's wall of products (the default screen type), bought through Play Billing.
    // Its title is premium_config's personalization, filled in with the user's city or sign.
    private void injectPremiumMultiPurchaseFragment(PremiumMultiPurchaseFragment instance) {
        PremiumPresenter2 presenter = paywallPresenter(new PremiumPresenter2(), premiumPaywallRouter(new PremiumPaywallRouter(), instance));
        genesis.nebula.data.source.disk.ZodiacSignDisk disk = new genesis.nebula.data.source.disk.ZodiacSignDisk();
        disk.context = mainActivity();
        ZodiacSignUseCase signs = new ZodiacSignUseCase(new ZodiacSignRepository());
        signs.setZodiacSignDisk(disk);
        presenter.personalizationManager = new PersonalizationTitleFormatter(mainActivity(), activityComponent.singletonComponent.userInteractorProvider.get(), signs);
        instance.presenter = presenter;
    }

    // The premium paywall's calm screen (screen types Calm and CalmAggressive): one product and the scopes.
    private void injectPremiumSinglePurchaseFragment2(PremiumSingleCalmPurchaseFragment instance) {
        instance.presenter = paywallPresenter(new ScopesPresenter(), premiumPaywallRouter(new PremiumPaywallRouter(), instance));
        instance.adapter = new PremiumScopeAdapter();
    }

    // The premium paywall's single-product screen (screen types DefaultSingle, DefaultSingleAggressive).
    private void injectPremiumSinglePurchaseFragment(PremiumSinglePurchaseFragment instance) {
        instance.presenter = paywallPresenter(new PremiumSinglePresenter(), premiumPaywallRouter(new PremiumPaywallRouter(), instance));
        instance.adapter = new PremiumScopeAdapter();
    }

    // The premium paywall's landing screen (screen type Napper): its rows come from PremiumProducts'
    // mapProducts; LandingAdapter shows them (its product list ButtonsContainerView is made with the activity).
    private void injectPremiumLandingFragment(PremiumLandingFragment instance) {
        instance.presenter = paywallPresenter(new PremiumPresenter(), premiumPaywallRouter(new PremiumPaywallRouter(), instance));
        LandingAdapter adapter = new LandingAdapter();
        adapter.context = mainActivity();
        instance.adapter = adapter;
    }

    // The premium paywall's bonus reminder (screen type Reminder, and the special offer of type
    // Blinkist): one product bought through Play Billing; once bought, the reminder's page follows.
    private void injectBonusPurchaseReminderFragment(BonusPurchaseReminderFragment instance) {
        instance.presenter = paywallPresenter(new SpecialOfferPaywallPresenter(), premiumPaywallRouter(new TrialReportNavigator(), instance));
    }

    // The bonus reminder's page after its purchase: its close ends the paywall.
    private void injectReminderPurchaseSubmitFragment(ReminderPurchaseSubmitFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ReminderSubmitRouter router = new ReminderSubmitRouter();
        router.activity = mainActivity();
        TrialPresenter presenter = new TrialPresenter();
        presenter.router = router;
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    // The promo-code dialog: the codes it takes are remote config's promocode_config.
    private void injectPromoCodeDialogFragment(PromoCodeDialogFragment instance) {
        instance.presenter = new PromoCodePresenterImpl(activityComponent.singletonComponent.remoteConfigServiceProvider.get(), mainActivity());
    }

    /** A premium paywall screen's presenter: products bought through Play Billing, the given router. */
    private <R extends BaseListener, P extends BasePaywallPresenter<?, ? super BillingInteractorImpl, ? super R>> P paywallPresenter(
            P presenter, R router) {
        AppComponentImpl app = activityComponent.singletonComponent;
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.interactor = premiumInteractor();
        presenter.router = router;
        return presenter;
    }

    private BillingInteractorImpl premiumInteractor() {
        BillingInteractorImpl interactor = new BillingInteractorImpl();
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        interactor.premiumUseCase = activityComponent.singletonComponent.premiumUseCaseProvider.get();
        return interactor;
    }

    private <R extends PremiumPaywallRouter> R premiumPaywallRouter(R router, androidx.fragment.app.Fragment screen) {
        router.activity = mainActivity();
        router.fragment = screen;
        return router;
    }

    // The win-back offer's host: its page (a picture paywall) opens inside it, after the questions
    // page where the win-back config turns that on.
    private void injectWinbackFragment(WinbackFragment instance) {
        PremiumPictureNavigator router = new PremiumPictureNavigator();
        router.fragment = instance;
        WinbackPresenter presenter = new WinbackPresenter();
        presenter.router = router;
        presenter.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    // The win-back questions page: why the user left, sent to the back end, then the win-back page;
    // an answer that takes a comment opens the comment page first.
    private void injectWinbackQuestionsFragment(WinbackQuestionsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        PremiumFragmentNavigator router = new PremiumFragmentNavigator();
        router.fragment = instance;
        WinbackDetailPresenter presenter = new WinbackDetailPresenter();
        presenter.router = router;
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.interactor = new PremiumStatusProvider(app.nebulaApiProvider.get());
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The win-back answer's comment page: sending the comment or leaving it closes the page.
    private void injectCreatePostFragment(CreatePostFragment instance) {
        CreatePostRouter router = new CreatePostRouter();
        router.fragment = instance;
        DiscardPresenter presenter = new DiscardPresenter();
        presenter.router = router;
        presenter.context = mainActivity();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The lifetime upsale: its products and purchase through Play Billing, its sheets over the main activity.
    private void injectTrialUpsaleFragment(TrialUpsaleFragment instance) {
        OffersInteractor interactor = new OffersInteractor();
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        TrialUpsaleRouter router = new TrialUpsaleRouter();
        router.context = mainActivity();
        router.fragment = instance;
        router.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
        UpsalePresenterImpl presenter = new UpsalePresenterImpl();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        presenter.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
        presenter.context = mainActivity();
        instance.presenter = presenter;
    }

    private void injectSplashFragment(SplashFragment instance) {
        SharedPreferences preferences = activityComponent.singletonComponent.context()
                .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE);
        instance.presenter = new SplashPresenter(activityComponent.fragmentNavigatorImpl3Provider.get(), preferences);
    }


    // The first-run start screen: its router opens the onboarding or a policy page.
    private void injectCompatibilityStartFragment(CompatibilityStartFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ActivityNavigator router = new ActivityNavigator();
        router.context = mainActivity();
        StartScreenPresenter presenter = new StartScreenPresenter();
        presenter.interactor = new StartScreenInteractor(app.sharedPreferencesProvider.get());
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.webToAppFlowManager = app.webToAppFlowManagerProvider.get();
        instance.presenter = presenter;
    }

    // The priority screens that the app's screen queue opens
    private void injectAgeRestrictionFragment(AgeRestrictionFragment instance) {
        instance.presenter = new AgeRestrictionPresenterImpl();
    }

    private void injectChatSalesFragment(ChatSalesFragment instance) {
        ChatSalesRouter router = new ChatSalesRouter();
        router.context = mainActivity();
        router.fragment = instance;
        // The chat premium sale's presenter; its products from the store, bought as the
        // remote config says for it.
        AppComponentImpl app = activityComponent.singletonComponent;
        BillingProductRepository products = new BillingProductRepository();
        products.billingManager = activityComponent.billingManagerProvider.get();
        ChatPremiumInteractor interactor = new ChatPremiumInteractor();
        interactor.repository = products;
        interactor.purchaseRouter = activityComponent.purchaseRouterProvider.get();
        interactor.config = app.remoteConfigServiceProvider.get();
        ChatPremiumPresenter presenter = new ChatPremiumPresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.configProvider = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    // The pages, each with its presenter; a page's answer reaches the host
    // through the app's event bus.
    private void injectInsetsHostFragment(InsetsHostFragment instance) {
        OnboardingPagePresenter presenter = new OnboardingPagePresenter();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectGenderFragment(GenderFragment instance) {
        GenderPickerPresenter presenter = new GenderPickerPresenter();
        presenter.context = mainActivity();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The age check reads the remote config's minimum age and the clock; the page's premium
    // predicate is the premium status.
    private void injectBirthDateFragment(BirthDateFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        BirthdateRouterImpl router = new BirthdateRouterImpl();
        router.activity = mainActivity();
        OnboardingBirthdatePresenter presenter = new OnboardingBirthdatePresenter();
        presenter.context = mainActivity();
        presenter.router = router;
        presenter.ageRestrictionService = new AgeVerifier(app.remoteConfigServiceProvider.get(),
                app.userRepositoryProvider.get(), app.kronosClockProvider.get());
        presenter.analyticsService = app.analyticsServiceProvider.get();
        RepositoryHolder5 premiumUseCase = app.premiumUseCaseProvider.get();
        presenter.interactor = premiumUseCase::hasData;
        instance.presenter = presenter;
    }

    // The places found come from the back end's autocomplete, asked through an API built for each
    // search (the environment setting in force then).
    private void injectBirthPlaceFragment(BirthPlaceFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        BirthPlaceRouterImpl router = new BirthPlaceRouterImpl();
        router.context = mainActivity();
        PlaceAutocompleteSource source = placeAutocompleteSource();
        BirthPlacePresenter presenter = new BirthPlacePresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = router;
        presenter.connectivityManager = new ConnectivityChecker(mainActivity());
        presenter.context = mainActivity();
        presenter.interactor = source;
        instance.presenter = presenter;
    }

    private void injectOnboardingAnswerFragment(OnboardingAnswerFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        OnboardingQuestionPresenter presenter = new OnboardingQuestionPresenter();
        presenter.context = mainActivity();
        presenter.router = app.remoteConfigServiceProvider.get();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectDailyPushFragment(DailyPushFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        DailyPushRouter router = new DailyPushRouter();
        router.activity = mainActivity();
        OnboardingNotificationPresenter presenter = new OnboardingNotificationPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        presenter.router = router;
        presenter.config = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    // A partner invited from the onboarding is created as a member on the back end.
    private void injectOnboardingPartnerFragment(OnboardingPartnerFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        BirthdateRouterImpl router = new BirthdateRouterImpl();
        router.activity = mainActivity();
        FriendCreateUseCase members = new FriendCreateUseCase();
        members.api = app.nebulaApiProvider.get();
        FriendRepository friends = new FriendRepository();
        friends.remote = members;
        ShareInvitePresenter presenter = new ShareInvitePresenter();
        presenter.router = router;
        presenter.interactor = new PartnerInviteInteractor(friends);
        presenter.context = mainActivity();
        presenter.shareDataManager = new ShareDataManager(mainActivity(), app.analyticsServiceProvider.get());
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The astrologers offered come from the remote config.
    // The match quiz's host walks the remote config's pages (its router shows
    // each in the host); a page's answer reaches the host through the app's event bus.
    private void injectAstrologerQuizOnboardingFragment(AstrologerQuizOnboardingFragment instance) {
        OnboardingFragmentHandler router = new OnboardingFragmentHandler();
        router.fragment = instance;
        router.activity = mainActivity();
        QuizPresenter presenter = new QuizPresenter();
        presenter.router = router;
        presenter.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectQuizFragment(QuizFragment instance) {
        QuizPagePresenter presenter = new QuizPagePresenter();
        presenter.host = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.adapter = new QuizAnswerAdapter();
    }

    private void injectQuizPictureFragment(QuizPictureFragment instance) {
        QuizPicturePresenter presenter = new QuizPicturePresenter();
        presenter.analytic = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The quiz's end: the loader runs the config's steps while the matched astrologers load
    // (with the intro offer kept in the app's preferences); its button shows them in the quiz's host.
    private void injectAstrologerQuizUploadResultFragment(AstrologerQuizUploadResultFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        AstrologerIntroOfferRepository offers = new AstrologerIntroOfferRepository();
        offers.preferences = new genesis.nebula.data.source.preferences.IntroOfferPreferences();
        offers.preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        offers.remote = new AstrologerIntroOfferRemote(app.nebulaApiProvider.get());
        AstrologerOfferInteractor interactor = new AstrologerOfferInteractor();
        interactor.introOfferUseCase = new SubscriptionProvider(offers);
        interactor.astrologerUseCase = new AstrologerLoader(new AstrologersRepository(app.nebulaApiProvider.get()));
        FragmentNavigatorImpl router = new FragmentNavigatorImpl();
        router.fragment = instance;
        MatchQuizPresenter presenter = new MatchQuizPresenter();
        presenter.context = mainActivity();
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.interactor = interactor;
        instance.presenter = presenter;
    }

    private void injectOnboardingAstrologerFragment(OnboardingAstrologerFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        OnboardingAstrologerPresenter presenter = new OnboardingAstrologerPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.interactor = new AdditionalOptionsInteractor(app.remoteConfigServiceProvider.get());
        presenter.config = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    // The zodiac page (the onboarding of a compatibility or reading flow): the signs to pick from,
    // in the onboarding host's pages.
    private void injectOnboardingZodiacSignFragment(OnboardingZodiacSignFragment instance) {
        OnboardingRouter router = new OnboardingRouter();
        router.activity = mainActivity();
        router.fragment = (MainOnboardingFragment) instance.getParentFragment();
        OnboardingZodiacSignPresenter presenter = new OnboardingZodiacSignPresenter();
        presenter.interactor = new OnboardingInteractor(new ZodiacSignUseCase(new ZodiacSignRepository()));
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        presenter.router = router;
        instance.presenter = presenter;
    }

    private void injectPresenterOwner(PresenterOwner instance) {
        ZodiacSignPresenter signs = new ZodiacSignPresenter();
        signs.zodiacSignUseCase = new ZodiacSignUseCase(new ZodiacSignRepository());
        DifferentSignPresenter presenter = new DifferentSignPresenter();
        presenter.context = mainActivity();
        presenter.interactor = signs;
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectBirthTimeFragment(BirthTimeFragment instance) {
        SharePresenter router = new SharePresenter();
        router.context = mainActivity();
        BirthTimePresenter presenter = new BirthTimePresenter();
        presenter.context = mainActivity();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        presenter.router = router;
        instance.presenter = presenter;
    }

    // The email page's router (ContentListener) is not read by its presenter.
    private void injectEmailFragment(EmailFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        OnboardingEmailPresenter presenter = new OnboardingEmailPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.interactor = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectEmailConsentFragment(EmailConsentFragment instance) {
        EmailConsentPresenter presenter = new EmailConsentPresenter();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectOnboardingAboutFragment(OnboardingAboutFragment instance) {
        OnboardingAboutPresenter presenter = new OnboardingAboutPresenter();
        presenter.analytics = activityComponent.singletonComponent.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        instance.presenter = presenter;
    }

    // The onboarding's host: its pages from the remote config, each answer kept by the user's session
    // (the partner's by the partner's), the pages opened in its container by its router.
    private void injectOnboardingFragment3(MainOnboardingFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        UserProvider interactor = new UserProvider();
        genesis.nebula.data.source.preferences.UserPreferences preferences = new genesis.nebula.data.source.preferences.UserPreferences();
        preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        interactor.userUseCase = preferences;
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        OnboardingRouter router = new OnboardingRouter();
        router.activity = mainActivity();
        router.fragment = instance;
        OnboardingHostPresenter presenter = new OnboardingHostPresenter();
        presenter.interactor = interactor;
        presenter.userBuilder = new UserEditor();
        presenter.partnerBuilder = new UserEditor();
        presenter.router = router;
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.webToAppFlowManager = app.webToAppFlowManagerProvider.get();
        instance.presenter = presenter;
    }

    // The palmistry page: the camera asked for, then its router (PalmistryRouter) opens the scan.
    private void injectPalmistryFragment(PalmistryFragment instance) {
        OnboardingPermissionPresenter presenter = new OnboardingPermissionPresenter();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        presenter.router = palmistryRouter();
        instance.presenter = presenter;
    }

    private PalmistryRouter palmistryRouter() {
        PalmistryRouter router = new PalmistryRouter();
        router.context = mainActivity();
        return router;
    }

    // The palm scan screen: both hands scanned, then the page's answer to the onboarding; its router
    // closes it.
    private void injectPalmistryScanFragment(PalmistryScanFragment instance) {
        PalmPresenter presenter = new PalmPresenter();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        presenter.router = palmistryRouter();
        instance.presenter = presenter;
    }

    // The notifications page: the permission asked, its pop-up over the page.
    private void injectNotificationsOnboardingFragment(NotificationsOnboardingFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        OnboardingPushPermissionPresenter presenter = new OnboardingPushPermissionPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        presenter.config = app.remoteConfigServiceProvider.get();
        PopupNavigator router = new PopupNavigator();
        router.activity = mainActivity();
        router.fragment = instance;
        presenter.router = router;
        instance.presenter = presenter;
    }

    // The onboarding's premium page: the onboarding's pricing, bought through the billing manager.
    private void injectMultiPurchaseFragment(MultiPurchaseFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        BillingInteractorImpl interactor = new BillingInteractorImpl();
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        OnboardingPremiumRouter router = new OnboardingPremiumRouter();
        router.activity = mainActivity();
        router.fragment = instance;
        OnboardingPresenterFragment presenter = new OnboardingPresenterFragment();
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.interactor = interactor;
        presenter.router = router;
        instance.presenter = presenter;
    }

    // Email sign-in/sign-up: through the user repository, which stores the user answered; then the tabs.
    private void injectAuthWithEmailFragment(genesis.nebula.module.login.email.AuthWithEmailFragment instance) {
        AuthWithEmailPresenter presenter = new AuthWithEmailPresenter();
        presenter.context = mainActivity();
        presenter.repository = (UserRepositoryImpl) activityComponent.singletonComponent.userRepositoryProvider.get();
        presenter.router = activityComponent.fragmentNavigatorImpl3Provider.get();
        instance.presenter = presenter;
    }

    // The login screen: its email button opens the email sign-in (for a user who has an account).
    private void injectLoginScreenFragment(genesis.nebula.module.login.compose.LoginScreenFragment instance) {
        instance.factory = new LoginScreenViewModelFactory();
    }

    // The interests page: the checked interests answer the page (the host keeps them in the session).
    private void injectOffersFragment(OffersFragment instance) {
        InterestsPresenter presenter = new InterestsPresenter();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The login screen of views: a finished sign-in opens the tabs, a handed-over email the email sign-in.
    private void injectLoginFragment(genesis.nebula.module.login.LoginFragment instance) {
        genesis.nebula.module.login.LoginPresenterImpl presenter = new genesis.nebula.module.login.LoginPresenterImpl();
        presenter.router = activityComponent.fragmentNavigatorImpl3Provider.get();
        presenter.repository = (UserRepositoryImpl) activityComponent.singletonComponent.userRepositoryProvider.get();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The onboarding's last screen: the user created through the user repository, then the tabs.
    private void injectUploadResultFragment(UploadResultFragment instance) {
        UploadResultPresenterImpl presenter = new UploadResultPresenterImpl();
        presenter.context = mainActivity();
        presenter.repository = activityComponent.singletonComponent.userRepositoryProvider.get();
        presenter.router = activityComponent.fragmentNavigatorImpl3Provider.get();
        instance.pagerAdapter = new UploadResultAdapter<>();
        instance.presenter = presenter;
    }

    private void injectRelationshipReportFragment(RelationshipReportFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        RelationshipReportPresenter presenter = new RelationshipReportPresenter();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The reviews page (OnboardingRouter's ReviewsStep): its reviews under the page's title.
    private void injectReviewInfoFragment(ReviewInfoFragment instance) {
        ReviewInfoPresenter presenter = new ReviewInfoPresenter();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.reviewsAdapter = new OnboardingReviewAdapter();
    }

    // The sign-up's upload result: the stored user, then the first launch's paywall (once) or the end.
    private void injectUploadResultScreenFragment(genesis.nebula.module.onboarding.common.uploadresult.UploadResultScreenFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        UploadResultRouter router = new UploadResultRouter();
        router.activity = mainActivity();
        UploadResultViewModelFactory factory = new UploadResultViewModelFactory();
        factory.config = app.remoteConfigServiceProvider.get();
        factory.router = router;
        factory.interactor = new UploadResultInteractor(app.premiumUseCaseProvider.get().repository, app.userRepositoryProvider.get());
        factory.analyticsService = app.analyticsServiceProvider.get();
        instance.viewModelFactory = factory;
    }
    // The Compatibility tab's start screen. Its reports come from the
    // graph's reports repository (through FeedInteractor), its access from the premium status, its
    // account from the stored user; its router opens the compatibility flows over the tabs and its
    // pop-ups over the tab; its rewarded ads are the activity's ad manager. The account linking after
    // the user's own data is entered again runs through the user manager (WalletService).
    private void injectCompatibilityStartFragment2(CompatibilityTabFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        CompatibilityDataProvider interactor = new CompatibilityDataProvider();
        interactor.userUseCase = app.userInteractorProvider.get();
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        interactor.compatibilityUseCase = app.feedInteractorProvider.get();
        interactor.userManager = activityComponent.walletService();
        CompatibilityTabRouter router = new CompatibilityTabRouter();
        router.activity = mainActivity();
        router.fragment = instance;
        CompatibilityTabPresenter presenter = new CompatibilityTabPresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.context = mainActivity();
        presenter.environment = new Environment();
        presenter.adManager = activityComponent.adManagerProvider.get();
        instance.presenter = presenter;
        instance.reportAdapter = new ItemListAdapter();
    }

    // The question whether to remove a report, over the tab or a report's screens: the reports
    // repository removes it; the pop-up then closes, and with it the report's flow.
    private void injectRemoveCompatibilityReportFragment(RemoveCompatibilityReportFragment instance) {
        RemoveCompatibilityReportRouter router = new RemoveCompatibilityReportRouter();
        router.fragment = instance;
        DeleteReportPresenter presenter = new DeleteReportPresenter();
        presenter.context = mainActivity();
        presenter.router = router;
        presenter.interactor = new ReportInteractor(activityComponent.singletonComponent.compatibilityRepositoryProvider.get());
        presenter.analytics = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The compatibility value screen: its pictures in a looping carousel; seen once, it is marked
    // in the reports repository's flags.
    private void injectCompatibilityValuePropsFragment(CompatibilityValuePropsFragment instance) {
        CompatibilityValuePropsRouter router = new CompatibilityValuePropsRouter();
        router.fragment = instance;
        CompatibilityValuePropsPresenter presenter = new CompatibilityValuePropsPresenter();
        presenter.repository = activityComponent.singletonComponent.compatibilityRepositoryProvider.get();
        presenter.router = router;
        instance.presenter = presenter;
        instance.pagerAdapter = new LoopingImageCarouselAdapter();
    }

    // A compatibility flow's root shows the screen its event names; the
    // report-kind choice opens the partner picker, whose partners are the user's friends and whose
    // reports come from the reports repository; adding a partner walks the add-a-friend pages (name,
    // birth date...), then the partner's result asks the back end for a member and its report and
    // opens the report's unlock, locked while unpaid.
    private void injectCompatibilityRootFragment(genesis.nebula.module.compatibility.root.CompatibilityRootFragment instance) {
        CompatibilityRootRouter router = new CompatibilityRootRouter();
        router.fragment = instance;
        router.activity = mainActivity();
        FirstScreenPresenter presenter = new FirstScreenPresenter();
        presenter.router = router;
        instance.presenter = presenter;
    }

    private void injectCompatibilityOptionsFragment(CompatibilityOptionsFragment instance) {
        CompatibilityOptionsRouter router = new CompatibilityOptionsRouter();
        router.fragment = instance;
        router.activity = mainActivity();
        CompatibilityPresenter presenter = new CompatibilityPresenter();
        presenter.router = router;
        presenter.context = mainActivity();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectCompatibilityChoosePartnerFragment(CompatibilityChoosePartnerFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        CompatibilityChoosePartnerInteractor interactor = new CompatibilityChoosePartnerInteractor();
        interactor.userUseCase = app.userInteractorProvider.get();
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        interactor.compatibilityUseCase = app.feedInteractorProvider.get();
        CompatibilityChoosePartnerRouterImpl router = new CompatibilityChoosePartnerRouterImpl();
        router.fragment = instance;
        router.activity = mainActivity();
        CompatibilityPartnerPresenter presenter = new CompatibilityPartnerPresenter();
        presenter.context = mainActivity();
        presenter.interactor = interactor;
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = router;
        instance.presenter = presenter;
        instance.friendAdapter = new FriendChoiceAdapter();
    }

    private void injectFriendTypeFragment(FriendTypeFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        FriendTypeRouter router = new FriendTypeRouter();
        router.fragment = instance;
        router.activity = mainActivity();
        AddFriendPresenter presenter = new AddFriendPresenter();
        presenter.userBuilder = new UserEditor();
        UserInteractor users = app.userInteractorProvider.get();
        presenter.interactor = users::getUserId;
        presenter.router = router;
        presenter.context = mainActivity();
        instance.presenter = presenter;
    }

    // The friend's summary: the rows of what the friend's pages gathered; its continue adds the
    // friend within the friends limit.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void injectFriendSummaryFragment(FriendSummaryFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        PopupPresenter router = new PopupPresenter();
        router.activity = mainActivity();
        FriendsInteractor interactor = new FriendsInteractor();
        interactor.friendUseCase = new FriendUseCase(app.friendRepositoryProvider.get());
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        BirthDataPresenter presenter = new BirthDataPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.context = mainActivity();
        presenter.config = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
        instance.summaryAdapter = (RecyclerAdapter) new MultiViewAdapter(MultiViewAdapter.TYPE_NOTIFICATION);
    }

    private ZodiacSignUseCase compatibilitySigns() {
        ZodiacSignRepository repository = new ZodiacSignRepository();
        ZodiacSignUseCase signs = new ZodiacSignUseCase(repository);
        genesis.nebula.data.source.disk.ZodiacSignDisk disk = new genesis.nebula.data.source.disk.ZodiacSignDisk();
        disk.context = mainActivity();
        signs.setZodiacSignDisk(disk);
        repository.setZodiacSignDisk(disk);
        return signs;
    }

    // The zodiac list: the signs' descriptions; a sign's report opens at once for premium, else its
    // rewarded ad or the premium offer is offered.
    private void injectZodiacFragment(ZodiacFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ZodiacRouter router = new ZodiacRouter();
        router.activity = mainActivity();
        router.fragment = instance;
        UserStateProvider interactor = new UserStateProvider();
        interactor.zodiacSignUseCase = compatibilitySigns();
        interactor.userUseCase = app.userInteractorProvider.get();
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        ZodiacPartnerPresenter presenter = new ZodiacPartnerPresenter();
        presenter.context = mainActivity();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.screenLifecycle = activityComponent.adManagerProvider.get();
        instance.presenter = presenter;
        instance.zodiacAdapter = new ZodiacSignListAdapter(index -> {
            presenter.onItemClick(index);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void injectChoosePartnerResultFragment(ChoosePartnerResultFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        UserDataGateway interactor = new UserDataGateway();
        interactor.zodiacSignUseCase = compatibilitySigns();
        interactor.userUseCase = app.userInteractorProvider.get();
        interactor.compatibilityUseCase = app.feedInteractorProvider.get();
        interactor.friendUseCase = new FriendUseCase(app.friendRepositoryProvider.get());
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        FragmentDialogPresenter router = new FragmentDialogPresenter();
        router.fragment = instance;
        router.activity = mainActivity();
        ChoosePartnerResultPresenter presenter = new ChoosePartnerResultPresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.shareDataManager = new ShareDataManager(mainActivity(), app.analyticsServiceProvider.get());
        presenter.context = mainActivity();
        presenter.config = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectCompatibilityUnlockReportFragment(CompatibilityUnlockReportFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        CompatibilityRepository2 interactor = new CompatibilityRepository2();
        interactor.compatibilityUseCase = app.feedInteractorProvider.get();
        interactor.friendUseCase = new FriendUseCase(app.friendRepositoryProvider.get());
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        interactor.zodiacSignUseCase = compatibilitySigns();
        interactor.userUseCase = app.userInteractorProvider.get();
        FragmentPopupNavigator router = new FragmentPopupNavigator();
        router.fragment = instance;
        router.activity = mainActivity();
        UnlockReportPresenter presenter = new UnlockReportPresenter();
        presenter.context = mainActivity();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.shareDataManager = new ShareDataManager(mainActivity(), app.analyticsServiceProvider.get());
        instance.presenter = presenter;
    }

    // The report's screen: the report the back end holds (or made first for a friend or an entered
    // partner) as feed rows, blurred while locked under the general flow; its unlock and removal
    // open in the flow's container; the app's review may follow on leaving.
    private void injectCompatibilityDetailsFragment(CompatibilityDetailsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        RemoteConfig config = app.remoteConfigServiceProvider.get();
        AnalyticsService analytics = app.analyticsServiceProvider.get();
        AdProvider interactor = new AdProvider();
        interactor.compatibilityUseCase = app.feedInteractorProvider.get();
        interactor.friendUseCase = new FriendUseCase(app.friendRepositoryProvider.get());
        interactor.premiumUseCase = app.premiumUseCaseProvider.get();
        interactor.userUseCase = app.userInteractorProvider.get();
        interactor.zodiacSignUseCase = compatibilitySigns();
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        CompatibilityDetailsRouter router = new CompatibilityDetailsRouter();
        router.fragment = instance;
        router.activity = mainActivity();
        ReviewCounterStore counters = new ReviewCounterStore();
        counters.preferences = new ReviewCounterPreferences();
        counters.preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        FreeMinutesUseCase freeMinutes = new FreeMinutesUseCase(new FreeMinutesStore(app.sharedPreferencesProvider.get()));
        CompatibilityReportPresenter presenter = new CompatibilityReportPresenter();
        presenter.context = mainActivity();
        presenter.config = config;
        presenter.analyticsService = analytics;
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.shareDataManager = new ShareDataManager(mainActivity(), analytics);
        presenter.reviewManager = new AppReviewTrigger(config, app.launchTrackerProvider.get(),
                new ValueResolverHolder(counters), activityComponent.orderScreenManagerProvider.get());
        presenter.subscribeOfferService = new FreeMinutesOfferProvider(config, freeMinutes);
        presenter.freeMinutesBannerService = new FreeMinutesOfferFactory(config, freeMinutes, new AstrologersTabRouter(mainActivity()),
                analytics, mainActivity());
        instance.presenter = presenter;
        instance.reportAdapter = new ContentFeedAdapter();
    }

    // A report section's details, opened from the report: the section's rows from what it holds.
    private void injectCompatibilityDetailsExpandedFragment(
            genesis.nebula.module.compatibility.compatibilitydetails.expanded.CompatibilityDetailsExpandedFragment instance) {
        instance.presenter = new genesis.nebula.module.compatibility.compatibilitydetails.expanded.CompatibilityDetailsExpandedPresenterImpl();
    }

    // The relationship guide's choice of flow (ProviderFactory2's case 11):
    // the chosen flow's intro opens over the tabs.
    private void injectRelationshipChooserFragment(RelationshipChooserFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainFragmentNavigator router = new MainFragmentNavigator();
        router.context = mainActivity();
        RelationshipChooserPresenter presenter = new RelationshipChooserPresenter();
        presenter.router = router;
        presenter.context = mainActivity();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.analytic = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The chosen flow's intro: closes at once once the relationship onboarding is done (the flag
    // the onboarding's repository keeps); its continue opens the flow's onboarding over the tabs.
    private void injectRelationshipIntroFragment(RelationshipIntroFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        RelationshipIntroRouter router = new RelationshipIntroRouter();
        router.context = mainActivity();
        android.content.SharedPreferences preferences = app.sharedPreferencesProvider.get();
        IntroInteractor interactor = new IntroInteractor();
        interactor.useCase = new OnboardingEligibility(new OnboardingRepository.Preferences(preferences));
        IntroPresenter presenter = new IntroPresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // A relationship onboarding page: how long together (a couple's) or since the last relationship
    // (a single's); its choice goes on over the app's bus.
    private void injectSelectButtonsFragment2(RelationshipTimeSinceFragment instance) {
        SessionTimerPresenter presenter = new SessionTimerPresenter();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    // The relationship onboarding's create-new pages: the catalog's prompts, one after another in
    // the screen's container.
    private void injectCreateRelationshipFragment(CreateRelationshipFragment instance) {
        CreateRelationshipRouter router = new CreateRelationshipRouter();
        router.fragment = instance;
        CreateRelationshipPresenter presenter = new CreateRelationshipPresenter();
        presenter.router = router;
        instance.presenter = presenter;
    }

    // The relationship onboarding: its pages one after another in the screen's container; the last
    // answer saves the onboarding and closes it.
    private void injectOnboardingFragment2(RelationshipOnboardingFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        RelationshipOnboardingNavigator router = new RelationshipOnboardingNavigator();
        router.context = mainActivity();
        router.fragment = instance;
        ViewModelHolder interactor = new ViewModelHolder();
        interactor.relationshipUseCase = new OnboardingEligibility(new OnboardingRepository.Preferences(app.sharedPreferencesProvider.get()));
        OnboardingPresenter presenter = new OnboardingPresenter();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        instance.presenter = presenter;
    }

    // A single's page: was there a relationship before.
    private void injectSelectButtonsFragment(SelectButtonsFragment instance) {
        SelectButtonsPresenter presenter = new SelectButtonsPresenter();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectPromptItemFragment(PromptItemFragment instance) {
        instance.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
    }
    // The invitation screen (the unlock's invite, a report's purchase result, a flow's first screen):
    // the partner's card and the store's products; its share sends the invitation again.
    private void injectInvitationFragment(InvitationFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        UserDataRepository interactor = new UserDataRepository();
        interactor.userUseCase = app.userInteractorProvider.get();
        interactor.friendUseCase = new FriendUseCase(app.friendRepositoryProvider.get());
        interactor.billingManager = activityComponent.billingManagerProvider.get();
        interactor.zodiacSignUseCase = compatibilitySigns();
        InvitationRouter router = new InvitationRouter();
        router.fragment = instance;
        router.activity = mainActivity();
        InviteCompatibilityPresenter presenter = new InviteCompatibilityPresenter();
        presenter.router = router;
        presenter.context = mainActivity();
        presenter.interactor = interactor;
        presenter.shareDataManager = new ShareDataManager(mainActivity(), app.analyticsServiceProvider.get());
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.config = app.remoteConfigServiceProvider.get();
        instance.presenter = presenter;
    }

    private NebulaTalkNavigator communityRouter() {
        NebulaTalkNavigator router = new NebulaTalkNavigator();
        router.activity = mainActivity();
        return router;
    }

    private void injectNebulatalkFragment(NebulatalkFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        NebulatalkTabPresenter presenter = new NebulatalkTabPresenter();
        presenter.interactor = new CommunityLanguage(app.repositoryWrapperProvider.get());
        presenter.context = mainActivity();
        presenter.router = communityRouter();
        presenter.config = app.remoteConfigServiceProvider.get();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
    }

    private void injectRoomsFragment(RoomsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        LocalRoomRepositoryImpl interactor = new LocalRoomRepositoryImpl();
        interactor.nebulatalkLocalRoomUseCase = app.localRoomUseCaseProvider.get();
        RoomsScreen router = new RoomsScreen();
        router.activity = mainActivity();
        LocalRoomListPresenter presenter = new LocalRoomListPresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.locationManager = new DeviceLocationManager(mainActivity());
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.roomsAdapter = new RoomListAdapter();
    }

    private void injectNearbyRoomsFragment(NearbyRoomsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        LocalRoomSearchPresenter interactor = new LocalRoomSearchPresenter();
        interactor.nebulatalkLocalRoomUseCase = app.localRoomUseCaseProvider.get();
        NearbyRoomsRouter router = new NearbyRoomsRouter();
        router.activity = mainActivity();
        MapPresenter presenter = new MapPresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.locationManager = new DeviceLocationManager(mainActivity());
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.roomsAdapter = new RoomListAdapter();
    }

    private void injectCreateLocalRoomFragment(CreateLocalRoomFragment instance) {
        CreateLocalRoomRouter router = new CreateLocalRoomRouter();
        router.fragment = instance;
        RouterPresenter presenter = new RouterPresenter();
        presenter.router = router;
        instance.presenter = presenter;
    }

    private void injectRoomContentFragment(RoomContentFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        TalkLocalDataLoader interactor = new TalkLocalDataLoader();
        interactor.nebulatalkLocalRoomUseCase = app.localRoomUseCaseProvider.get();
        TransitionFragmentNavigator router = new TransitionFragmentNavigator();
        router.fragment = instance;
        router.context = mainActivity();
        RoomContentPresenterImpl presenter = new RoomContentPresenterImpl();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.shadowUserManager = nebulatalkUserGuard();
        presenter.locationManager = new DeviceLocationManager(mainActivity());
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        instance.presenter = presenter;
    }

    private RoomChatRouter roomChatRouter() {
        RoomChatRouter router = new RoomChatRouter();
        router.activity = mainActivity();
        return router;
    }

    private void injectChatRoomFragment(ChatRoomFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        NebulatalkChatRepository interactor = new NebulatalkChatRepository();
        interactor.nebulatalkLocalRoomUseCase = app.localRoomUseCaseProvider.get();
        LocalRoomChatPresenter presenter = new LocalRoomChatPresenter();
        presenter.interactor = interactor;
        presenter.shadowUserManager = nebulatalkUserGuard();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = roomChatRouter();
        instance.presenter = presenter;
        instance.adapter = new RoomChatMessagesAdapter();
    }

    private void injectChatMessageFragment(ChatMessageFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ChatMessageInteractor interactor = new ChatMessageInteractor();
        interactor.nebulatalkLocalRoomUseCase = app.localRoomUseCaseProvider.get();
        interactor.nebulatalkDirectUseCase = app.directChatUseCaseProvider.get();
        ChatMessageRouter router = new ChatMessageRouter();
        router.activity = mainActivity();
        ChatAlertPresenter presenter = new ChatAlertPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = router;
        presenter.interactor = interactor;
        presenter.context = mainActivity();
        presenter.shadowUserManager = nebulatalkUserGuard();
        instance.presenter = presenter;
    }

    private void injectLocalRoomSettingsFragment(NebulatalkLocalRoomSettingsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        LocalRoomSettingsRouterImpl router = new LocalRoomSettingsRouterImpl();
        router.activity = mainActivity();
        LocalRoomSettingsPresenter presenter = new LocalRoomSettingsPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = router;
        presenter.interactor = new LocalRoomSettingsInteractorImpl(app.localRoomUseCaseProvider.get());
        presenter.context = mainActivity();
        presenter.shareDataManager = new ShareDataManager(mainActivity(), app.analyticsServiceProvider.get());
        presenter.shadowUserManager = nebulatalkUserGuard();
        instance.presenter = presenter;
    }

    private void injectOpenChatFragment(OpenChatFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        DirectChatPresenter presenter = new DirectChatPresenter();
        presenter.context = mainActivity();
        presenter.nebulatalkDirectUseCase = app.directChatUseCaseProvider.get();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = roomChatRouter();
        instance.presenter = presenter;
        instance.adapter = new RoomChatMessagesAdapter();
    }

    private void injectLocalizationDialogFragment(LocalizationDialogFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        LocalizationDialogPresenter presenter = new LocalizationDialogPresenter();
        presenter.interactor = new CommunityLanguage(app.repositoryWrapperProvider.get());
        presenter.analytic = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.localizationAdapter = new LanguageListAdapter();
    }

    private void injectDirectTalkFragment(DirectTalkFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        NebulatalkDirectPresenter interactor = new NebulatalkDirectPresenter();
        interactor.nebulatalkDirectUseCase = app.directChatUseCaseProvider.get();
        FragmentNavigator router = new FragmentNavigator();
        router.activity = mainActivity();
        RoomListPresenter presenter = new RoomListPresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        instance.presenter = presenter;
        instance.adapter = new NebulatalkRoomAdapter();
    }

    /** The community tab's topics page: the topics and tags of the community language. */
    private void injectTopicsFragment(TopicsFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        NebulaTalkChatGateway interactor = new NebulaTalkChatGateway();
        interactor.nebulatalkUseCase = app.repositoryWrapperProvider.get();
        TopicNavigator router = new TopicNavigator();
        router.activity = mainActivity();
        TopicsPresenter presenter = new TopicsPresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        instance.presenter = presenter;
        instance.adapter = new NebulatalkFeedAdapter();
    }

    /** A topic (a topic row, the topic deep link): its comment pages. */
    private void injectNebulatalkNavigationFragment(NebulatalkNavigationFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        NebulaTalkNavigator navigator = new NebulaTalkNavigator();
        navigator.activity = mainActivity();
        TopicCommentsRouter router = new TopicCommentsRouter();
        router.activity = mainActivity();
        router.fragment = instance;
        router.navigator = navigator;
        TopicCommentsPresenter presenter = new TopicCommentsPresenter();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.router = router;
        instance.presenter = presenter;
    }

    /** A topic's comments in one sort order, drawn by the topic comments' adapter. */
    private void injectTalkCommentsFragment(TalkCommentsFragment instance) {
        TopicCommentsPresenterImpl presenter = new TopicCommentsPresenterImpl();
        presenter.nebulatalkUseCase = activityComponent.singletonComponent.repositoryWrapperProvider.get();
        instance.presenter = presenter;
        instance.adapter = new NebulatalkCommentListAdapter();
    }

    /** A topic's comment field: what it writes goes to the topic, a post or a comment. */
    private void injectNebulaTalkCommentFragment(NebulaTalkCommentFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        TopicCommentInteractor interactor = new TopicCommentInteractor();
        interactor.nebulatalkUseCase = app.repositoryWrapperProvider.get();
        NebulaTalkCommentRouter router = new NebulaTalkCommentRouter();
        router.context = mainActivity();
        ReviewCounterStore counters = new ReviewCounterStore();
        counters.preferences = new ReviewCounterPreferences();
        counters.preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        MessageSendPresenter presenter = new MessageSendPresenter();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.shadowUserManager = nebulatalkUserGuard();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = mainActivity();
        presenter.reviewManager = new AppReviewTrigger(app.remoteConfigServiceProvider.get(), app.launchTrackerProvider.get(),
                new ValueResolverHolder(counters), activityComponent.orderScreenManagerProvider.get());
        instance.presenter = presenter;
    }

    /** A topic comment's replies (the topic's replies button): the comment, its replies and their actions. */
    private void injectRepliesFragment(RepliesFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        NebulaTalkRepository interactor = new NebulaTalkRepository();
        interactor.nebulatalkUseCase = app.repositoryWrapperProvider.get();
        RepliesRouter router = new RepliesRouter();
        router.activity = mainActivity();
        router.context = instance;
        NebulatalkRepliesPresenter presenter = new NebulatalkRepliesPresenter();
        presenter.context = mainActivity();
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.interactor = interactor;
        presenter.router = router;
        instance.presenter = presenter;
        instance.adapter = new NebulatalkCommentListAdapter();
    }

    // The out-of-funds sheets' presenter
    private ChatOutOfFundsPresenter chatOutOfFundsPresenter() {
        ChatOutOfFundsPresenter presenter = new ChatOutOfFundsPresenter();
        presenter.context = mainActivity();
        presenter.analyticsService = activityComponent.singletonComponent.analyticsServiceProvider.get();
        presenter.config = activityComponent.singletonComponent.remoteConfigServiceProvider.get();
        return presenter;
    }

    // A sign's characteristic (the personal zodiac's expanded text), back
    // leaves it.
    private void injectZodiacSignCharacteristicFragment(ZodiacSignCharacteristicFragment instance) {
        ZodiacCharacteristicRouter router = new ZodiacCharacteristicRouter();
        router.activity = mainActivity();
        ZodiacCharacteristicPresenter presenter = new ZodiacCharacteristicPresenter();
        presenter.router = router;
        instance.presenter = presenter;
    }
}
