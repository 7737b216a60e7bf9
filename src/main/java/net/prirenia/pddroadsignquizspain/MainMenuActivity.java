/*
 * Main menu screen that links buttons to the quiz screen, the handbook, settings, a rating dialog
 * and a dialog of store listings. On creation it also sets up the purchases SDK and starts a
 * consent update. Every click handler first calls AppState.recordEvent(1, getApplicationContext())
 * and only then acts. Both play buttons open MainActivity, and the choice between them goes
 * through the static AppState.mode rather than an intent extra. The consent object is kept in the
 * static ConsentManager.consentInformation before the update request and the canRequestAds check.
 */
package net.prirenia.pddroadsignquizspain;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.ump.UserMessagingPlatform;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import e.UrlBuilder;

import g2.ConsentUpdateSuccessListener;

import i5.ConsentInformation;

import o0.BaseActivity;

import p2.ConsentFailureListeners;

import v6.ConsentManager;

import v6.AppState;

import i5.ConsentRequestParameters;

public class MainMenuActivity extends BaseActivity {

    public TextView appNameView;

    public View.OnClickListener otherAppsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppState.recordEvent(1, getApplicationContext());
            String appId;
            switch (view.getId()) {
                case R.id.carLogoQuizAppLogoImageView:
                case R.id.carLogoQuizAppNameTextView:
                    appId = "net.prirenia.carlogoquiz";
                    break;
                case R.id.footballClubsQuizAppLogoImageView:
                case R.id.footballClubsQuizAppNameTextView:
                    appId = "net.prirenia.footballclubsquiz";
                    break;
                case R.id.countriesAppLogoImageView:
                case R.id.countriesAppNameTextView:
                    appId = "net.prirenia.countries";
                    break;
                case R.id.movieQuizAppLogoImageView:
                case R.id.movieQuizAppNameTextView:
                    appId = "net.prirenia.moviequiz";
                    break;
                default:
                    appId = "net.prirenia.famouspeoplequiz";
            }
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
            // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task, so repeated taps can
            // start new tasks rather than reuse one.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // When no installed app handles the market: scheme, startActivity throws
            // ActivityNotFoundException. The catch then opens the web listing for the same id,
            // without the flags above.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        // Locks this screen to portrait whatever the device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Initialize the Purchases SDK
        Purchases.setLogLevel(LogLevel.DEBUG);
        // Runs on each creation of this activity, recreations included. The public key comes from
        // a string resource rather than from code.
        Purchases.configure(new PurchasesConfiguration.Builder(this, getString(R.string.revenuecat_public_sdk_key)).build());

        appNameView = findViewById(R.id.appNameTextView);

        // The font must exist at this path under assets. It is applied only to the app-name title.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/clip_condensed.ttf");
        appNameView.setTypeface(typeFace);

