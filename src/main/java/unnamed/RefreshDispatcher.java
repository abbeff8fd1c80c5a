/*
 * Routes two kinds of callback to one fragment each: onRefresh serves swipe-to-refresh, and
 * a(Object) takes a result object whose type depends on kind. Both methods cast owner to the
 * fragment class that kind stands for, and the rest of the branch works through that fragment's
 * presenter. The owner passed in must really be that class, or the cast throws ClassCastException.
 * Refresh branches only switch the presenter's refreshing or loading flag off, while the result
 * branches handle permission answers and picked image URIs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

// Shared callback for several fragments; kind selects which fragment's handler runs.
public final class RefreshDispatcher implements t4, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Picks the branch in both methods: onRefresh handles 1, 3 and 4 and sends any other value to
     * TopicsFragment, while a handles 0, 2, 5, 7, 8 and 9 and sends any other value to
     * PalmistryFragment.
     */
    public final int kind;

    /**
     * Typed as the shared base class; each branch downcasts it, so an instance must only be paired
     * with the kind that matches its real class.
     */
    public final ViewBindingScreenFragment owner;

    public RefreshDispatcher(ViewBindingScreenFragment baseFragment2, int i) {
        this.kind = i;
        this.owner = baseFragment2;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 1:
                TalkFeedFragment talkFeedFragment = (TalkFeedFragment) this.owner;
                int defaultPosition = TalkFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(talkFeedFragment, "this$0");
                // Only clears the presenter's refreshing flag; this callback starts no load
                // itself.
                talkFeedFragment.getPresenter().setRefreshing(false);
                return;
            // The default label comes before cases 3 and 4, but Java matches by value, not by
            // position, so 3 and 4 still reach their own branches and every kind other than 1, 3
            // and 4 runs this one.
            default:
                TopicsFragment topicsFragment = (TopicsFragment) this.owner;
                int topicCount = TopicsFragment.TOPIC_COUNT;
                Intrinsics.checkNotNullParameter(topicsFragment, "this$0");
                topicsFragment.getPresenter().setRefreshing(false);
                return;
            case 3:
                PostRepliesFragment postRepliesFragment = (PostRepliesFragment) this.owner;
                int defaultFlags = PostRepliesFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(postRepliesFragment, "this$0");
                // The presenter is cast to PostRepliesPresenterContract to reach setLoading, so it
                // must implement that interface.
                PostRepliesPresenterContract loadingView8 = (PostRepliesPresenterContract) postRepliesFragment.getPresenter();
                loadingView8.setLoading(false);
                return;
            case 4:
                RoomsFragment roomsFragment = (RoomsFragment) this.owner;
                int defaultFilter = RoomsFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(roomsFragment, "this$0");
                // Likewise, this presenter must be a RoomsView for setRefreshing to be reached.
                RoomsView roomsView = (RoomsView) roomsFragment.getPresenter();
                roomsView.setRefreshing(false);
                return;
        }
    }

    @Override
    public final void a(Object obj) {
        // Only kind 0 sets this, and it starts false so the rationale is skipped unless the check
        // below turns it on.
        boolean shouldShow = false;
        switch (this.kind) {
            case 0:
                LocationPermissionFragment locationPermissionFragment = (LocationPermissionFragment) this.owner;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(locationPermissionFragment, "this$0");
                // One granted entry is enough: a map holding one true and one false value still
                // takes the granted path.
                boolean contains = map.values().contains(Boolean.TRUE);
                if (contains) {
                    locationPermissionFragment.getPresenter().onPermissionGranted();
                    locationPermissionFragment.getPresenter().setLocationEnabled(true);
                    return;
                } else if (!contains) {
                    locationPermissionFragment.getPresenter().setLocationEnabled(false);
                    // shouldShow turns true when either rationale query returns false; for example
                    // fine true and coarse false gives true, while both true leaves it false.
                    if (!locationPermissionFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") || !locationPermissionFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                        shouldShow = true;
                    }
                    if (shouldShow) {
                        // The presenter receives a LocationRationaleAction built around this
                        // fragment.
                        locationPermissionFragment.getPresenter().showRationale(new LocationRationaleAction(locationPermissionFragment));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                ClubPostCreateFragment clubPostCreateFragment = (ClubPostCreateFragment) this.owner;
                Uri uri = (Uri) obj;
                int initialValue = ClubPostCreateFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(clubPostCreateFragment, "this$0");
                // A null uri skips loading and leaves the picker's current image as it is.
                if (uri != null) {
                    lba binding = clubPostCreateFragment.binding;
                    // binding must be set when the result arrives, or checkNotNull throws.
                    Intrinsics.checkNotNull(binding);
                    ImagePickerLayout imagePickerLayout = ((ViewBindingLayout) binding).imagePicker;
                    imagePickerLayout.getClass();
                    // Glide decodes the uri as a Bitmap and delivers it into the picker's
                    // imageTarget instead of a plain ImageView.
                    RequestBuilder<Bitmap> request = Glide.with(imagePickerLayout).asBitmap().load(uri);
                    request.into(imagePickerLayout.imageTarget);
                    return;
                }
                return;
            case 5:
                RoomContentFragment roomContentFragment = (RoomContentFragment) this.owner;
                Uri roomUri = (Uri) obj;
                int defaultCode = RoomContentFragment.defaultCode;
                Intrinsics.checkNotNullParameter(roomContentFragment, "this$0");
                // Same flow as kind 2, except that the binding is cast to RoomContentLayout.
                if (roomUri != null) {
                    lba roomBinding = roomContentFragment.binding;
                    Intrinsics.checkNotNull(roomBinding);
                    ImagePickerLayout roomImagePicker = ((RoomContentLayout) roomBinding).imagePicker;
                    roomImagePicker.getClass();
                    RequestBuilder<Bitmap> roomRequest = Glide.with(roomImagePicker).asBitmap().load(roomUri);
                    roomRequest.into(roomImagePicker.imageTarget);
                    return;
                }
                return;
            case 7:
                NotificationPermissionFragment notificationPermissionFragment = (NotificationPermissionFragment) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                int argNone = NotificationPermissionFragment.ARG_NONE;
                Intrinsics.checkNotNullParameter(notificationPermissionFragment, "this$0");
                // The presenter field is read directly rather than through a getter, so its null
                // case is handled in this branch by the uninitialized-property exception.
                NotificationPermissionPresenter<ActivityLaunchers> notificationPermissionPresenter = notificationPermissionFragment.presenter;
                if (notificationPermissionPresenter != null) {
                    notificationPermissionPresenter.onResultReceived();
                    return;
                } else {
                    // If the lateinit check returns, throw null raises NullPointerException, so a
                    // missing presenter always ends this callback with an exception.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            case 8:
                DailyPushFragment dailyPushFragment = (DailyPushFragment) this.owner;
                Boolean isGrant = (Boolean) obj;
                int defaultValue = DailyPushFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dailyPushFragment, "this$0");
                DailyPushPresenter<DailyPushView> dailyPushPresenter = dailyPushFragment.getPresenter();
                // A null isGrant fails this check before the presenter is called.
                Intrinsics.checkNotNullExpressionValue(isGrant, "isGrant");
                // The second argument is true when the system would not show a rationale for
                // POST_NOTIFICATIONS; for example a denial with no rationale passes (false, true).
                dailyPushPresenter.handleResult(isGrant, !dailyPushFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS"));
                return;
            case 9:
                NotificationsOnboardingFragment notificationsOnboardingFragment = (NotificationsOnboardingFragment) this.owner;
                Boolean onboardingGrant = (Boolean) obj;
                int defaultIndex = NotificationsOnboardingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(notificationsOnboardingFragment, "this$0");
                // Mirrors kind 8 for the onboarding fragment and its NotificationsPresenter.
                NotificationsPresenter<NotificationsView> notificationsPresenter = notificationsOnboardingFragment.getPresenter();
                Intrinsics.checkNotNullExpressionValue(onboardingGrant, "isGrant");
                notificationsPresenter.handleResult(onboardingGrant, !notificationsOnboardingFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS"));
                return;
            // Every kind the method does not list, such as 1, 3, 4 or 6, lands here and must
            // deliver a Boolean camera answer.
            default:
                PalmistryFragment palmistryFragment = (PalmistryFragment) this.owner;
                Boolean cameraGranted = (Boolean) obj;
                int noFlags = PalmistryFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(palmistryFragment, "this$0");
                // areEqual compares against the boxed constants, so a null answer matches neither
                // branch and nothing happens.
                if (Intrinsics.areEqual(cameraGranted, Boolean.TRUE)) {
                    palmistryFragment.getPresenter().onCameraGranted();
                    return;
                } else if (Intrinsics.areEqual(cameraGranted, Boolean.FALSE)) {
                    palmistryFragment.getPresenter().hideCameraRationale();
                    // App settings are offered only when the system would not show a CAMERA
                    // rationale; otherwise the branch ends after hiding the rationale.
                    if (!palmistryFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        palmistryFragment.getPresenter().showAppSettings(new OpenAppSettingsAction(palmistryFragment));
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
