/*
 * Shows the order-complete screen and, for users without a subscription, loads and lists
 * membership plans. onCreateView wires a button that opens the events pager and, when the saved
 * user is not subscribed, calls loginToRevenueCat. That method chains RevenueCat logIn, then
 * getOfferings, then resetLayoutAndShowPlansButtons, which renders one button per package from the
 * shared availablePackages list. Each plan button opens the subscription screen and pops the back
 * stack. purchasePackage runs a purchase, marks the user subscribed, redirects to FirstTabActivity
 * and sends analytics traits; onResume rebuilds the host toolbar each time.
 */
package com.talvevik.plus.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;
import com.rudderstack.android.sdk.core.RudderTraits;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.FragmentCheckoutOrderConfirmBinding;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.CustomTypefaceSpan;
import com.talvevik.plus.utils.LogHelper;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.fragments.events.EventsFragmentWithPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONObject;

public class CheckoutOrderConfirmFragment extends Fragment {

    /**
     * Inflated in onCreateView and also used later by the asynchronous RevenueCat callbacks to
     * fill the plan list and heading.
     */
    FragmentCheckoutOrderConfirmBinding binding;
    String myTag = "CheckoutOrderConfirmFragment";
    /**
     * Raw pixel value, not dp, applied as the bottom margin of every plan button except the last.
     */
    private final int bottomMargin = 32;
    /**
     * Starts at -1; the plan click handler includes it in its log line.
     */
    int selected_item = -1;
    /**
     * Null until getOfferings returns a current offering; then sorted in place, and every
     * rendering and tracking method indexes into this same list, so they must run after it is set.
     */
    private List<Package> availablePackages;
    /**
     * Appended with each subscription key from the raw customer data on every successful login,
     * without clearing, so repeated logins on one instance can add duplicates.
     */
    private ArrayList<String> previouslyPurchasedProducts = new ArrayList<>();