        Button playButton1 = findViewById(R.id.playButton1);
        playButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppState.recordEvent(1, getApplicationContext());
                // The static mode is written before startActivity, because the launched screen
                // gets no extra that says which play button was pressed.
                AppState.mode = 1;
                Intent intent = new Intent(MainMenuActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        Button playButton2 = findViewById(R.id.playButton2);
        playButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppState.recordEvent(1, getApplicationContext());
                // Same path as the first play button; only the mode value differs (2 instead of
                // 1).
                AppState.mode = 2;
                Intent intent = new Intent(MainMenuActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        Button handbookButton = findViewById(R.id.handbookButton);
        handbookButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppState.recordEvent(1, getApplicationContext());
                Intent intent = new Intent(MainMenuActivity.this, HandbookListActivity.class);
                startActivity(intent);
            }
        });

        Button rateButton = findViewById(R.id.rateButton);
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppState.recordEvent(1, getApplicationContext());
                // Uses a custom light style. The transparent window background lets the
                // rank_dialog layout draw its own shape.
                final Dialog dialog = new Dialog(MainMenuActivity.this, R.style.myAlertDialogLight);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.rank_dialog);
                final RatingBar ratingBar = dialog.findViewById(R.id.dialogRatingBar);
                // Preset to 5, so confirming without touching the bar sends the user to the store.
                ratingBar.setRating(5);
                Button rankDialogButton = dialog.findViewById(R.id.rankDialogButton);
                rankDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppState.recordEvent(1, getApplicationContext());
                        // Ratings of 4 or more open this app's own store listing, with the same
                        // market-then-web fallback as the other-apps listener. For example, 3.5
                        // only shows the thanks toast. The dialog is dismissed in both cases.
                        if (ratingBar.getRating() >= 4) {
                            // The URL is the market prefix followed by this app's package name
                            // from getBaseContext().
                            Uri uri = Uri.parse(UrlBuilder.of("market://details?id=")
                                    .append(getBaseContext().getPackageName()).toString());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(UrlBuilder.of("http://play.google.com/store/apps/details?id=")
                                                .append(getBaseContext().getPackageName()).toString())));
                            }
                        } else {
                            Toast.makeText(MainMenuActivity.this, R.string.thanks_for_rate, Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        ImageButton otherAppsButton = findViewById(R.id.otherAppsButton);
        otherAppsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppState.recordEvent(1, getApplicationContext());
                // Built without the custom style, unlike the rating dialog. The shared listener
                // never dismisses it, so it stays open behind the store screen after a tap.
                final Dialog dialog = new Dialog(MainMenuActivity.this);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.other_our_apps_dialog);
                // Each entry's image and text get the same otherAppsClickListener; its switch on
                // the view id picks the listing.
                ImageView carLogoQuizAppLogoImageView = dialog.findViewById(R.id.carLogoQuizAppLogoImageView);
                carLogoQuizAppLogoImageView.setOnClickListener(otherAppsClickListener);
                TextView carLogoQuizAppNameTextView = dialog.findViewById(R.id.carLogoQuizAppNameTextView);
                carLogoQuizAppNameTextView.setOnClickListener(otherAppsClickListener);

                ImageView footballClubsQuizAppLogoImageView = dialog.findViewById(R.id.footballClubsQuizAppLogoImageView);
                footballClubsQuizAppLogoImageView.setOnClickListener(otherAppsClickListener);
                TextView footballClubsQuizAppNameTextView = dialog.findViewById(R.id.footballClubsQuizAppNameTextView);
                footballClubsQuizAppNameTextView.setOnClickListener(otherAppsClickListener);

                ImageView countriesAppLogoImageView = dialog.findViewById(R.id.countriesAppLogoImageView);
                countriesAppLogoImageView.setOnClickListener(otherAppsClickListener);
                TextView countriesAppNameTextView = dialog.findViewById(R.id.countriesAppNameTextView);
                countriesAppNameTextView.setOnClickListener(otherAppsClickListener);

                ImageView famousPeopleQuizAppLogoImageView = dialog.findViewById(R.id.famousPeopleQuizAppLogoImageView);
                famousPeopleQuizAppLogoImageView.setOnClickListener(otherAppsClickListener);
                TextView famousPeopleQuizAppNameTextView = dialog.findViewById(R.id.famousPeopleQuizAppNameTextView);
                famousPeopleQuizAppNameTextView.setOnClickListener(otherAppsClickListener);

                ImageView movieQuizAppLogoImageView = dialog.findViewById(R.id.movieQuizAppLogoImageView);
                movieQuizAppLogoImageView.setOnClickListener(otherAppsClickListener);
                TextView movieQuizAppNameTextView = dialog.findViewById(R.id.movieQuizAppNameTextView);
                movieQuizAppNameTextView.setOnClickListener(otherAppsClickListener);

                dialog.show();
            }
        });
        ImageButton settingsImageButton = findViewById(R.id.settingsImageButton);
        settingsImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppState.recordEvent(1, getApplicationContext());
                Intent intent = new Intent(MainMenuActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        // Create a ConsentRequestParameters object.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        // Obtain the consentInformation object.
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Kept in a static field so code outside this method can reach it. The canRequestAds check
        // below reads it back from there.
        ConsentManager.consentInformation = consentInformation;

        // The update is asynchronous: onCreate returns before either listener runs. The success
        // listener gets this activity, while the failure case uses a shared static listener.
        consentInformation.requestConsentInfoUpdate(this, params,
                new ConsentUpdateSuccessListener(this),
                ConsentFailureListeners.UPDATE_FAILURE_LISTENER);

        // Ads can be initialized right away if consent was already obtained earlier
        if (ConsentManager.consentInformation.canRequestAds()) {
            ConsentManager.initialize(this);
        }
    }
}
