/*
 * Shows how a membership can be managed or cancelled, choosing one panel by the store name and
 * renewal flag passed in as fragment arguments. onCreateView hides every panel, and then one
 * branch reveals its own. The app-store and promo cases get fixed panels. STRIPE gets a text with
 * a tappable phrase that opens a website. PLAY_STORE gets a cancel link plus an asynchronous
 * RevenueCat fetch of offerings followed by customer info. That fetch stores the offering's
 * packages in availablePackages and fills previouslyPurchasedProducts, which the plan-card builder
 * reads to price each card and to decide whether to show a free-trial label.
 */
package com.talvevik.plus.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.UpgradeInfo;
import com.revenuecat.purchases.interfaces.ProductChangeCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentManageMembershipBinding;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.Period;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ManageMembershipFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ManageMembershipFragment extends Fragment {
    /**
     * Title written into the toolbar by customize_toolbar.
     */
    private static final String MEMBERSHIP = "MEMBERSHIP";
    private static final String UPGRADE_TEXT = "Upgrade to an Annual Membership to Save!";
    /**
     * Argument key for the renewal flag; newInstance and onCreate must use the same key.
     */
    private static final String ISRENEW_STATUS = "isrenew_status";

    private static final String CURRENT_STORE = "current_store";
    /**
     * Store name from the arguments; onCreateView upper-cases it and matches APP_STORE, PLAY_STORE
     * or STRIPE, and any other value shows the promo panel.
     */
    private String mCurrentStore;
    /**
     * Read from the arguments and written to the log in onCreateView.
     */
    private boolean isRenew;
    /**
     * Null until the Play offerings callback runs; the card builder indexes into it, so cards can
     * only be built after that callback.
     */
    private List<Package> availablePackages;
    /**
     * Product ids the customer has subscribed to before; entries are appended on each
     * customer-info callback, and a listed id suppresses that product's free-trial label.
     */
    private ArrayList<String> previouslyPurchasedProducts = new ArrayList<>();


    /**
     * Set in onCreateView and used afterwards by every show method and by the purchase callbacks.
     */
    private FragmentManageMembershipBinding binding;


    public ManageMembershipFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param currentStore current store type obtained from VM
     * @return A new instance of fragment ManageMembershipFragment.
     */
    public static ManageMembershipFragment newInstance(String currentStore, boolean isRenew) {
        // Values go through the arguments Bundle so they survive when the system recreates the
        // fragment through the empty constructor.
        ManageMembershipFragment fragment = new ManageMembershipFragment();
        Bundle args = new Bundle();
        args.putString(CURRENT_STORE, currentStore);
        args.putBoolean(ISRENEW_STATUS, isRenew);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance, in which case
        // mCurrentStore stays null.
        if (getArguments() != null) {
            mCurrentStore = getArguments().getString(CURRENT_STORE);
            isRenew = getArguments().getBoolean(ISRENEW_STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_manage_membership, container, false);

        customize_toolbar();

        // Every option panel starts hidden so that exactly one switch branch below makes its own
        // panel visible.
        binding.listOfPlansLinear.setVisibility(View.GONE);
        binding.viewAllOptions.setVisibility(View.GONE);
        binding.viewAllOptionsForAndroid.setVisibility(View.GONE);
        binding.viewAllOptionsAppStore.setVisibility(View.GONE);
        binding.viewAllOptionsWeb.setVisibility(View.GONE);
        binding.viewAllOptionsPromoStore.setVisibility(View.GONE);
        binding.cancelText.setVisibility(View.GONE);

        Log.e("ManageMembershipFragment", "mCurrentStore:" + mCurrentStore + " isRenew:" + isRenew);

        // Upper-casing makes the match case-insensitive, so "play_store" and "PLAY_STORE" both
        // reach the Play branch.
        switch (mCurrentStore.toUpperCase()) {
            case "APP_STORE":
                showAppStoreScreen();
                break;

            case "PLAY_STORE":
                showPlayStoreScreen();
                break;

            case "STRIPE":
                showStripeScreen();
                break;

            // Any unrecognised store name lands here and shows the promo panel.
            default:
                showPromoScreen();

                break;
        }

        return binding.getRoot();

    }


    private void showPromoScreen() {
        binding.viewAllOptionsPromoStore.setVisibility(View.VISIBLE);
    }

    private void showStripeScreen() {
        binding.viewAllOptionsWeb.setVisibility(View.VISIBLE);
        // The resource text must contain the exact phrase "Tap here", because the clickable span
        // is placed by searching for it.
        String str = getResources().getString(R.string.nin_order_to_proceed_follow_these_steps_n_n1_tap_here_to_open_neou_on_your_browser_or_visit_neoufitness_com_n_n2_sign_in_if_requested_n_n3_under_my_account_select_subscriptions_n_nyour_subscription_will_show_as_active_inside_neou_until_your_subscription_period_is_over_but_you_won_t_receive_any_further_charges_cancel_before_proceeding_n_nif_you_are_in_your_free_trial_period_you_haven_t_been_charged);
        SpannableString spannableString = new SpannableString(str);

        // The span only receives taps because textView5 is given LinkMovementMethod at the end of
        // this method.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Handle the click action for "Tap here"
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.fitness-club.example"));
                    startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the phrase in the accent colour with no underline, replacing the default
                // link styling.
                ds.setColor(getResources().getColor(R.color.colorAccentLight));
                ds.setUnderlineText(false);

            }
        };

// Find the start index of "Tap here"
        int startIndex = str.indexOf("Tap here");
        // The span covers exactly the phrase: if it starts at index 40, endIndex is 40 + 8 = 48,
        // and EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
        int endIndex = startIndex + "Tap here".length();

// Apply the clickable span to "Tap here"
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

// Set the modified text with the clickable "Tap here" to the TextView
        binding.textView5.setText(spannableString);

// Make the TextView clickable and handle link clicks
        binding.textView5.setMovementMethod(LinkMovementMethod.getInstance());
    }



    private void showAppStoreScreen() {
        binding.viewAllOptionsAppStore.setVisibility(View.VISIBLE);
    }

    /**
     * This is the only branch that shows the plan list and cancel link, and the only one that
     * loads offerings.
     */
    private void showPlayStoreScreen() {
        binding.listOfPlansLinear.setVisibility(View.VISIBLE);
        binding.viewAllOptionsForAndroid.setVisibility(View.VISIBLE);
        binding.cancelText.setVisibility(View.VISIBLE);

        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Play subscription is cancelled in the store's own subscriptions page
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                startActivity(browserIntent);
            }
        });


                // Results arrive after onCreateView has returned; if the offerings have no current
                // offering, nothing further is fetched.
                Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
                    @Override
                    public void onReceived(Offerings offerings) {
                        List<Package> packages = null;
                        if (offerings.getCurrent() != null)
                        {
                            // Display current offering with offerings.getCurrent()
                            packages =  offerings.getCurrent().getAvailablePackages();
                            // Kept in a field so the card builder and its click handlers can look
                            // packages up by index later.
                            availablePackages = packages;
                            final Package annualPackage = offerings.getCurrent().getAnnual();

                            // Customer info is requested only after offerings are known, so both
                            // results are available when it is handled.
                            Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                                @Override
                                public void onReceived(@NonNull CustomerInfo customerInfo) {
                                    try {
                                        // Serialising the customer info for the log is wrapped on
                                        // its own, so a Gson failure only prints a stack trace and
                                        // does not stop the steps below.
                                        Log.i("ManageMembershipFragment", "Current Customer Info:"+new Gson().toJson(customerInfo));
                                    }
                                    catch(Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // Reads the keys of subscriber.subscriptions in the raw
                                    // customer JSON, taking each key as a product id; if any part
                                    // of that path is missing, the error goes to Crashlytics and
                                    // the log, and the ids added so far are kept.
                                    try {
                                        //add products from previous subscriptions
                                        Iterator<String> it = customerInfo.getRawData().getJSONObject("subscriber").getJSONObject("subscriptions").keys();
                                        while(it.hasNext()){
                                            String key = it.next();
                                            previouslyPurchasedProducts.add(key);
                                        }


                                    } catch (Exception e)
                                    {
                                        //Crashlytics Log
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        Log.e("SUBSCRIPTIONS", "Couldn't retrieve previously purchased subscriptions\n"+e.toString());
                                    }

                                    Boolean monthlyPackageExistsAndActive = new Boolean(true);
                                    Boolean anyPackageExistsAndActive = false;
                                    Map<String, EntitlementInfo> entitlementsDict = customerInfo.getEntitlements().getActive();
                                    Set<String> keys = customerInfo.getEntitlements().getActive().keySet();
                                    String currentProductID = new String();
                                    ArrayList<String> skusNotActive = new ArrayList<>();

                                    for (Package p : availablePackages) {
                                        for (String key : keys) {
                                            if (!(entitlementsDict.get(key).getProductIdentifier().equals(p.getProduct().getSku())))
                                            {
                                                skusNotActive.add(p.getProduct().getSku());
                                            } else {
                                                anyPackageExistsAndActive = true;
                                            }

                                            if (entitlementsDict.get(key).getProductIdentifier().equals(annualPackage.getProduct().getSku()))
                                            {
                                                monthlyPackageExistsAndActive = false;
                                            }

                                        }

                                    }
                                    if (!anyPackageExistsAndActive)
                                    {
                                        monthlyPackageExistsAndActive = false;
                                    }
                                }

                                @Override
                                public void onError(@NonNull PurchasesError purchasesError) {
                                    // Error fetching customer info
                                }
                            });

                        }
                    }

                    // A failure to load offerings only shows a toast and leaves the panels as they
                    // are.
                    @Override
                    public void onError(@NonNull PurchasesError error) {
                        // Display getting offerings error
                        Toast.makeText(getContext(), "Could not fetch subscriptions plans", Toast.LENGTH_LONG).show();
                            }
                    });

    }

    private boolean isCurrencyInUSD(StoreProduct product) {

        return product.getPrice().getCurrencyCode().equals("USD");

    }

