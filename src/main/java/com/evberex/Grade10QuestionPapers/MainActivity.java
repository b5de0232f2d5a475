/*
 * Shows a searchable list of subjects. Tapping one opens that subject's folder URL in a web view,
 * and downloads started there are handed to the system DownloadManager. Which screen is showing is
 * tracked only by which views are visible, and onBackPressed steps back through those states. Two
 * text views also hold state. adsDisk holds which ad step comes next on a download.
 * downloadController holds "1" while a download may start and "0" after one is queued, until a
 * completion broadcast or onResume sets it back. Interstitial ads are requested through two static
 * helpers after each show, so the next tap or download has a fresh one.
 */
package com.evberex.Grade10QuestionPapers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;
import callback.FirstInterstitialCallback;
import callback.SecondInterstitialCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.evberex.Grade10QuestionPapers2.R;
import com.startapp.sdk.adsbase.StartAppAd;

public class MainActivity extends BaseActivity {
    /**
     * Interstitial shown on subject taps and on download steps "1" and "3". When it is null, only
     * a new load is started and nothing is shown.
     */
    public InterstitialAd interstitialA;
    /**
     * Interstitial shown on download steps "2" and "4", with the same null handling as
     * interstitialA.
     */
    public InterstitialAd interstitialB;
    public ListView listView;
    /**
     * Its text, "1" to "4", picks which ads the next download shows. Each download moves it one
     * step.
     */
    public TextView adsDisk;
    /**
     * Download gate: text "1" lets the next web-view download start, and "0" makes the download
     * listener do nothing.
     */
    public TextView downloadController;
    public LinearLayout bottomMenu;
    public ScrollView homeScrollView;
    public SearchView searchView;
    public LinearLayout splash;
    public AdView adBanner;
    public WebView quizWebView;
    public WebView outWebView;
    public ArrayAdapter<String> subjectAdapter;
    public BroadcastReceiver downloadReceiver;
    /**
     * Items shown in the list. The click handler matches these exact strings, so renaming an entry
     * here without changing its branch leaves that item loading no URL.
     */
    public String[] subjects = {"1. Study Guides", "Accounting", "Afrikaans", "Agricultural Sciences", "Agricultural Technology", "Business Studies", "Computer Application Technology", "Civil Technology", "Economics", "Electrical Technology", "English", "Geography", "History", "Hospitality Studies", "Information Technology", "IsiNdebele", "IsiXhosa", "IsiZulu", "Life Sciences", "Mathematical Literacy", "Mathematics", "Mechanical Technology", "Music", "Physical Sciences", "Sesotho", "Setswana", "Siswati", "Technical Mathematics", "Technical Sciences", "Tourism", "Tshivenda"};

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        adBanner = findViewById(R.id.AdmobBanner1);
        // The banner request starts as soon as the layout is set, before any other view is wired.
        adBanner.loadAd(new AdRequest.Builder().build());

        searchView = findViewById(R.id.SearchView);

        this.splash = findViewById(R.id.SPLASH);

        adsDisk = findViewById(R.id.AdsDisk);
        // The ad cycle starts at step "1", so the first download shows interstitial A.
        adsDisk.setText("1");

        downloadController = findViewById(R.id.DownloadController);
        // Downloads are allowed from the start, before any completion broadcast has arrived.
        downloadController.setText("1");

        homeScrollView = findViewById(R.id.HomeScrollView);
        bottomMenu = findViewById(R.id.BOTTOMMENU);

        quizWebView = findViewById(R.id.WebViewQP);
        outWebView = findViewById(R.id.WebViewOut);
        // A plain WebViewClient makes links open inside this web view instead of being handed to
        // another app.
        quizWebView.setWebViewClient(new WebViewClient());
        quizWebView.getSettings().setJavaScriptEnabled(true);

