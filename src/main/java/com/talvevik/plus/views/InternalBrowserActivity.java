/*
 * Shows a web page in an in-app WebView, with a toolbar title and a close button; the page URL
 * comes from the WEB_URL_TO_LOAD extra. When the page is not marked as a foreign link and a
 * signed-in user exists, the user's bearer token is set as a "user" cookie for that URL before
 * loading. Links to the same host load in place, while links to any other host start a new
 * instance of this activity flagged as foreign, so that instance sets no token cookie. A progress
 * overlay and a touch blocker stay up until onPageFinished injects CSS that hides site chrome, and
 * then both are removed.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ActivityInternalBrowserBinding;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

public class InternalBrowserActivity extends AppCompatActivity {
    /**
     * Keys that callers put into the launching intent. EXTRA_FOREIGN_LINK is private because only
     * this class sets it, when it relaunches itself for another host.
     */
    public static String EXTRA_WEB_URL = "WEB_URL_TO_LOAD";
    public static String EXTRA_TITLE = "WEB_TITLE";
    private static final String EXTRA_FOREIGN_LINK = "WEB_FOREIGN_LINK";
    ActivityInternalBrowserBinding binding;
    /**
     * Both default to empty and are replaced only when the URL extra is present. The title becomes
     * null if the URL is passed without a title.
     */
    String title = "";
    String urlReceived = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_internal_browser, null, false);
        View root = binding.getRoot();
        setContentView(root);
        SegmentTracking.screenSegment(this, "In-App Web Browser");
        binding.layoutProgress.setVisibility(View.VISIBLE);
        // Without the URL extra, no WebView setup or load happens and the progress overlay shown
        // just above stays visible; only the close button still works.
        if(getIntent().hasExtra(EXTRA_WEB_URL)){
            title = getIntent().getStringExtra(EXTRA_TITLE);
            urlReceived = getIntent().getStringExtra(EXTRA_WEB_URL);
            binding.txtToolbarTitle.setText(title);
            Log.d("Webview", "webURL:"+urlReceived);

            // Block touches until the page has finished loading
            binding.webView.setOnTouchListener(new View.OnTouchListener() {
                // Returning true consumes every touch, so the page cannot be scrolled or tapped.
                // onPageFinished removes this listener.
                public boolean onTouch(View view, MotionEvent paramAnonymousMotionEvent) {
                    return true;
                }
            });

            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // The token cookie is skipped for relaunched foreign links, so it is only ever set for
            // the URL a caller passed in. Example: opening an account page sets "user=<token>;
            // path=/" for that URL's host. A link to another host opened from there arrives with
            // the foreign flag set and gets no cookie.
            if(SpartanApplication.getSpartanUser() != null && !getIntent().getBooleanExtra(EXTRA_FOREIGN_LINK, false)) {
                String cookieString = "user=" + SpartanApplication.getSpartanUser().getBearerToken() + "; path=/";
                cookieManager.setCookie(urlReceived, cookieString);
                // flush writes the cookie store to persistent storage right away instead of
                // waiting for the WebView to do it later.
                cookieManager.flush();
            }


                // Set WebViewClient to handle URL loading in the WebView
                binding.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Get the clicked link URL
                        String clickedUrl = request.getUrl().toString();

                        // Check if the clicked link domain is different from the initial domain
                        String clickedDomain = Uri.parse(clickedUrl).getHost();
                        String initialDomain = Uri.parse(urlReceived).getHost();


                        if (clickedDomain != null && clickedDomain.equals(initialDomain)) {
                            // Load the URL in the WebView
                            view.loadUrl(clickedUrl);
                            // Returning true after calling loadUrl tells the WebView not to also
                            // handle the navigation itself.
                            return true;
                        } else {
                            // Open the clicked link in a new browser screen
                            Intent newIntent = new Intent(InternalBrowserActivity.this, InternalBrowserActivity.class);
                            newIntent.putExtra(EXTRA_TITLE, title);
                            newIntent.putExtra(EXTRA_WEB_URL, clickedUrl);
                            newIntent.putExtra(EXTRA_FOREIGN_LINK, true);
                            startActivity(newIntent);
                            return true;
                        }


                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Each new page, same-host links included, shows the overlay again. Only
                        // the overlay comes back; the touch blocker removed in onPageFinished is
                        // not re-added.
                        binding.layoutProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            // Appends a style element to the page head that hides banners,
                            // headers, navigation and account bars by CSS selector. If
                            // document.head is missing, or the script throws, the error goes only
                            // to the page console. The callback logs success whatever value comes
                            // back, and any Java-side exception is swallowed.
                            binding.webView.evaluateJavascript("(function() {" +
                                    "    try {" +
                                    "        var style = document.createElement('style');" +
                                    "        style.innerHTML = '.plus-banner { display: none; }" +
                                    ".toolbar { display: none;}" +
                                    ".mem-navigation .nav-links .nav-link[data-v-227d43e9]:last-child { display: none;}" +
                                    ".profile-tab[data-v-aef2bcf8] { display: none;}" +
                                    ".mobile-navigation[data-v-aef2bcf8]{ display: none;}" +
                                    ".site-header.style-1 {display: none !important;}" +
                                    ".header-block block-mobile-nav {display: none !important;}" +
                                    ".header.site-header .header-content {display: none !important;}" +
                                    ".dsk-global-nav{ display: none;width:0%}" +
                                    ".header-content{ display: none;width:0%}" +
                                    "header.site-header .header-content .inner-wrap{ display: none;width:0%}" +
                                    ".shopify-section{ display: none;width:0%}" +
                                    "#banner[role=\"banner\"] {display: none !important; width:0%}" +
                                    "header.site-header .header-content .inner-wrap { display: none !important;}" +
                                    "#theMyAccountBarContainer {display: none !important;height: 0 !important;visibility: hidden;flex-grow: 0;}" +
                                    "';" +
                                    "        if (document.head) {" +
                                    "            document.head.appendChild(style);" +
                                    "        } else {" +
                                    "            console.error('Document head is null');" +
                                    "        }" +
                                    "    } catch(error) {" +
                                    "        console.error('Error executing JavaScript:', error);" +
                                    "    }" +
                                    "})();", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    Log.d("Webview", "successfully removed subscription design");
                                }
                            });
                        }catch (Exception e){

                        }


                        // Runs whether or not the injection threw, and ends the loading state.
                        // After this the WebView accepts touches for the rest of the screen's
                        // life.
                        binding.layoutProgress.setVisibility(View.GONE);
                        binding.webView.setOnTouchListener(null);
                    }
                });

            // Load the URL in the WebView
            if (urlReceived.contains(".pdf")) {
                String ext = UiUtils.getFileExtension(urlReceived);
                if(ext.equals(".pdf")) {
                    // Uri.encode escapes the whole document URL, so its own "?" and "&" cannot
                    // break the viewer's query string.
                    String pdfViewerUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(urlReceived);
                    binding.webView.loadUrl(pdfViewerUrl);
                }
                else{
                    binding.webView.loadUrl(urlReceived);
                }
            } else {
                binding.webView.loadUrl(urlReceived);
            }
        }

        // The close button goes through onBackPressed, which defers to the default back handling
        // and finishes this screen.
        binding.imgCloseScreen.setOnClickListener(v->{
            onBackPressed();
        });
    }


    /**
     * Builds a full-screen HTML page containing a single borderless iframe. Scaling is disabled
     * and page scrolling is hidden. documentUrl is inserted into the src attribute by plain string
     * concatenation.
     */
    private String getPDFHtml(String documentUrl) {
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">\n" +
                "    <style>\n" +
                "        body, html {\n" +
                "            margin: 0;\n" +
                "            height: 100%;\n" +
                "            overflow: hidden;\n" +
                "        }\n" +
                "        iframe {\n" +
                "            position: absolute;\n" +
                "            top: 0;\n" +
                "            left: 0;\n" +
                "            width: 100%;\n" +
                "            height: 100%;\n" +
                "            border: none;\n" +
                "        }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "    <iframe src=\""+documentUrl+"\" allow=\"autoplay\"></iframe>\n" +
                "</body>\n" +
                "</html>";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