/**
 * Builds one plan card for availablePackages.get(index) and appends it to plansLayout with params. Index
 * must be within availablePackages.
 */
private void dynamically_render_buttons(int index, StoreProduct product, Context context, ConstraintLayout cl0, LayoutInflater inflater, Activity activity, LinearLayout.LayoutParams params, LinearLayout.LayoutParams params2, LinearLayout plansLayout, UpgradeInfo upgradeInfo) {
    StoreProduct pkg = availablePackages.get(index).getProduct();
    // Each card is a fresh ConstraintLayout with its own inflated copy of subscription_plan_card,
    // so the same view ids repeat across cards and every lookup goes through cl.
    ConstraintLayout cl = new ConstraintLayout(context);
    inflater.inflate(R.layout.subscription_plan_card, cl);
    String plan_type = "";
    String plan_billed = ""; //billing interval shown on the card
    String trial_period = "";

    // The package type picks the two-line title and the billing word; other types show their enum
    // name plus "Membership" and leave plan_billed empty.
    switch(availablePackages.get(index).getPackageType())
    {
        case ANNUAL:
            plan_type = "Annual\nMembership";
            plan_billed = "yearly";
            break;
        case MONTHLY:
            plan_type = "Monthly\nMembership";
            plan_billed = "monthly";
            break;
        case THREE_MONTH:
            plan_type = "Quarterly\nMembership";
            plan_billed = "quarterly";
            break;
        case SIX_MONTH:
            plan_type = "Semi-Annual\nMembership";
            plan_billed = "semi yearly";
            break;
        default:
            plan_type = availablePackages.get(index).getPackageType() + "\nMembership";
            break;
    }
    TextView plan_type_textView = (TextView) cl.findViewById(R.id.plan_interval_textView);
    plan_type_textView.setText(plan_type);
    //free trial period as an ISO 8601 duration, empty if there is none
    String tp = pkg.getSubscriptionOptions().getFreeTrial().getFreePhase().getBillingPeriod().getIso8601();
    // A trial label needs a non-empty ISO period and a product id that is not in
    // previouslyPurchasedProducts; otherwise the label keeps empty text and loses its background.
    if (!tp.equals("") && !this.previouslyPurchasedProducts.contains(pkg.getId())) {
        Period period = Period.parse(pkg.getSubscriptionOptions().getFreeTrial().getFreePhase().getBillingPeriod().getIso8601());
        // Example: "P1M" gives months 1 and "with 1-MONTH FREE TRIAL", while "P14D" gives months 0
        // and days 14, so it reads "with 14-DAY FREE TRIAL".
        int months =(int) period.get(ChronoUnit.MONTHS);
        int days =(int) period.get(ChronoUnit.DAYS);
        if (months != 0) {
            trial_period = "with " + months + "-MONTH FREE TRIAL";
        } else {
            trial_period = "with " + days + "-DAY FREE TRIAL";
        }
    } else //no trial period OR if it exists and customer has previously purchased this product
    {
        TextView trial_period_textView = (TextView) cl.findViewById(R.id.trial_period_textView);
        trial_period_textView.setBackgroundResource(0); // Remove the background
    }
    TextView trial_period_textView = (TextView) cl.findViewById(R.id.trial_period_textView);
    trial_period_textView.setText(trial_period);


    // Get the currency instance for the specified currency code
    Currency currency = Currency.getInstance(pkg.getPrice().getCurrencyCode());

    // Get the currency symbol
    String currencySymbol = currency.getSymbol();

    // Currency.getSymbol uses the default locale, so the same code can show as a symbol or as the
    // code itself depending on the device.
    TextView plan_currency_textView = (TextView) cl.findViewById(R.id.plan_currency_textView);
    plan_currency_textView.setText(currencySymbol);


    // Integer division drops the fraction: 9,990,000 micros divided by 1,000,000 gives 9.
    Long wholePriceUnits = (pkg.getPrice().getAmountMicros() / 1000000);

    //Only the whole part of the price; the cents are taken from the formatted price below
    TextView plan_price_textView = (TextView) cl.findViewById(R.id.plan_price_textView);
    plan_price_textView.setText(String.valueOf(wholePriceUnits));


    //get the portion behind the dot
    String pricing = pkg.getPrice().getFormatted();
    // The dot is escaped because split takes a regex; "$9.99" splits into "$9" and "99", and a
    // formatted price with no dot shows "00".
    String[] cents = pricing.split("\\.");

    if (cents.length > 1) {
        TextView plan_cents_textView = (TextView) cl.findViewById(R.id.plan_cents_textView);
        plan_cents_textView.setText(cents[1]);
    } else {

        TextView plan_cents_textView = (TextView) cl.findViewById(R.id.plan_cents_textView);
        plan_cents_textView.setText("00");

    }


    TextView billed_from_textView = (TextView) cl.findViewById(R.id.billed_interval_textView);
    billed_from_textView.setText("- billed " + plan_billed + " -");


    // Set an OnClickListener to handle item selection
    cl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The package is fetched from availablePackages at tap time by the captured index and
            // bought with the upgradeInfo passed in when the card was built.
            Purchases.getSharedInstance().purchasePackage(activity, availablePackages.get(index), upgradeInfo, new ProductChangeCallback() {
                @Override
                public void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {

                // The plan list is hidden only when at least one entitlement is active after the
                // purchase.
                if (customerInfo.getEntitlements() != null) {
                    if (customerInfo.getEntitlements().getActive() != null && !customerInfo.getEntitlements().getActive().isEmpty()) {
                        Toast.makeText(context, "Purchase made", Toast.LENGTH_LONG).show();
                        binding.listOfPlansLinear.setVisibility(View.GONE);
                    }
                }

        }

        @Override
        public void onError(@org.jetbrains.annotations.Nullable PurchasesError purchasesError, boolean b) {

        }
    });


        }
    });


    // Cards appear in plansLayout in the order this method is called.
    plansLayout.addView(cl, params);


}




    /**
     * Clears whatever the activity toolbar held and inflates the icon-and-title layout into it, so
     * this runs on each view creation.
     */
    private void customize_toolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.removeAllViewsInLayout();
        toolbar.setVisibility(View.VISIBLE);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.toolbar_icon_title, toolbar);
        toolbar.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap can arrive after the fragment has detached, when getActivity is null.
                if (getActivity() == null) {
                    return;
                }
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(MEMBERSHIP);
    }
}