    /**
     * Builds the view, records the screen, wires the assign-tickets button, and decides whether
     * plans are fetched at all.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_order_confirm, container, false);
        //noinspection ConstantConditions
        SegmentTracking.screenSegment(requireContext(), "Order Complete");
        // Replaces whatever is in fragment_container with the events pager at page 0 and adds it
        // to the back stack, so Back returns to this confirmation screen.
        binding.layoutButtonAssignTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) {
                    return;
                }
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                //noinspection ConstantConditions
                fragmentManager.beginTransaction().replace(R.id.fragment_container, new EventsFragmentWithPager(0)).addToBackStack("EventsFragmentWithPager").commit();
            }
        });

           // Any exception while reading the user or starting the login is only printed, leaving
           // the membership group at its layout default visibility.
           try {
               // Subscribed users get no plan list and no RevenueCat calls; only non-subscribed
               // users trigger the login and offerings fetch.
               if (SpartanApplication.getSpartanUser().isSubscribed()){
                   binding.groupBuyMembership.setVisibility(View.GONE);
               }else {
                   binding.groupBuyMembership.setVisibility(View.VISIBLE);
                   loginToRevenueCat();
               }
           }catch (Exception ex){
               ex.printStackTrace();
           }

        return binding.getRoot();
    }


    /**
     * Runs logIn first and requests offerings only inside its success callback, so the plan list
     * appears only after both network calls succeed; with no saved user it does nothing.
     */
    private void loginToRevenueCat() {
        if (SpartanApplication.getSpartanUser() == null) {
            return;
        }

        // Logs in under the user's subscription id so the returned customer info and later
        // purchases belong to this user.
        Purchases.getSharedInstance().logIn(SpartanApplication.getSpartanUser().getSubscriptionUserId(), new LogInCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo, boolean created) {
                LogHelper.e(myTag, "RevenueCat Login: customerInfo: " + new Gson().toJson(customerInfo) + " created: " + created);
                //get previously purchased subscriptions
                try {
                    //extract previously purchased subscriptions data from JsonOject format
                    //noinspection ConstantConditions
                    JSONObject rawJsonObject = customerInfo.getRawData().getJSONObject("subscriber").getJSONObject("subscriptions");

                    Iterator<String> subscriptionKeys = rawJsonObject.keys(); //get iterator of keys

                    while (subscriptionKeys.hasNext()) {
                        String key = subscriptionKeys.next();

                        //add previously purchased subscription to list
                        previouslyPurchasedProducts.add(key);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Log.d("SUBSCRIPTIONS", "Couldn't retrieve previously purchased subscriptions\n" + e.toString());
                }


                customerInfo.getEntitlements();
                customerInfo.getEntitlements().getActive();

                // Offerings are requested per login success; a login failure leaves the plan list
                // empty.
                Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
                    @Override
                    public void onReceived(@NonNull Offerings offerings) {
                        // With no current offering nothing is rendered and no message is shown.
                        if (offerings.getCurrent() != null) {
                            //get available packages
                            availablePackages = offerings.getCurrent().getAvailablePackages();
                            Log.e(myTag, "Available Packages Size: " + availablePackages.size());
                            Log.e(myTag, "RC MetaData: " + offerings.getCurrent().getMetadata());
                            Log.e(myTag, "RC MetaData for trialTxt: " + offerings.getCurrent().getMetadataString("trialTxt", "NULL"));
                            Log.e(myTag, "RC Identifier: " + offerings.getCurrent().getIdentifier());
                            Log.e(myTag, "RC ServerDescription: " + offerings.getCurrent().getServerDescription());

                            // Missing metadata key yields an empty string, which hides the
                            // heading.
                            String trialSubheading = offerings.getCurrent().getMetadataString("trialSubheading", "");

                            if (trialSubheading.isEmpty()) {
                                //show top heading or hide it
                                binding.txtPackageTitle.setVisibility(View.GONE);
                            } else {
                                //show top heading or hide it
                                binding.txtPackageTitle.setVisibility(View.VISIBLE);
                                binding.txtPackageTitle.setText(trialSubheading);
                            }

                            //bold the word "free" if present
                            try {
                                // Case-insensitive search: for "Start your FREE trial", idx is 11
                                // and the spans cover 11 to 15, keeping the original capitals.
                                int idx = trialSubheading.toLowerCase().indexOf("free");
                                // When "free" is absent this plain copy is still set below,
                                // replacing the text from the earlier setText with identical
                                // content.
                                SpannableString wordToSpan = new SpannableString(trialSubheading);
                                if (idx >= 0) {
                                    Typeface myFont = ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold);
                                    CustomTypefaceSpan myCustomTypeFaceSpan = new CustomTypefaceSpan("", myFont);
                                    wordToSpan = new SpannableString(trialSubheading);
                                    // Two spans over the same range: the bold font resource and a
                                    // bold style, so the word stays bold even if the custom span
                                    // leaves style unset.
                                    wordToSpan.setSpan(myCustomTypeFaceSpan, idx, idx + "free".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), idx, idx + "free".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                binding.txtPackageTitle.setMovementMethod(LinkMovementMethod.getInstance());
                                binding.txtPackageTitle.setSelected(true);
                                binding.txtPackageTitle.setText(wordToSpan, TextView.BufferType.SPANNABLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            //sort packages
                            UiUtils.sortRcPackagesListPriceWise(availablePackages);

                            for (int i = 0; i < availablePackages.size(); i++) {
                                Log.e(myTag, "SORTED Packages ID: " + availablePackages.get(i).getProduct().getId());
                                LogHelper.i("SubscriptionActivity", "Package Detail: " + new Gson().toJson(availablePackages.get(i)));
                                LogHelper.e("SubscriptionActivity", "Package Price: " + availablePackages.get(i).getProduct().getPrice().getFormatted());
                                LogHelper.i("SubscriptionActivity", "Package Options: " + availablePackages.get(i).getProduct().getSubscriptionOptions());
                                LogHelper.i("SubscriptionActivity", "Package SKU: " + availablePackages.get(i).getProduct().getSku());
                                LogHelper.i("SubscriptionActivity", "Package Product-ID: " + availablePackages.get(i).getProduct().getId());
                                LogHelper.i("SubscriptionActivity", "Package ProductJson: " + new Gson().toJson(availablePackages.get(i).getProduct()));
                            }

                            //set buttons dynamically
                            resetLayoutAndShowPlansButtons(offerings.getCurrent().getMetadata());
                        }
                    }

                    @Override
                    public void onError(@NonNull PurchasesError error) {
                        // Uses the application context for the toast, so it does not depend on
                        // this fragment still being attached.
                        Log.e(myTag, "RevenueCat getOfferings onError: " + error.getMessage() + " Code:" + error.getCode());
                        Toast.makeText(SpartanApplication.context, "Could not fetch subscriptions plans", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
                // Login failure is only logged; no plans are fetched or shown.
                Log.e(myTag, "RevenueCat logIn onError: " + error.getMessage() + " Code:" + error.getCode());
            }
        });
    }

    /**
     * Clears earlier buttons, sends a view-plans event with all SKUs, then renders one button per
     * package in list order; removeAllViewsInLayout skips a relayout request because addView
     * triggers one anyway.
     */
    private void resetLayoutAndShowPlansButtons(Map<String, Object> map) {
        binding.listOfPlansLinear.removeAllViewsInLayout();
        SegmentTracking.viewPlans(requireActivity(), getDisplayedProducts(availablePackages));
        for (int i = 0; i < availablePackages.size(); i++) {

            Package rcPackage = availablePackages.get(i);
            StoreProduct storeProduct = rcPackage.getProduct();

            String sku = storeProduct.getSku();

            //adding to ui
            dynamically_render_buttons(i, map);
        }
    }


    /**
     * Builds the button for the package at index, with its label chosen by package type and
     * offering metadata, and appends it to listOfPlansLinear.
     */
    private void dynamically_render_buttons(final int index, Map<String, Object> map) {

        //Get package at index for fetching related details
        Package rcPackage = availablePackages.get(index);

        StoreProduct storeProduct = rcPackage.getProduct();

        //to set margins
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Side margins come from a dimension resource that getDimension converts to pixels,
        // truncated by the int cast.
        layoutParams.bottomMargin = bottomMargin;
        layoutParams.leftMargin = (int) this.getResources().getDimension(R.dimen.normal_margin);
        layoutParams.rightMargin = (int) this.getResources().getDimension(R.dimen.normal_margin);

        // Same as layoutParams without the bottom margin, used for the last button.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.leftMargin = (int) this.getResources().getDimension(R.dimen.normal_margin);
        layoutParams2.rightMargin = (int) this.getResources().getDimension(R.dimen.normal_margin);

        //handling trial period texts
        String description = "";
        String planPeriod = "";
        String trialPeriodText2 = "";

        //store price in whole units
        Long amount = storeProduct.getPrice().getAmountMicros() / 1000000;

        boolean isHighlighted = false;
        // Annual and monthly labels come from metadata, three- and six-month labels are fixed, and
        // any other type uses its enum name with an empty period, so the label ends in "/".
        switch (rcPackage.getPackageType()) {
            case ANNUAL:
                // If the metadata lacks annualBtnTxt, description is null and the label begins
                // with "NULL" after concatenation and upper-casing.
                description = (String) map.get("annualBtnTxt");
                planPeriod = "yr";
                // Only the annual plan gets the highlighted style.
                isHighlighted = true;
                // Unboxing a missing or non-boolean isAnnualTrial throws; the empty catch leaves
                // the trial text empty, which hides the trial row.
                try {
                    if ((boolean) map.get("isAnnualTrial")) {
                        trialPeriodText2 = (String) map.get("annualTrialText") + " ";
                    }
                } catch (Exception ex) {

                }
                break;
            case THREE_MONTH:
                description = "Quarterly Membership";
                planPeriod = "qr";
                break;
            case MONTHLY:
                description = (String) map.get("monthlyBtnTxt");
                planPeriod = "mo";
                try {
                    // Same swallowed-exception rule as the annual case: a missing or non-boolean
                    // isMonthlyTrial means no trial text.
                    if ((boolean) map.get("isMonthlyTrial")) {
                        trialPeriodText2 = (String) map.get("monthlyTrialText") + " ";
                    }
                } catch (Exception ex) {

                }
                break;
            case SIX_MONTH:
                description = "Semi Annual Membership";
                planPeriod = "hf yr";
                break;
            default:
                description = rcPackage.getPackageType() + "\nMembership";
                break;
        }


        //getting views of child at index
        View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.subscription_plan_button, null, false);
        //storing index of child in tag
        view.setTag(index);

        ConstraintLayout layoutRootButton = view.findViewById(R.id.layoutRootButton);
        TextView plan_price_textView = view.findViewById(R.id.plan_price_textView);
        View layoutDescription = view.findViewById(R.id.layoutDescription);
        TextView txtTrialPeriod = view.findViewById(R.id.txtTrialPeriod);

        // Highlighted plan: gradient background with white text; others: rounded off-white
        // background with dark text.
        if (isHighlighted) {
            layoutRootButton.setBackgroundResource(R.drawable.button_linear_gradient);
            plan_price_textView.setTextColor(getResources().getColor(R.color.colorWhite));
            txtTrialPeriod.setTextColor(getResources().getColor(R.color.colorWhite));

        } else {
            layoutRootButton.setBackgroundResource(R.drawable.bg_shape_round_off_white_gray);
            plan_price_textView.setTextColor(getResources().getColor(R.color.colorBlackLight));
            txtTrialPeriod.setTextColor(getResources().getColor(R.color.colorBlackLight));
        }


        // For description "Monthly Membership", price "$9.99" and period "mo", the label reads
        // "MONTHLY MEMBERSHIP $9.99/MO".
        plan_price_textView.setText((description + " " + storeProduct.getPrice().getFormatted() + "/" + planPeriod).toUpperCase());
        //show the trial period text only if it exists

        if (trialPeriodText2.isEmpty()) {
            // Hides the trial row for plans without trial text.
            layoutDescription.setVisibility(View.GONE);
        } else {
            layoutDescription.setVisibility(View.VISIBLE);
            txtTrialPeriod.setText(trialPeriodText2);
        }

        //open the subscription screen on click
        layoutRootButton.setOnClickListener(v -> {
            Log.e(myTag, "Clicked Item: " + index + " selected_item: " + selected_item + " Total Child: " + binding.listOfPlansLinear.getChildCount());
            UiUtils.openSubscriptionScreen(requireActivity(), "Order Complete", true);
            if (getActivity() == null) {
                return;
            }
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        // The last button uses the params without a bottom margin.
        if (index == availablePackages.size() - 1) {
            binding.listOfPlansLinear.addView(view, layoutParams2);
        } else {
            binding.listOfPlansLinear.addView(view, layoutParams);
        }
    }


    /**
     * Marks the saved user subscribed, opens FirstTabActivity with the purchase-confirmation
     * extra, then removes this fragment.
     */
    protected void redirectUser() {
        if (getActivity() == null) {
            return;
        }

        SpartanUser spartanUser = SpartanApplication.getSpartanUser();
        // Saving the flag makes later isSubscribed checks, such as in onCreateView, hide the plan
        // list.
        spartanUser.setSubscribed(true);
        SpartanApplication.saveSpartanUser(spartanUser);
        Log.e(myTag, "isSubscribed: " + SpartanApplication.getSpartanUser().isSubscribed());

        Intent intent = new Intent(requireActivity(), FirstTabActivity.class);
        intent.putExtra("redirect_to_subscription_purchase_confirmation", true);
        // CLEAR_TOP with SINGLE_TOP reuses an existing FirstTabActivity, which then receives the
        // extra through onNewIntent instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

        //after that just remove this fragment
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }


    /**
     * Sends a select-plan event with every displayed SKU and the chosen one, then starts the store
     * purchase; the outcome arrives in the callback.
     */
    public void purchasePackage(Activity activity, Package rcPackage) {
        SegmentTracking.selectPlan(requireActivity(), getDisplayedProducts(availablePackages), rcPackage.getProduct().getSku());
        PurchaseParams purchaseParams = new PurchaseParams.Builder(activity, rcPackage.getProduct()).build();
        Purchases.getSharedInstance().purchase(purchaseParams, new PurchaseCallback() {
            @Override
            public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                // Success means any active entitlement, not necessarily one tied to the bought
                // product.
                if ((customerInfo.getEntitlements() != null) && (customerInfo.getEntitlements().getActive() != null && !customerInfo.getEntitlements().getActive().isEmpty())) {
                    Toast.makeText(requireActivity(), "Purchase has been made successfully!", Toast.LENGTH_LONG).show();
                    // The removal in redirectUser is only committed, which runs asynchronously, so
                    // requireActivity below still finds the fragment attached.
                    redirectUser();
                    SegmentTracking.subscriptionSuccess(requireActivity(), customerInfo);
                    // The Segment identify runs only when analytics is enabled; the Rudder
                    // identify below always runs.
                    if (SpartanApplication.enableAnalytics) {
                        //Add your identity attributes here
                        Traits traits = new Traits();
                        traits.put("subscription_start_date", DateTime.now());
                        // End date is looked up by SKU; with no entry the Date is null, and Joda's
                        // DateTime treats null as the current time.
                        traits.put("subscription_end_date", new DateTime(customerInfo.getAllExpirationDatesByProduct().get(rcPackage.getProduct().getSku())));
                        traits.put("subscription_plan", rcPackage.getProduct().getSku());
                        traits.put("subscription_status", "active");
                        //Call the identify method to update the profile
                        Analytics.with(requireActivity()).identify(traits);
                    }

                    RudderTraits rudderTraits = new RudderTraits();
                    rudderTraits.put("subscription_start_date", DateTime.now());
                    rudderTraits.put("subscription_end_date", new DateTime(customerInfo.getAllExpirationDatesByProduct().get(rcPackage.getProduct().getSku())));
                    rudderTraits.put("subscription_plan", rcPackage.getProduct().getSku());
                    rudderTraits.put("subscription_status", "active");
                    RudderTraits traits = rudderTraits;
                    // Identifies with the subscription user id, or an empty string when it is
                    // null.
                    SpartanApplication.rudderClient.identify((SpartanApplication.getSpartanUser().subscriptionUserId != null) ? SpartanApplication.getSpartanUser().subscriptionUserId : "", traits, null);

                } else {
                    // A completed transaction without any active entitlement is shown and tracked
                    // as a failure.
                    Toast.makeText(requireActivity(), "No purchase made!", Toast.LENGTH_LONG).show();
                    SegmentTracking.subscriptionFailure(requireActivity(), customerInfo);
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError, boolean userCancelled) {
                // Cancellation and other errors only differ in the toast prefix; both report
                // failure with no customer info.
                if (userCancelled) {
                    Toast.makeText(requireActivity(), "Cancelled:" + purchasesError.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(requireActivity(), "Error:" + purchasesError.getMessage(), Toast.LENGTH_LONG).show();
                }
                SegmentTracking.subscriptionFailure(requireActivity(), null);
            }
        });
    }


    /**
     * Returns SKUs in list order; an empty list gives an empty result and a null list throws
     * NullPointerException.
     */
    public ArrayList<String> getDisplayedProducts(List<Package> availablePackages) {
        ArrayList<String> products = new ArrayList<>();
        for (Package availablePackage : availablePackages) {
            products.add(availablePackage.getProduct().getSku());
        }
        return products;
    }

    /**
     * Exact, case-sensitive comparison of the price's currency code with "USD".
     */
    private boolean isCurrencyInUSD(StoreProduct storeProduct) {
        return storeProduct.getPrice().getCurrencyCode().equals("USD");
    }

    /**
     * Reapplies the toolbar on every resume, since other screens in the host may have replaced it.
     */
    @Override
    public void onResume() {
        super.onResume();
        titleToolbar();
    }

    /**
     * Casts the host to FirstTabActivity, so any other host throws; shows the title bar, locks the
     * drawer, hides bottom navigation and the checkout view, and collapses the sheet.
     */
    private void titleToolbar() {
        if (getActivity() == null) {
            return;
        }
        FirstTabActivity activity = (FirstTabActivity) getActivity();
        activity.showHideTitleBar(true);
        activity.lockUnlockNavigationDrawerHideBottomNav(true, true);
        activity.showHideCheckoutView(false);
        activity.hideAndCollapseSheet();
        FrameLayout toolbar_container = activity.findViewById(R.id.toolbar_container);
        // Clears the previous toolbar content so only one inflated toolbar remains, then shows the
        // checkout title with back and share hidden.
        toolbar_container.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, toolbar_container);
        TextView toolbar_title = toolbar_container.findViewById(R.id.toolbar_title);
        toolbar_title.setText(getResources().getString(R.string.checkout));
        View back_icon = toolbar_container.findViewById(R.id.back_icon);
        back_icon.setVisibility(View.GONE);
        View share_img = toolbar_container.findViewById(R.id.share_img);
        share_img.setVisibility(View.GONE);

    }

}
