/*
 * Robolectric tests of MainMenuActivity: each builds a fresh activity with the ads flag cleared,
 * taps its views and checks the intents it starts, its dialogs, toasts, logs and stored state.
 * Helpers click a view and return the next started intent, drive the rating dialog through to
 * submission, and open the other-apps dialog to reach its logo and name views.
 */
package net.prirenia.pddroadsignquizspain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.google.android.gms.ads.MobileAds;
import com.revenuecat.purchases.Purchases;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import p2.ConsentFailureListeners;
import v6.AppState;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    private static final String MARKET = "market://details?id=";
    private static final String WEB = "http://play.google.com/store/apps/details?id=";

    private MainMenuActivity activity;

    @Before
    public void setUp() {
        // The ads stub keeps a static flag, so it is cleared before each activity is created, or
        // an earlier start would leak into the ads checks.
        MobileAds.initialized = false;
        activity = Robolectric.buildActivity(MainMenuActivity.class).create().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Gives null when the click starts no activity, as with a rating below four.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String opened(int id) {
        return click(id).getComponent().getClassName();
    }

    private Intent rate(float rating) {
        click(R.id.rateButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar ratingBar = dialog.findViewById(R.id.dialogRatingBar);
        // The dialog opens with five stars already set.
        assertEquals(5f, ratingBar.getRating(), 0f);
        ratingBar.setRating(rating);
        dialog.findViewById(R.id.rankDialogButton).performClick();
        // Submitting closes the dialog whatever the rating.
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The dialog's logos and names, in pairs, in the order of the layout. */
    private ViewGroup otherApps() {
        click(R.id.otherAppsButton);
        // The parent of the movie quiz name view is the container that holds all ten logo and name
        // views.
        return (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.movieQuizAppNameTextView).getParent();
    }

    @Test
    public void startsInPortraitWithBundledFontAndConfiguredBilling() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("fonts/clip_condensed.ttf",
                shadowOf(activity.appNameView.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(activity.getString(R.string.revenuecat_public_sdk_key), Purchases.configuration.apiKey);
    }

    @Test
    public void playButtonsSetTheModeAndOpenTheQuiz() {
        assertEquals(MainActivity.class.getName(), opened(R.id.playButton1));
        assertEquals(1, AppState.mode);
        assertEquals(MainActivity.class.getName(), opened(R.id.playButton2));
        assertEquals(2, AppState.mode);
    }

    @Test
    public void handbookAndSettingsOpen() {
        assertEquals(HandbookListActivity.class.getName(), opened(R.id.handbookButton));
        assertEquals(SettingsActivity.class.getName(), opened(R.id.settingsImageButton));
    }

    @Test
    public void ratingOfFourOrMoreOpensThisAppsStorePage() {
        Intent intent = rate(4);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(MARKET + activity.getPackageName()), intent.getData());
    }

    @Test
    public void ratingBelowFourOnlyThanks() {
        assertNull(rate(3));
        assertEquals(activity.getString(R.string.thanks_for_rate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherAppsOpenTheirStorePages() {
        String[] apps = {"carlogoquiz", "footballclubsquiz", "countries", "famouspeoplequiz", "moviequiz"};
        ViewGroup views = otherApps();
        // Each app has two views, so i / 2 picks its id: child 7 maps to apps[3],
        // famouspeoplequiz.
        for (int i = 0; i < 10; i++) {
            views.getChildAt(i).performClick();
            assertEquals(Uri.parse(MARKET + "net.prirenia." + apps[i / 2]),
                    shadowOf(activity).getNextStartedActivity().getData());
        }
    }

    @Test
    public void withoutAStoreAppTheWebPageOpens() {
        // With checking on, starting an intent that resolves nowhere throws, so only the web URIs
        // registered below can open and the store intents fall back to them.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        for (String appId : new String[] {"net.prirenia.moviequiz", activity.getPackageName()}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(WEB + appId)), browser);
        }
        // Child 9 is the second view of the last pair, the movie quiz.
        otherApps().getChildAt(9).performClick();
        assertEquals(Uri.parse(WEB + "net.prirenia.moviequiz"), shadowOf(activity).getNextStartedActivity().getData());
        // A five-star rating takes the same fallback to this app's web page.
        assertEquals(Uri.parse(WEB + activity.getPackageName()), rate(5).getData());
    }

    @Test
    public void adsStartWhenTheConsentUpdateAnswersThenAtOnceOnTheNextStart() {
        assertFalse(MobileAds.initialized);
        // The consent update is only posted to the main looper, so running its queue delivers the
        // success callback that starts ads.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MobileAds.initialized);
        MobileAds.initialized = false;
        // The not-required answer saved above makes canRequestAds true at once, so this creation
        // starts ads without idling the looper.
        Robolectric.buildActivity(MainMenuActivity.class).create();
        assertTrue(MobileAds.initialized);
    }

    @Test
    public void failedConsentUpdateIsLoggedAndAdsStayOff() {
        // Calls the listener directly, since the consent stub's update always succeeds.
        ConsentFailureListeners.UPDATE_FAILURE_LISTENER.onConsentInfoUpdateFailure("offline");
        assertFalse(MobileAds.initialized);
        assertTrue(ShadowLog.getLogsForTag("Consent").get(0).msg.contains("offline"));
    }

    @Test
    public void everyTapIsRecorded() {
        click(R.id.playButton1);
        rate(2);
        otherApps().getChildAt(0).performClick();
        // Five taps in all: play, rate, submit, other apps and one logo.
        assertEquals(5, activity.getSharedPreferences("app_state", Context.MODE_PRIVATE).getInt("events", 0));
    }
}
