/*
 * Shows a subscription paywall. On create it builds a clickable terms line and a fixed list of
 * benefit cards, then logs the stored user into the purchases SDK. It collects the keys of earlier
 * subscriptions from the raw customer data, fetches the current offering and renders one button
 * per package, sorted by price. Tapping a button starts a store purchase for that package, and the
 * restore action runs the SDK restore. Both paths treat a non-empty set of active entitlements as
 * success: they mark the saved user subscribed and move to the tab screen with a confirmation
 * flag, while button labels and trial text come from the offering's metadata map.
 */
package com.talvevik.plus.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;
import com.rudderstack.android.sdk.core.RudderTraits;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.SubscriptionBenefitDescriptionAdapter;
import com.talvevik.plus.databinding.ActivitySubscriptionBinding;
import com.talvevik.plus.models.MembershipBenefits;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.CustomTypefaceSpan;
import com.talvevik.plus.utils.FirebaseConfig;
import com.talvevik.plus.utils.LogHelper;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONObject;

public class SubscriptionActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any listener or SDK callback is registered, which is why every
     * callback can reach views through it directly.
     */
    ActivitySubscriptionBinding binding;
    /**
     * Bottom gap in raw pixels, not dp, applied to every plan button except the last one.
     */
    private final int bottomMargin = 32;
    /**
     * Packages of the current offering, sorted by price in place. Each rendered button's index is
     * its position here, so reordering this list after rendering would make a tap buy a different
     * package.
     */
    private List<com.revenuecat.purchases.Package> availablePackages;
    /**
     * Keys of the customer's raw subscriptions object, appended by both login and restore; nothing
     * in this class clears it, so a key can be added twice.
     */
    private ArrayList<String> previouslyPurchasedProducts = new ArrayList<String>();
    /**
     * Benefit cards handed to the adapter, filled once in
     * initializeMembershipBenefitsAndDescriptions.
     */
    private ArrayList<MembershipBenefits> premiumTrainingItems;
    /**
     * Read from the AlertDialog extra and false when it is absent; in this class it is only
     * logged.
     */
    boolean isAlert = false;
    /**
     * Name of the screen that opened this one; stays at its empty default when the extra is
     * missing.
     */
    String propertyScreenName = "";
    boolean propertyIsTriggered = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView then makes the binding's root the activity
        // content.
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_subscription,null,false);
        setContentView(binding.getRoot());

        // Records a screen view with the analytics helper as soon as the layout exists.
        SegmentTracking.screenSegment(getApplicationContext(),"Spartan Plus Membership");

        if(getIntent() != null) {
            Intent intent = getIntent();
            isAlert = intent.getBooleanExtra("AlertDialog", false);

            // The hasExtra guard keeps the field at its empty default when the extra is missing.
            if (getIntent().hasExtra("subscription_opened_from_screen_name")) {
                propertyScreenName = intent.getStringExtra("subscription_opened_from_screen_name");
            }

            Log.e("SubscriptionActivity", " propertyScreenName:"+ propertyScreenName + " propertyIsTriggered:" + propertyIsTriggered);
        }

        // Both builders run synchronously before the network calls, so the terms line and benefit
        // list appear while plans are still loading.
        createPrivacyPolicyAndTermsClickable();
        initializeMembershipBenefitsAndDescriptions();
        binding.faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.openExternalWebBrowser(SubscriptionActivity.this,"SPARTAN+ FAQS",
                        "https://spartanrace.zendesk.com/hc/en-us",
                        "Spartan Plus Membership");
            }
        });

        // When remote config says subscribing is not optional, the close icon is hidden; back
        // navigation is still handled by onBackPressed.
        if (!FirebaseConfig.isSubscribingOptional()) {
            findViewById(R.id.close_clickable_icon).setVisibility(View.GONE);
        }

        // This try only covers starting the login call, such as getting the shared instance or the
        // stored user; the callbacks run later and are outside it.
        try {
            // login user
            Purchases.getSharedInstance().logIn(SpartanApplication.getSpartanUser().getSubscriptionUserId(), new LogInCallback() {
                @Override
                public void onReceived(CustomerInfo customerInfo, boolean created) {
                    LogHelper.e("SubscriptionActivity", "RevenueCat Login: customerInfo: " + new Gson().toJson(customerInfo) + " created: " + created);
                    try {
                        // If either key is absent, getJSONObject throws, the catch records it and
                        // no keys are added, but loading offerings below still continues.
                        JSONObject previousSubscriptions = customerInfo.getRawData()
                                .getJSONObject("subscriber")
                                .getJSONObject("subscriptions");
                        LogHelper.e("SUBSCRIPTIONS", "Customer info previousSubscriptions: " + previousSubscriptions);
                        // Only the keys are kept, not their values.
                        for(Iterator<String> iter = previousSubscriptions.keys(); iter.hasNext();) {
                            String data = iter.next();
                            previouslyPurchasedProducts.add(data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.e("SUBSCRIPTIONS", "Couldn't retrieve previously purchased subscriptions Error: " + e.getMessage());
                    }
                    customerInfo.getEntitlements();
                    customerInfo.getEntitlements().getActive();

                    // Offerings are fetched only after a successful login, so plans are loaded for
                    // the logged-in user; a failed login shows no plans.
                    Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
                        @Override
                        public void onReceived(Offerings offerings) {
                            // With no current offering nothing is rendered and no message is
                            // shown.
                            if (offerings.getCurrent() != null) {
                                availablePackages = offerings.getCurrent().getAvailablePackages();
                                Log.e("SubscriptionActivity", "Available Packages Size: " + availablePackages.size());
                                Log.e("SubscriptionActivity", "RC MetaData: " + offerings.getCurrent().getMetadata());
                                Log.e("SubscriptionActivity", "RC MetaData for trialTxt: " + offerings.getCurrent().getMetadataString("trialTxt","NULL"));
                                Log.e("SubscriptionActivity", "RC Identifier: " + offerings.getCurrent().getIdentifier());
                                Log.e("SubscriptionActivity", "RC ServerDescription: " + offerings.getCurrent().getServerDescription());

                                // The empty default means a missing trialSubheading key hides the
                                // title instead of leaving blank space.
                                String trialSubheading = offerings.getCurrent().getMetadataString("trialSubheading","");
                                if(trialSubheading.isEmpty()){
                                    binding.txtPackageTitle.setVisibility(View.GONE);
                                }else {
                                    binding.txtPackageTitle.setVisibility(View.VISIBLE);
                                    binding.txtPackageTitle.setText(trialSubheading);
                                }

                                // Sorts the shared list in place; the log loop and the button
                                // indexes both follow this sorted order.
                                UiUtils.sortRcPackagesListPriceWise(availablePackages);

                                for (int i=0; i<availablePackages.size(); i++){
                                    Log.e("SubscriptionActivity", "SORTED Packages ID: " + availablePackages.get(i).getProduct().getId());
                                    LogHelper.i("SubscriptionActivity", "Package Detail: " + new Gson().toJson(availablePackages.get(i)));
                                    LogHelper.e("SubscriptionActivity", "Package Price: " + availablePackages.get(i).getProduct().getPrice().getFormatted());
                                    LogHelper.i("SubscriptionActivity", "Package Options: "+ availablePackages.get(i).getProduct().getSubscriptionOptions());
                                    LogHelper.i("SubscriptionActivity", "Package SKU: " + availablePackages.get(i).getProduct().getSku());
                                    LogHelper.i("SubscriptionActivity", "Package Product-ID: " + availablePackages.get(i).getProduct().getId());
                                    LogHelper.i("SubscriptionActivity", "Package ProductJson: " + new Gson().toJson(availablePackages.get(i).getProduct()));
                                }
                                // Passes the whole metadata map so each button can look up its own
                                // label and trial keys.
                                resetLayoutAndShowPlansButtons(offerings.getCurrent().getMetadata());
                            }
                        }

                        @Override
                        public void onError(PurchasesError purchasesError) {
                            Log.e("SubscriptionActivity", "RevenueCat getOfferings onError: " + purchasesError.getMessage() + " Code:" + purchasesError.getCode());
                            // Only a toast reaches the user; any buttons already shown stay as
                            // they were.
                            Toast.makeText(getApplicationContext(), "Could not fetch subscriptions plans", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onError(PurchasesError error) {
                    // Login failure is only logged; offerings are not fetched and the plan area
                    // stays empty.
                    Log.e("SubscriptionActivity", "RevenueCat logIn onError: " + error.getMessage() + " Code:" + error.getCode());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * removeAllViewsInLayout removes old buttons without requesting a layout pass; the addView
     * calls made for each package then request one.
     */
    private void resetLayoutAndShowPlansButtons(Map<String, Object> metaData){
        binding.listOfPlansLinear.removeAllViewsInLayout();
        // Reports every shown SKU to analytics once per render, before the buttons are added.
        SegmentTracking.viewPlans(getApplicationContext(),getDisplayedProducts(availablePackages));
        for (int i=0; i<availablePackages.size(); i++){
            dynamically_render_buttons(i, metaData);
        }
    }

    /**
     * Builds the button for package i: the label and frequency come from the package type and
     * metadata, the background depends on whether the plan is annual, a trial strip is optional,
     * and a tap buys availablePackages.get(i).
     */
    private void dynamically_render_buttons(int i, Map<String, Object> metaData){

        StoreProduct product = availablePackages.get(i).getProduct();

        // LayoutParams for each buttons
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Fresh params are made for each button; only these carry the bottom margin, so the last
        // button ends flush with the list.
        layoutParams1.bottomMargin = bottomMargin;
        layoutParams1.leftMargin = (int) getResources().getDimension(R.dimen.normal_margin);
        layoutParams1.rightMargin = (int) getResources().getDimension(R.dimen.normal_margin);

        LinearLayout.LayoutParams layoutParamsLast = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsLast.leftMargin = (int) getResources().getDimension(R.dimen.normal_margin);
        layoutParamsLast.rightMargin = (int) getResources().getDimension(R.dimen.normal_margin);

        // View to be added
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the LayoutParams passed to addView below decide its width
        // and margins.
        View myView = inflater.inflate(R.layout.subscription_plan_button, null, false);

        // The tag holds the package index, but the click handler uses the captured i instead.
        myView.setTag(i);

        ConstraintLayout rootLayout = (ConstraintLayout) myView.findViewById(R.id.layoutRootButton);
        TextView buttonTextInstance = (TextView) myView.findViewById(R.id.plan_price_textView);
        View discountLayout = (View) myView.findViewById(R.id.layoutDescription);
        TextView discountText = (TextView) myView.findViewById(R.id.txtTrialPeriod);

        String displayedText = "";
        String description = "";
        String frequencyTerm = "";
        // Zero selects the gray background; only the annual case sets it to 1 for the gradient.
        int gradientBackground = 0;//For monthly plan
        // Apply Montserrat font to the key parts
        Typeface montserratBold = ResourcesCompat.getFont(SubscriptionActivity.this, R.font.montserrat_medium);

        switch (availablePackages.get(i).getPackageType()) {
            case MONTHLY:
                displayedText = (String) metaData.get("monthlyBtnTxt");
                frequencyTerm = "mo";
                try {
                    // If isMonthlyTrial is missing, unboxing null throws; a non-Boolean value
                    // makes the cast fail the same way. The empty catch swallows either case, and
                    // the button shows no trial strip.
                    if ((boolean)metaData.get("isMonthlyTrial")) {
                        description = (String) metaData.get("monthlyTrialText") + " ";
                    }
                } catch (Exception e) {}
                break;

            case ANNUAL:
                //For Annual plan
                montserratBold = ResourcesCompat.getFont(SubscriptionActivity.this, R.font.montserrat_bold);
                displayedText = (String) metaData.get("annualBtnTxt");
                frequencyTerm = "yr";
                try {
                    // Same rule as the monthly case, using isAnnualTrial and annualTrialText.
                    if ((boolean)metaData.get("isAnnualTrial")) {
                        description = (String) metaData.get("annualTrialText") + " ";
                    }
                } catch (Exception e) {}

                gradientBackground = 1;
                break;

            // Three- and six-month plans use fixed labels and never get trial text.
            case THREE_MONTH:
                displayedText = "Quarterly Membership";
                frequencyTerm = "qr";
                break;

            case SIX_MONTH:
                displayedText = "Semi Annual Membership";
                frequencyTerm = "hf yr";
                break;

            // Other package types use the enum name, so WEEKLY becomes "WEEKLY\nMembership". The
            // frequency stays empty, so the price ends with a bare slash, as in "$1.99/".
            default:
                displayedText = availablePackages.get(i).getPackageType()+"\nMembership";
                break;
        }


        if(gradientBackground!=0) rootLayout.setBackgroundResource(R.drawable.button_linear_gradient);
        else rootLayout.setBackgroundResource(R.drawable.button_gray);


        // Currency.getInstance throws for a code that is not a known ISO 4217 currency; the object
        // is only used by the log line below.
        Currency currency = Currency.getInstance( product.getPrice().getCurrencyCode());
        Log.e("Subscription", "Currency Symbol : " + currency.getSymbol()+ "  "+ currency.getDisplayName()+ "  "+ currency.toString());

        // Button text
        displayedText = displayedText +" "+product.getPrice().getFormatted()+"/"+frequencyTerm;

        // For a monthly package with monthlyBtnTxt "Monthly" and formatted price "$9.99", the text
        // is "Monthly $9.99/mo", shown as "MONTHLY $9.99/MO".
        buttonTextInstance.setText(displayedText.toUpperCase());
        // getFont can return null; the TextView then keeps its default typeface.
        if (montserratBold != null) {
            try {
                // Set the typeface with Montserrat font
                buttonTextInstance.setTypeface(montserratBold);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // description is non-empty only when a trial flag was true, so the trial strip is hidden
        // for every other plan.
        if(description.isEmpty()) {
            discountLayout.setVisibility(View.GONE);
        }else{
            discountLayout.setVisibility(View.VISIBLE);
            discountText.setText(description);
        }

        // The lambda captures i; the progress overlay shown here is hidden again by either
        // purchase callback.
        rootLayout.setOnClickListener(v -> {
            Log.e("SubscriptionActivity", "Clicked Item: " + i + " Total Child: " + binding.listOfPlansLinear.getChildCount());
            binding.layoutProgress.setVisibility(View.VISIBLE);
            purchasePackage(SubscriptionActivity.this, availablePackages.get(i));
        });

        // Comparing with the final index means only the last button is added with the params that
        // have no bottom margin.
        if(i == availablePackages.size()-1) binding.listOfPlansLinear.addView(myView, layoutParamsLast); // For last
        else binding.listOfPlansLinear.addView(myView, layoutParams1);
    }

    /**
     * Marks the saved user subscribed locally before leaving, then opens the tab activity with the
     * confirmation flag. CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and
     * drops activities above it, and finish removes this screen.
     */
    protected void redirectUser() {
        SpartanUser spartanUser = SpartanApplication.getSpartanUser();
        spartanUser.setSubscribed(true);
        SpartanApplication.saveSpartanUser(spartanUser);
        Log.e("SubscriptionActivity","isSubscribed: " +SpartanApplication.getSpartanUser().isSubscribed() + " isAlert:"+isAlert);

        Intent intent = new Intent(this,FirstTabActivity.class);
        intent.putExtra("redirect_to_subscription_purchase_confirmation",true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        // Called after startActivity and finish so the fade replaces the default transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Records a plans-exit analytics event, then closes without any purchase.
     */
    public void onClickCloseScreen(View view){
        SegmentTracking.plansExit(getApplicationContext());
        finish();
    }

    /**
     * Back closes the screen without the plans-exit event that the close icon sends.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Restores the store's purchases for the current user, appends subscription keys as login
     * does, and treats any active entitlement as a successful restore.
     */
    public void onClickRestorePurchase(View view) {
        Toast.makeText(getApplicationContext(),"Restoring purchase...",Toast.LENGTH_SHORT).show();
        Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {

                try {
                    JSONObject previousSubscriptions = customerInfo.getRawData()
                            .getJSONObject("subscriber")
                            .getJSONObject("subscriptions");
                    LogHelper.i("SubscriptionActivity", "customerInfo: " + customerInfo.getRawData());
                    LogHelper.i("SubscriptionActivity", "restorePurchases previousSubscriptions: " + previousSubscriptions);
                    for(Iterator<String> iter = previousSubscriptions.keys(); iter.hasNext();) {
                        String data = iter.next();
                        previouslyPurchasedProducts.add(data);
                        LogHelper.i("SubscriptionActivity", "restorePurchases Data: " + data );
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Log.d("SUBSCRIPTIONS", "Couldn't retrieve previously purchased subscriptions\n" + e.toString());
                }

                // The null checks come first so isEmpty is reached only when both objects exist;
                // any active entitlement counts, whichever it is.
                if (customerInfo.getEntitlements() == null || customerInfo.getEntitlements().getActive() == null || customerInfo.getEntitlements().getActive().isEmpty()) {
                    Toast.makeText(getApplicationContext(),"Could not restore purchase",Toast.LENGTH_SHORT).show();
                } else {
                    // restore successful
                    Toast.makeText(getApplicationContext(),"Restored",Toast.LENGTH_SHORT).show();
                    redirectUser();
                }
            }
            @Override
            public void onError(@NonNull PurchasesError error) {
                // Restore never shows the progress overlay, so the error path only needs the
                // toast.
                Toast.makeText(getApplicationContext(),"Error!"+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps packages to their SKUs in the same order: two packages give a two-element list, and an
     * empty list gives an empty result.
     */
    public ArrayList<String> getDisplayedProducts(List<com.revenuecat.purchases.Package> packages){
        ArrayList<String> displayedProducts = new ArrayList<>();
        for(com.revenuecat.purchases.Package mPackage : packages){
            displayedProducts.add(mPackage.getProduct().getSku());
        }
        return displayedProducts;
    }

    /**
     * Logs the chosen SKU along with all shown SKUs, then launches the store purchase flow on the
     * given activity for the package's product.
     */
    public void purchasePackage(Activity activity, com.revenuecat.purchases.Package rcPackage) {
        SegmentTracking.selectPlan(getApplicationContext(), getDisplayedProducts(availablePackages), rcPackage.getProduct().getSku());
        PurchaseParams purchaseParams = new PurchaseParams.Builder(activity, rcPackage.getProduct()).build();
        Purchases.getSharedInstance().purchase(purchaseParams, new PurchaseCallback() {
            @Override
            public void onCompleted(@NonNull StoreTransaction transaction, @NonNull CustomerInfo customerInfo) {

                // Logging is wrapped so a failure there cannot skip the entitlement check below.
                try {
                    LogHelper.i("SubscriptionActivity", "storeTransaction: " + transaction);
                    LogHelper.e("SubscriptionActivity", "storeTransaction Json: " + transaction.getOriginalJson());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Hidden first on this path so the overlay from the button tap does not stay up.
                binding.layoutProgress.setVisibility(View.GONE);
                if (customerInfo.getEntitlements() == null || customerInfo.getEntitlements().getActive() == null || customerInfo.getEntitlements().getActive().isEmpty()) {
                    Toast.makeText(getApplicationContext(),"No purchase made!",Toast.LENGTH_LONG).show();
                    SegmentTracking.subscriptionFailure(getApplicationContext(),customerInfo);
                } else {
                    Toast.makeText(getApplicationContext(),"Purchase has been made successfully!",Toast.LENGTH_LONG).show();
                    // redirectUser calls finish, but the rest of this callback still runs, so the
                    // tracking and identify calls happen after navigation starts.
                    redirectUser();
                    SegmentTracking.subscriptionSuccess(getApplicationContext(),customerInfo);

                    Traits traits = new Traits();
                    traits.put("subscription_start_date", DateTime.now());
                    // The end date is looked up in the expiration map by the product SKU; a
                    // missing entry gives null, and the Joda-Time DateTime(Object) constructor
                    // treats null as the current time.
                    traits.put("subscription_end_date", new DateTime(customerInfo.getAllExpirationDatesByProduct().get(rcPackage.getProduct().getSku())));
                    traits.put("subscription_plan", rcPackage.getProduct().getSku());
                    traits.put("subscription_status", "active");

                    // The Segment identify call is gated by the app-wide flag; the RudderStack
                    // identify below is not.
                    if(SpartanApplication.enableAnalytics) Analytics.with(getApplicationContext()).identify(traits);

                    // For Rudder Stack
                    RudderTraits traitsRudder = new RudderTraits();
                    traitsRudder.put("subscription_start_date", DateTime.now());
                    traitsRudder.put("subscription_end_date", new DateTime(customerInfo.getAllExpirationDatesByProduct().get(rcPackage.getProduct().getSku())));
                    traitsRudder.put("subscription_plan", rcPackage.getProduct().getSku());
                    traitsRudder.put("subscription_status", "active");

                    // Falls back to an empty user ID when the stored subscription user ID is null.
                    String rudderUserID = SpartanApplication.getSpartanUser().subscriptionUserId == null ? "" : SpartanApplication.getSpartanUser().subscriptionUserId;
                    SpartanApplication.rudderClient.identify(rudderUserID, traitsRudder,null);

                }
            }

            @Override
            public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                binding.layoutProgress.setVisibility(View.GONE);

                // userCancelled tells a dismissed store sheet apart from a real failure; both
                // still report a failure to analytics, with no customer info.
                if (userCancelled) {
                    Toast.makeText(getApplicationContext(),"Cancelled:"+error.getMessage(),Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(),"Error:"+error.getMessage(),Toast.LENGTH_LONG).show();
                }

                SegmentTracking.subscriptionFailure(getApplicationContext(),null);
            }
        });
    }

    /**
     * Makes only the first occurrence of the phrase clickable, underlined and medium-weight; the
     * rest of the string stays plain.
     */
    private void createPrivacyPolicyAndTermsClickable(){
        String termsAndConditionsText = getResources().getString(R.string.by_subscribing_you_agree_to_terms);
        // The string resource must contain this exact phrase, since a -1 from indexOf makes
        // setSpan throw.
        int termsPosition = termsAndConditionsText.indexOf("Terms & Conditions");

        // Apply Montserrat font to the key parts
        Typeface montserratBold = ResourcesCompat.getFont(SubscriptionActivity.this, R.font.font_medium);
        // Wraps the medium font in a span so the phrase keeps that face in the displayed text.
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", montserratBold);

        final SpannableString ss = new SpannableString(termsAndConditionsText);

        final ClickableSpan myTermsClickableSpan = new ClickableSpan() {
            @Override public void onClick(View widget) {
                UiUtils.openExternalWebBrowser(SubscriptionActivity.this,
                        "Terms And Condition","https://race.talvevik.com/en/about/terms-and-conditions",
                        "Spartan Plus Membership");
            }
            // Runs whenever the span is drawn; after super applies the default link style, it sets
            // the tint color and underline and reapplies the medium font.
            @Override public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(SubscriptionActivity.this, R.color.nav_bar_tint));
                ds.setUnderlineText(true);
                ds.setTypeface(ResourcesCompat.getFont(SubscriptionActivity.this,R.font.font_medium));
            }
        };

        ss.setSpan(myTermsClickableSpan, termsPosition,termsPosition+ "Terms & Conditions".length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), termsPosition,termsPosition + "Terms & Conditions".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(customTypefaceSpan, termsPosition,termsPosition+ "Terms & Conditions".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps to the ClickableSpan; without it onClick never fires.
        binding.txtTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtTermsCondition.setSelected(true);
        // The SPANNABLE buffer type keeps the spans on the text the view displays.
        binding.txtTermsCondition.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds a fixed list of seven benefit cards, each with a title, image and description, and
     * binds them to the benefits list through the adapter in the order given.
     */
    private void initializeMembershipBenefitsAndDescriptions(){
        premiumTrainingItems = new ArrayList();

        premiumTrainingItems.add(new MembershipBenefits("Training & Tips", R.drawable.img_premium_training_programs_obstacles,"Programs, workouts, mobility, obstacle intensives, nutrition and more"));
        premiumTrainingItems.add(new MembershipBenefits("Spartan Social Network", R.drawable.img_premium_training_social_network_messaging,"Join the Spartan community, only available in-app to Spartan+ Members"));
        premiumTrainingItems.add(new MembershipBenefits("Member Zone (select events)", R.drawable.img_premium_training_member_zone_recovery_service,"Access the Spartan+ Member Zone for the best experience on race day"));
        premiumTrainingItems.add(new MembershipBenefits("HD Photo Credit", R.drawable.img_premium_training_yearly_photo_credit,"Receive photo credit once per quarter to use towards photo purchase"));
        premiumTrainingItems.add(new MembershipBenefits("Guaranteed Start Time (Open)", R.drawable.img_premium_garanteed_start_time,"Your start time is guaranteed if you are racing in the open category"));
        premiumTrainingItems.add(new MembershipBenefits("100% Ticket Protection", R.drawable.img_premium_training_ticket_protection,"If your event gets canceled or moved by Spartan, you can request a full refund"));
        premiumTrainingItems.add(new MembershipBenefits("20% Off Gear & Free Shipping", R.drawable.img_premium_training_20_pec_discount_free_shipping,"20% off online and onsite, with free shipping and returns"));

        SubscriptionBenefitDescriptionAdapter benefitDescriptionAdapter = new SubscriptionBenefitDescriptionAdapter(this,premiumTrainingItems);
        binding.rcBenefitsDescription.setAdapter(benefitDescriptionAdapter);
    }

    /**
     * True only for the exact code "USD", since equals is case-sensitive; "usd" gives false.
     */
    private boolean isCurrencyInUSD(StoreProduct mStoreProduct){
        return mStoreProduct.getPrice().getCurrencyCode().equals("USD");
    }
}
