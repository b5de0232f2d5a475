/*
 * Drives MainActivity through its screens under Robolectric: the splash, the subject list with
 * search, the folder web view, help, the menu, store links, downloads and the interstitial slots.
 * Each test starts from a fresh launch, acts by clicking views or calling onBackPressed, and then
 * checks which panels are VISIBLE or GONE and what the shadows recorded. Network state and
 * permissions are set through shadows before the action that reads them.
 */
package com.evberex.Grade10QuestionPapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;

import com.evberex.Grade10QuestionPapers2.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<? extends Activity> controller;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        controller = AppStart.launch();
        activity = (MainActivity) controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work that the click posted to the main thread, so assertions see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapSubject(int position) {
        // Rows are picked by position in the list as currently filtered: position 1 opens the
        // accounting folder on the full list, but Mathematics after the Math search.
        activity.listView.performItemClick(null, position, position);
    }

    /**
     * Shown means VISIBLE and hidden means GONE, so a view left INVISIBLE fails both checks.
     */
    private void assertShown(boolean shown, View... views) {
        for (View view : views) {
            assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
        }
    }

    /**
     * A null NetworkInfo means there is no network of that type.
     */
    private void setNetworks(NetworkInfo mobile, NetworkInfo wifi) {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    private static NetworkInfo connected(int type) {
        // Builds an available, connected network of the given type, with subtype 0.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void launchShowsSplashAndSetsSteps() {
        assertShown(true, activity.splash);
        assertShown(false, activity.listView, activity.searchView, activity.bottomMenu, activity.homeScrollView, activity.quizWebView, activity.outWebView);
        // The banner has been sent an ad request by the time of launch, and both counters start as
        // the text 1.
        assertNotNull(activity.adBanner.request);
        assertEquals("1", activity.adsDisk.getText().toString());
        assertEquals("1", activity.downloadController.getText().toString());
    }

    @Test
    public void homeButtonShowsSubjectList() {
        click(R.id.HomeButton);
        assertShown(false, activity.splash);
        assertShown(true, activity.listView, activity.searchView, activity.bottomMenu);
    }

    @Test
    public void searchFiltersListAndTapOpensNamedSubject() throws Exception {
        click(R.id.HomeButton);
        activity.searchView.setQuery("Math", false);
        // The filter result arrives asynchronously, so the loop sleeps and idles the looper up to
        // 200 times, about two seconds, until three matches appear.
        for (int i = 0; i < 200 && activity.subjectAdapter.getCount() != 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("Mathematical Literacy", "Mathematics", "Technical Mathematics"),
                Arrays.asList(activity.subjectAdapter.getItem(0), activity.subjectAdapter.getItem(1), activity.subjectAdapter.getItem(2)));
        // Position 1 of the filtered list is Mathematics, and its folder URL is loaded.
        tapSubject(1);
        assertEquals("https://drive.google.com/drive/folders/example-folder-mathematics?usp=sharing", shadowOf(activity.quizWebView).getLastLoadedUrl());
    }

    @Test
    public void subjectTapOnlineOpensItsFolderAndInterstitial() {
        click(R.id.HomeButton);
        // With only mobile connected, the tap must hide the list panels, show the web view and
        // fill interstitialA.
        setNetworks(connected(ConnectivityManager.TYPE_MOBILE), null);
        tapSubject(1);
        assertShown(false, activity.listView, activity.searchView, activity.bottomMenu);
        assertShown(true, activity.quizWebView);
        assertEquals("https://drive.google.com/drive/folders/example-folder-accounting?usp=sharing", shadowOf(activity.quizWebView).getLastLoadedUrl());
        InterstitialAd first = activity.interstitialA;
        assertNotNull(first);

        // A wifi-only connection also counts as online, and the next tap loads a new ad object
        // into slot A.
        setNetworks(null, connected(ConnectivityManager.TYPE_WIFI));
        tapSubject(2);
        assertEquals("https://drive.google.com/drive/folders/example-folder-afrikaans?usp=sharing", shadowOf(activity.quizWebView).getLastLoadedUrl());
        assertNotSame(first, activity.interstitialA);
    }

    @Test
    public void subjectTapOfflineShowsToastAndKeepsList() {
        click(R.id.HomeButton);
        // With both networks null, the tap shows a toast, leaves the list up and loads no ad.
        setNetworks(null, null);
        tapSubject(1);
        assertEquals("Connect internet", ShadowToast.getTextOfLatestToast());
        assertShown(true, activity.listView, activity.searchView, activity.bottomMenu);
        assertShown(false, activity.quizWebView);
        assertNull(activity.interstitialA);
    }

    @Test
    public void helpReplacesListAndBackReturns() {
        click(R.id.HomeButton);
        click(R.id.HELP);
        assertShown(true, activity.homeScrollView);
        assertShown(false, activity.listView, activity.searchView, activity.bottomMenu);
        activity.onBackPressed();
        assertShown(false, activity.homeScrollView);
        assertShown(true, activity.listView, activity.searchView, activity.bottomMenu);
    }

    @Test
    public void rateAndMoreAppsSendViewIntents() {
        String rate = "https://play.google.com/store/apps/details?id=com.evberex.Grade10QuestionPapers";
        // JRate2 and JApps2 are clicked from the splash and JRate from the list screen, and each
        // sends an ACTION_VIEW intent to a store page.
        click(R.id.JRate2);
        click(R.id.JApps2);
        click(R.id.HomeButton);
        click(R.id.JRate);
        // The most recent intent comes first.
        for (String uri : new String[] {rate, "https://play.google.com/store/apps/developer?id=Example+Developer", rate}) {
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(uri, sent.getDataString());
        }
    }

    @Test
    public void menuOpensMenuActivity() {
        click(R.id.HomeButton);
        // The menu button starts MenuActivity through an intent with an explicit component.
        click(R.id.MENU);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), sent.getComponent().getClassName());
    }

    @Test
    public void startButtonFinishes() {
        click(R.id.StartButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWalksPanelsToSplashThenFinishes() {
        click(R.id.HomeButton);
        setNetworks(connected(ConnectivityManager.TYPE_MOBILE), null);
        tapSubject(1);
        // The user opened the folder, then a paper in it.
        shadowOf(activity.quizWebView).pushEntryToHistory("https://drive.google.com/drive/folders/example-folder-accounting?usp=sharing");
        shadowOf(activity.quizWebView).pushEntryToHistory("https://drive.google.com/file/d/example-paper/view");
        // With two pages pushed onto its history, the first Back keeps the web view shown and
        // shows a hint toast.
        activity.onBackPressed();
        assertShown(true, activity.quizWebView);
        assertEquals("use Back '<-' at the top", ShadowToast.getTextOfLatestToast());
        // The second Back closes the web view and brings back the three list panels.
        activity.onBackPressed();
        assertShown(false, activity.quizWebView);
        assertShown(true, activity.listView, activity.searchView, activity.bottomMenu);

        // The outer web view is shown directly rather than through the UI, to check that Back
        // hides it and shows the list again.
        activity.listView.setVisibility(View.GONE);
        activity.outWebView.setVisibility(View.VISIBLE);
        activity.onBackPressed();
        assertShown(false, activity.outWebView);
        assertShown(true, activity.listView);

        // From the list, Back returns to the splash, and from the splash it finishes the activity.
        activity.onBackPressed();
        assertShown(true, activity.splash);
        assertShown(false, activity.listView, activity.searchView, activity.bottomMenu);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private void download(String url) {
        // Fires the web view's registered download listener directly, as a page offering a
        // 1024-byte PDF would, with a test user agent.
        DownloadListener listener = shadowOf(activity.quizWebView).getDownloadListener();
        listener.onDownloadStart(url, "TestAgent/1.0", null, "application/pdf", 1024);
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void downloadWithoutPermissionRequestsItAndDownloadsNothing() {
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the storage permission denied, a download asks for that permission, enqueues
        // nothing and leaves the ad counter at 1.
        download("https://example.org/papers/maths-p1.pdf");
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertEquals(0, downloads().getRequestCount());
        assertEquals("1", activity.adsDisk.getText().toString());
    }

    @Test
    public void downloadEnqueuesRequestRotatesAdsAndWaits() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = "https://example.org/papers/maths-p1.pdf";
        // The cookie set for this URL must reach the request as its cookie header.
        CookieManager.getInstance().setCookie(url, "session=abc");
        // Each download moves the counter from 1 to 2, 3, 4 and back to 1, reloading slot A on the
        // first and third downloads and slot B on the second and fourth.
        String[] steps = {"2", "3", "4", "1"};
        String[] slots = {"A", "B", "A", "B"};
        for (int i = 0; i < steps.length; i++) {
            // A download sets the controller to 0, which blocks further downloads, so it is set
            // back to 1 before each one.
            activity.downloadController.setText("1");
            InterstitialAd a = activity.interstitialA;
            InterstitialAd b = activity.interstitialB;
            download(url);
            assertEquals(steps[i], activity.adsDisk.getText().toString());
            // Comparing references shows which slot got a new ad: A, B, or an empty string when
            // neither did.
            assertEquals(slots[i], (a != activity.interstitialA ? "A" : "") + (b != activity.interstitialB ? "B" : ""));
        }

        // The first request carries the URL, a title and a destination file named after the URL's
        // last path segment, the cookie and the agent.
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(0));
        assertEquals(url, request.getUri().toString());
        assertEquals("maths-p1.pdf", request.getTitle().toString());
        assertTrue(request.getDestination().getPath().endsWith("/Download/maths-p1.pdf"));
        assertTrue(request.getRequestHeaders().contains(Pair.create("cookie", "session=abc")));
        assertTrue(request.getRequestHeaders().contains(Pair.create("User-Agent", "TestAgent/1.0")));
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        assertEquals("0", activity.downloadController.getText().toString());

        // With the controller left at 0, this download is ignored: no fifth request is made and
        // the counter does not move.
        download(url);
        assertEquals(4, downloads().getRequestCount());
        assertEquals("1", activity.adsDisk.getText().toString());
    }

    @Test
    public void downloadBelowApi23NeedsNoRuntimeGrant() {
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int sdk = Build.VERSION.SDK_INT;
        // With SDK_INT set to 22, the denied permission does not block the download, and one
        // request is enqueued.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            download("https://example.org/papers/maths-p1.pdf");
        } finally {
            // Restored in finally, so the changed SDK level cannot leak into later tests in the
            // same process.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(1, downloads().getRequestCount());
        assertEquals("0", activity.downloadController.getText().toString());
    }

    @Test
    public void downloadCompleteAndResumeReenableDownloads() {
        activity.downloadController.setText("0");
        // Once the looper runs, the download-complete broadcast sets the controller back to 1 and
        // shows a toast.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", activity.downloadController.getText().toString());
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());

        activity.downloadController.setText("0");
        // A pause followed by a resume also sets the controller back to 1.
        controller.pause().resume();
        assertEquals("1", activity.downloadController.getText().toString());
    }

    @Test
    public void loadsFillSlotsAAndB() {
        // Each static loader fills only its own slot: the first leaves B null, and the second then
        // fills B.
        MainActivity.loadFirstInterstitial(activity);
        assertNotNull(activity.interstitialA);
        assertNull(activity.interstitialB);
        MainActivity.loadSecondInterstitial(activity);
        assertNotNull(activity.interstitialB);
    }
}
