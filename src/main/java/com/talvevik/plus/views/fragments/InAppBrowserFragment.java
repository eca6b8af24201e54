/*
 * Shows a web page inside the app and reports it as a page view with its title and the referring
 * screen. The URL, title and referrer come from arguments read in onCreate, and onCreateView
 * configures the WebView. For a signed-in user it also sets the bearer token as a cookie and
 * installs a client. That client keeps same-host links in place, opens other hosts in
 * InternalBrowserActivity, shows progress while loading and hides parts of each loaded page with
 * injected CSS. onResume rebuilds the host activity's toolbar with the title and a back button
 * that pops the back stack.
 */
package com.talvevik.plus.views.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.FragmentLeaderBoardBinding;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.InternalBrowserActivity;

/**
 * JavaScript must be on because onPageFinished injects its stylesheet through evaluateJavascript.
 */
@SuppressLint("SetJavaScriptEnabled")
public class InAppBrowserFragment extends Fragment {

    String urlReceived;
    /**
     * Referrer sent with the page event.
     */
    String isFrom;
    FragmentLeaderBoardBinding binding;
    CookieManager cookieManager;
    /**
     * Used for the page event, the toolbar and the title passed to InternalBrowserActivity.
     */
    String title;


    public InAppBrowserFragment() {
        // Required empty public constructor
    }