        // Runs when a page in the web view starts a file download. It checks the storage
        // permission and downloadController, shows the next ad, then queues the file with
        // DownloadManager.
        quizWebView.setDownloadListener(new DownloadListener() {
            @Override
            public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // The request is asynchronous, so on the tap that triggers it the grant check below
                // still fails and nothing is downloaded. The user has to start the download again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && MainActivity.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
                    Log.d("permission", "permission denied to WRITE_EXTERNAL_STORAGE - requesting it");
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    MainActivity.this.requestPermissions(permissions, 1);
                }

                // Below API 23 the permission is granted at install, so only the controller is
                // checked there.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M || MainActivity.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) && MainActivity.this.downloadController.getText() == "1") {
                    // Each branch moves adsDisk one step (1→2→3→4→1) and shows a StartAppAd ad. It
                    // also shows interstitial A on steps "1" and "3", or B on "2" and "4", if one
                    // is loaded. Either way it requests a fresh ad for that slot. Example: text
                    // "2" becomes "3", interstitialB is shown if non-null, and
                    // loadSecondInterstitial is called.
                    if (MainActivity.this.adsDisk.getText() == "1") {
                        MainActivity.this.adsDisk.setText("2");
                        StartAppAd.showAd(MainActivity.this);
                        InterstitialAd ad = MainActivity.this.interstitialA;
                        if (ad != null) {
                            ad.show(MainActivity.this);
                            MainActivity.loadFirstInterstitial(MainActivity.this);
                        } else {
                            MainActivity.loadFirstInterstitial(MainActivity.this);
                        }
                    } else if (MainActivity.this.adsDisk.getText() == "2") {
                        MainActivity.this.adsDisk.setText("3");
                        StartAppAd.showAd(MainActivity.this);
                        InterstitialAd ad2 = MainActivity.this.interstitialB;
                        if (ad2 != null) {
                            ad2.show(MainActivity.this);
                            MainActivity.loadSecondInterstitial(MainActivity.this);
                        } else {
                            MainActivity.loadSecondInterstitial(MainActivity.this);
                        }
                    } else if (MainActivity.this.adsDisk.getText() == "3") {
                        MainActivity.this.adsDisk.setText("4");
                        StartAppAd.showAd(MainActivity.this);
                        InterstitialAd ad3 = MainActivity.this.interstitialA;
                        if (ad3 != null) {
                            ad3.show(MainActivity.this);
                            MainActivity.loadFirstInterstitial(MainActivity.this);
                        } else {
                            MainActivity.loadFirstInterstitial(MainActivity.this);
                        }
                    } else if (MainActivity.this.adsDisk.getText() == "4") {
                        MainActivity.this.adsDisk.setText("1");
                        StartAppAd.showAd(MainActivity.this);
                        InterstitialAd ad4 = MainActivity.this.interstitialB;
                        if (ad4 != null) {
                            ad4.show(MainActivity.this);
                            MainActivity.loadSecondInterstitial(MainActivity.this);
                        } else {
                            MainActivity.loadSecondInterstitial(MainActivity.this);
                        }
                    }

                    // The request is built from the URL the web view reported for this download.
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setMimeType(mimeType);
                    // DownloadManager fetches outside the web view, so the page's cookies for this
                    // URL and its user agent are copied in. This lets the server see the same
                    // session the page used.
                    request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                    request.addRequestHeader("User-Agent", userAgent);
                    request.setDescription("Downloading file....");
                    // One guessed name is used both as the notification title and as the saved
                    // file name. It is derived from the URL, the Content-Disposition header and
                    // the MIME type.
                    request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                    request.allowScanningByMediaScanner();
                    // The notification stays visible while the file downloads and after it
                    // completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The file goes to the shared public Downloads directory, which is why the
                    // storage permission is checked above.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                    ((DownloadManager) MainActivity.this.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                    Toast.makeText(MainActivity.this.getApplicationContext(), "Downloading File", Toast.LENGTH_SHORT).show();

                    // Closing the gate makes further download taps do nothing until the completion
                    // receiver or onResume sets it back to "1".
                    MainActivity.this.downloadController.setText("0");
                }
            }
        });

        listView = findViewById(R.id.ListviewQP);
        // The adapter wraps the subjects array, and the search view below filters it.
        subjectAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, subjects);
        listView.setAdapter(subjectAdapter);
        Button helpButton = findViewById(R.id.HELP);
        Button menuButton = findViewById(R.id.MENU);
        Button startButton = findViewById(R.id.StartButton);
        Button rate2Button = findViewById(R.id.JRate2);
        Button apps2Button = findViewById(R.id.JApps2);
        Button homeButton = findViewById(R.id.HomeButton);
        // Fetched once here and captured by the click listener for every later tap.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Mobile is checked first, and either one being connected opens the web view.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Mobile is checked before Wi-Fi. On either, the list, menu and search are hidden,
                // the web view is shown, and interstitial A is shown if loaded, followed by a new
                // load. With neither connected, only a toast appears.
                if (networkInfo != null && networkInfo.isConnected()) {
                    MainActivity.this.listView.setVisibility(View.GONE);
                    MainActivity.this.bottomMenu.setVisibility(View.GONE);
                    MainActivity.this.searchView.setVisibility(View.GONE);
                    MainActivity.this.quizWebView.setVisibility(View.VISIBLE);
                    InterstitialAd ad = MainActivity.this.interstitialA;
                    if (ad != null) {
                        ad.show(MainActivity.this);
                        MainActivity.loadFirstInterstitial(MainActivity.this);
                    } else {
                        MainActivity.loadFirstInterstitial(MainActivity.this);
                    }
                } else if (networkInfo2 != null && networkInfo2.isConnected()) {
                    MainActivity.this.listView.setVisibility(View.GONE);
                    MainActivity.this.bottomMenu.setVisibility(View.GONE);
                    MainActivity.this.searchView.setVisibility(View.GONE);
                    MainActivity.this.quizWebView.setVisibility(View.VISIBLE);
                    InterstitialAd ad2 = MainActivity.this.interstitialA;
                    if (ad2 != null) {
                        ad2.show(MainActivity.this);
                        MainActivity.loadFirstInterstitial(MainActivity.this);
                    } else {
                        MainActivity.loadFirstInterstitial(MainActivity.this);
                    }
                } else {
                    Toast.makeText(MainActivity.this.getApplicationContext(), "Connect internet", Toast.LENGTH_SHORT).show();
                }
                // The item is read through the adapter view rather than by indexing subjects, so
                // the text matches the tapped row even after the search filter has shortened the
                // list. The loadUrl calls below run whether or not a network was found.
                String obj = adapterView.getItemAtPosition(position).toString();
                if (obj.equals("1. Study Guides")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-study-guides?usp=sharing");
                }
                if (obj.equals("2. Our Apps on Google Play")) {
                    MainActivity.this.listView.setVisibility(View.VISIBLE);
                    MainActivity.this.bottomMenu.setVisibility(View.VISIBLE);
                    MainActivity.this.searchView.setVisibility(View.VISIBLE);
                    MainActivity.this.quizWebView.setVisibility(View.GONE);
                    MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://appgallery.huawei.com/tab/appdetailCommon%7CC000000000%7Cautomore%7Cdoublecolumncardwithstar%7C000000")));
                }
                if (obj.equals("Accounting")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-accounting?usp=sharing");
                }
                if (obj.equals("Afrikaans")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-afrikaans?usp=sharing");
                }
                if (obj.equals("Agricultural Sciences")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-agricultural-sciences?usp=sharing");
                }
                if (obj.equals("Agricultural Technology")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-agricultural-technology?usp=sharing");
                }
                if (obj.equals("Business Studies")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-business-studies?usp=sharing");
                }
                if (obj.equals("Computer Application Technology")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-computer-application-technology?usp=sharing");
                }
                if (obj.equals("Civil Technology")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-civil-technology?usp=sharing");
                }
                if (obj.equals("Economics")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-economics?usp=sharing");
                }
                if (obj.equals("Electrical Technology")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-electrical-technology?usp=sharing");
                }
                if (obj.equals("English")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-english?usp=sharing");
                }
                if (obj.equals("Geography")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-geography?usp=sharing");
                }
                if (obj.equals("History")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-history?usp=sharing");
                }
                if (obj.equals("Hospitality Studies")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-hospitality-studies?usp=sharing");
                }
                if (obj.equals("Information Technology")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-information-technology?usp=sharing");
                }
                if (obj.equals("IsiNdebele")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-isindebele?usp=sharing");
                }
                if (obj.equals("IsiXhosa")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-isixhosa?usp=sharing");
                }
                if (obj.equals("IsiZulu")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-isizulu?usp=sharing");
                }
                if (obj.equals("Life Sciences")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-life-sciences?usp=sharing");
                }
                if (obj.equals("Mathematical Literacy")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-mathematical-literacy?usp=sharing");
                }
                if (obj.equals("Mathematics")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-mathematics?usp=sharing");
                }
                if (obj.equals("Mechanical Technology")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-mechanical-technology?usp=sharing");
                }
                if (obj.equals("Music")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-music?usp=sharing");
                }
                if (obj.equals("Physical Sciences")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-physical-sciences?usp=sharing");
                }
                if (obj.equals("Sesotho")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-sesotho?usp=sharing");
                }
                if (obj.equals("Setswana")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-setswana?usp=sharing");
                }
                if (obj.equals("Siswati")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-siswati?usp=sharing");
                }
                if (obj.equals("Technical Mathematics")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-technical-mathematics?usp=sharing");
                }
                if (obj.equals("Technical Sciences")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-technical-sciences?usp=sharing");
                }
                if (obj.equals("Tourism")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-tourism?usp=sharing");
                }
                if (obj.equals("Tshivenda")) {
                    MainActivity.this.quizWebView.loadUrl("https://drive.google.com/drive/folders/example-folder-tshivenda?usp=sharing");
                }
            }
        });

        // Receives the system's download-complete broadcasts. It does not check which download
        // finished: any such broadcast it receives reopens the gate and shows a toast.
        IntentFilter filter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        registerReceiver(this.downloadReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                MainActivity.this.downloadController.setText("1");
                Toast.makeText(MainActivity.this.getApplicationContext(), "Download Completed", Toast.LENGTH_SHORT).show();
            }
        }, filter);
        // Typing filters the list. Submit returns false, leaving the search view's default submit
        // handling in place.
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String str) {
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String str) {
                // ArrayAdapter filtering runs off the main thread and updates the list when it
                // finishes, so the visible rows change slightly after the text does.
                MainActivity.this.subjectAdapter.getFilter().filter(str);
                return true;
            }
        });
    }

    /**
     * Starts an asynchronous interstitial request for the first slot. Its result is delivered to a
     * FirstInterstitialCallback built with this activity.
     */
    public static void loadFirstInterstitial(MainActivity mainActivity) {
        InterstitialAd.load(mainActivity, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new FirstInterstitialCallback(mainActivity));
    }

    /**
     * Same request as loadFirstInterstitial, but the result goes to a SecondInterstitialCallback.
     */
    public static void loadSecondInterstitial(MainActivity mainActivity) {
        InterstitialAd.load(mainActivity, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new SecondInterstitialCallback(mainActivity));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The gate reopens on every return to the activity. A download whose completion broadcast
        // never arrives therefore blocks later downloads only until the user leaves and comes
        // back.
        this.downloadController.setText("1");
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registerReceiver call in onCreate. Without it the receiver would stay
        // registered after the activity is destroyed.
        unregisterReceiver(this.downloadReceiver);
        super.onDestroy();
    }

    /**
     * Replaces the list screen with the help scroll view. onBackPressed's second branch reverses
     * this.
     */
    public void JHelpClicked(View view) {
        this.listView.setVisibility(View.GONE);
        this.bottomMenu.setVisibility(View.GONE);
        this.searchView.setVisibility(View.GONE);
        this.homeScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the app's store page through any app that handles the VIEW intent.
     */
    public void JRateClicked(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.evberex.Grade10QuestionPapers")));
    }

    /**
     * Opens the developer's store page through a VIEW intent.
     */
    public void JApps2Clicked(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
    }

    /**
     * Starts MenuActivity on top of this one, leaving this activity's views as they are.
     */
    public void JMenuClicked(View view) {
        startActivity(new Intent(this, MenuActivity.class));
    }

    /**
     * Moves from the splash to the list screen, the reverse of onBackPressed's first branch.
     */
    public void JHomeButtonClicked(View view) {
        this.splash.setVisibility(View.GONE);
        this.bottomMenu.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.VISIBLE);
        this.searchView.setVisibility(View.VISIBLE);
    }

    /**
     * Calls the base class back handling directly, skipping this class's visibility steps. From
     * any screen it behaves like back on the splash.
     */
    public void JStartClicked(View view) {
        super.onBackPressed();
    }

    public void JRate2Clicked(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.evberex.Grade10QuestionPapers")));
    }

    @Override
    public final void onBackPressed() {
        // The checks run in this order and the first visible view wins. List goes to splash, help
        // to list, quiz web view to its page history or the list, outer web view to list, and
        // splash to default back. If none of these views is visible, nothing happens.
        if (this.listView.getVisibility() == View.VISIBLE) {
            this.bottomMenu.setVisibility(View.GONE);
            this.listView.setVisibility(View.GONE);
            this.searchView.setVisibility(View.GONE);
            this.splash.setVisibility(View.VISIBLE);
        } else if (this.homeScrollView.getVisibility() == View.VISIBLE) {
            this.homeScrollView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            this.bottomMenu.setVisibility(View.VISIBLE);
            this.searchView.setVisibility(View.VISIBLE);
        } else if (this.quizWebView.getVisibility() == View.VISIBLE) {
            // Back first goes to the web view's previous page. The list returns only once the web
            // view has no page left to go back to.
            if (this.quizWebView.canGoBack()) {
                this.quizWebView.goBack();
                Toast.makeText(getApplicationContext(), "use Back '<-' at the top", Toast.LENGTH_SHORT).show();
                return;
            }
            this.quizWebView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            this.bottomMenu.setVisibility(View.VISIBLE);
            this.searchView.setVisibility(View.VISIBLE);
            this.searchView.setVisibility(View.VISIBLE);
        } else if (this.outWebView.getVisibility() == View.VISIBLE) {
            this.outWebView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            this.bottomMenu.setVisibility(View.VISIBLE);
            this.searchView.setVisibility(View.VISIBLE);
        } else if (this.splash.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

}