    /**
     * The values are also kept in the arguments, so recreation through the empty constructor
     * reads them back in onCreate.
     */
    public InAppBrowserFragment(String urlTitle, String url, String isFrom) {
        this.urlReceived = url;
        this.isFrom = isFrom;
        this.title = urlTitle;
        Bundle args = new Bundle();
        args.putString("urlTitle", urlTitle);
        args.putString("url", url);
        args.putString("isFrom", isFrom);
        setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the constructor-set fields with the argument values, which hold the same
        // strings.
        if (getArguments() != null) {
            urlReceived = getArguments().getString("url");
            isFrom = getArguments().getString("isFrom");
            title = getArguments().getString("urlTitle");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board, container, false);

        // Sent on every view creation, so coming back to this fragment from the back stack reports
        // the page again.
        Properties properties = new Properties();
        properties.putValue("name", title);
        properties.putValue("referrer", isFrom);
        properties.putValue("title", title);
        SegmentTracking.page(requireContext(), properties);
        // Hides the checkout view while the browser is shown inside FirstTabActivity.
        if (getActivity() instanceof FirstTabActivity) {
            ((FirstTabActivity) getActivity()).showHideCheckoutView(false);
        }

        // Touches are swallowed until a page finishes loading, when onPageFinished() removes this
        // listener. That client is installed only for a signed-in user; otherwise the listener is
        // removed at once, as nothing would report the load.
        binding.leaderBoardWebview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consume the touch event so the webpage doesn't receive it
                return true;
            }
        });

        // Enable WebView settings
        WebSettings webSettings = binding.leaderBoardWebview.getSettings();
        webSettings.setJavaScriptEnabled(true); // Enable JavaScript if needed
        webSettings.setDomStorageEnabled(true);
        // Overview mode together with a wide viewport zooms the page out to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File and content URLs may load, but a file page cannot reach other files or other
        // origins by script.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie store must accept cookies, or neither the user cookie below nor the site's
        // own cookies would be kept.
        cookieManager.setAcceptCookie(true);

        // Set the user cookie for the required domain

        if (SpartanApplication.getSpartanUser() != null) {
            // The cookie is set against the starting URL with path=/, so it applies to every path
            // on that URL's host; flush writes it to storage before the page loads.
            String userCookie = "user=" + SpartanApplication.getSpartanUser().getBearerToken() + "; path=/";
            cookieManager.setCookie(urlReceived, userCookie);
            cookieManager.flush();

            // Handle link clicks to open in the same WebView or app
            binding.leaderBoardWebview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    // Check if the domain matches the required domain
                    Uri uri = Uri.parse(url);
                    String urlDomain = uri.getHost();
                    Uri orignalUri = Uri.parse(urlReceived);

                    String orignalUriDomain = orignalUri.getHost();

                    // Hosts are compared as exact strings, so a subdomain such as www counts as a
                    // different host and opens outside, and a link with no host opens outside too.
                    if (urlDomain != null && urlDomain.equals(orignalUriDomain)) {
                        // Open links in the WebView for the same domain
                        view.loadUrl(url);
                        // Returning true stops the WebView's own navigation; the same-host load is
                        // started explicitly instead.
                        return true;
                    } else {
                        // Open links of external domains in the internal browser screen
                        Intent intent = new Intent(requireContext(), InternalBrowserActivity.class);
                        // The external screen gets this page's title, not the link's.
                        intent.putExtra(InternalBrowserActivity.EXTRA_TITLE, title);
                        intent.putExtra(InternalBrowserActivity.EXTRA_WEB_URL, url);
                        startActivity(intent);

                        return true;
                    }
                }


                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The overlay appears on every page start, including redirects and same-host
                    // navigations.
                    binding.layoutProgress.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);


                    // Inject CSS to hide the site's banners and navigation headers
                    try {
                        // Runs after each finished page, so every in-place navigation gets the
                        // stylesheet again; the script catches its own errors and appends only
                        // when document.head exists.
                        binding.leaderBoardWebview.evaluateJavascript(
                                "(function() {" +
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
                                        "#theMyAccountBarContainer {display: none !important;height: 0px !important;width:0% !important; overflow: hidden !important;}"+
                                        "header.site-header .header-content .inner-wrap { display: none !important;}" +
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
                                    public void onReceiveValue(String result) {
                                        // Called once the script has run; the script returns
                                        // nothing, so result carries no outcome.
                                        Log.d("Webview","successfully removed subscription design");
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Touches reach the page only from here on; until the first load finishes, the
                    // listener set above consumes every touch.
                    binding.layoutProgress.setVisibility(View.GONE);
                    binding.leaderBoardWebview.setOnTouchListener(null);
                }

            });


        } else {
            // No client is installed on this path, so nothing would report a finished load, and
            // touches are enabled at once.
            binding.leaderBoardWebview.setOnTouchListener(null);
        }

        // Both checks must pass for the viewer: the URL contains ".pdf" and
        // UiUtils.getFileExtension returns exactly ".pdf". Otherwise the URL loads unchanged.
        if (urlReceived.contains(".pdf")) // show PDFs through the Google Docs viewer
        {

            String imageFileExtension = UiUtils.getFileExtension(urlReceived);
            if (imageFileExtension.equals(".pdf")) {
                String url = "https://docs.google.com/gview?embedded=true&url=" + urlReceived;
                binding.leaderBoardWebview.loadUrl(url);
            } else {
                // Load the URL in the WebView if not a PDF
                binding.leaderBoardWebview.loadUrl(urlReceived);
            }
        } else {
            // Load the URL in the WebView if not a PDF
            binding.leaderBoardWebview.loadUrl(urlReceived);
        }


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, replacing whatever the activity's toolbar container held.
        title_toolbar();

    }

    private void title_toolbar() {

        // Expects the host activity to have a toolbar_container; removeAllViewsInLayout drops its
        // views without requesting a layout before the share toolbar is inflated into it.
        FrameLayout layout = getActivity().findViewById(R.id.toolbar_container);
        layout.removeAllViewsInLayout();
        layout.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_share, layout);

        layout.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                // Guards a click that arrives after the fragment has detached from its activity.
                if (getActivity() == null) {
                    return;
                }
                requireActivity().getSupportFragmentManager().popBackStack();
            }

        });
        TextView txtTitle = layout.findViewById(R.id.toolbar_title);
        txtTitle.setText(title);

        // The share toolbar layout is reused with its share button hidden.
        layout.findViewById(R.id.share_img).setVisibility(View.GONE);

    }

    private void deleteCookies() {
        if (cookieManager != null) {
            // Remove all cookies
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        }
    }


}
