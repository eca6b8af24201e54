/*
 * Shows purchasable passes with a hero banner and an FAQ section, and turns a tap on a pass into
 * an add-to-cart request. onViewCreated clears two cart LiveData values, asks RaceViewModel for
 * the passes and observes four streams: the passes result builds the banner, pass list and FAQ
 * buttons; the single-item add result stores the cart token, requests cart details and refetches
 * the passes; the add-to-cart stream caches the current cart and its country. onPassBuyClicked
 * uses that cached country to either add directly or ask, through a dialog, to replace the
 * existing cart. The host can pass a newer cart to refreshItemMayBeRemoved, which finds a dropped
 * ticket and clears the matching pass's added flag. isFaqExpanded is static, so it outlives view
 * recreation until onDetach resets it.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.PassesFaqButtonAdapter;
import com.talvevik.plus.adapters.RacePassesAdapter;
import com.talvevik.plus.databinding.FragmentRacePassesBinding;
import com.talvevik.plus.models.AddToCartWrapperResponse;
import com.talvevik.plus.models.CartTicketData;
import com.talvevik.plus.models.PassesList;
import com.talvevik.plus.models.RequestForAddToCart;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CheckoutCartViewModel;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class RacePassesFragment extends Fragment implements RacePassesAdapter.RacePassClickListener, PassesFaqButtonAdapter.PassesFaqClickListener {
    /**
     * Set in onCreateView; every observer below writes through it, which is why they are all bound
     * to getViewLifecycleOwner() rather than to the fragment.
     */
    private FragmentRacePassesBinding binding;
    CheckoutCartViewModel checkoutCartViewModel;
    RacePassesAdapter passesAdapter;
    /**
     * Null until the passes observer first fires; onPassBuyClicked and onFaqItemClicked read it
     * without a check, relying on their adapters only existing after it is assigned.
     */
    PassesList.Result passesList;
    RaceViewModel raceViewModel;
    String myTag = "RacePassesFragment";
    /**
     * Y offset of the FAQ title, captured after the layout pass that follows each FAQ toggle.
     */
    int scrollTo = 0;
    /**
     * Last cart seen from the add-to-cart streams; it is replaced rather than edited, feeds the
     * quantity-zero entries in getParamsForPassesAddToCart and is the baseline
     * refreshItemMayBeRemoved compares against.
     */
    private ArrayList<CartTicketData> cartTicketDataArrayList = new ArrayList<>();
    boolean isAddToCartApiCalled = false;
    /**
     * Country of the first cached cart ticket; null means no cart is known, which lets a buy
     * proceed without the replace-cart dialog.
     */
    String ticketsAlreadyAddedFromCountry = null;
    /**
     * Becomes true after the first successful single add and gates the title matching in the
     * cart-describe observer.
     */
    boolean IS_CALL_CHECKOUT_DETAIL_API_FOR_SEGMENT = false;
    /**
     * Static so it survives the view being rebuilt, for example after an FAQ link opens a browser;
     * set by onFaqItemClicked and reset in onDetach.
     */
    public static boolean isFaqExpanded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment attaches the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_passes, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment through the factory, so each fragment instance gets its own
        // passes LiveData.
        raceViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(RaceViewModel.class);
        checkoutCartViewModel = CheckoutCartViewModel.getInstance(this);
        // LiveData delivers its current value to a new observer, so clearing these first keeps an
        // earlier add or cart result from being replayed; the observers return early on null.
        checkoutCartViewModel.getSingleItemAddedToCart().setValue(null);
        checkoutCartViewModel.getRaceDetailCartDescribeLiveData().setValue(null);
        // Two columns, so FAQ buttons lay out side by side and wrap into rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false);
        this.binding.rvFaqButtons.setLayoutManager(gridLayoutManager);
        this.binding.rvFaqButtons.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.paddingItemDecorationEdge), true, true));
        this.binding.layoutFaqDetail.setVisibility(View.GONE);

        this.binding.rvPasses.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.paddingItemDecorationDefault), true, true));
        // The spinner stays visible until the passes observer or the single-add observer hides it.
        binding.layoutProgress.setVisibility(View.VISIBLE);
        raceViewModel.fetchRacePassess("en-US");

        // Does real work only after a single add in this fragment: it copies each matching pass
        // title onto the cart items returned by the cart-detail request.
        checkoutCartViewModel.getRaceDetailCartDescribeLiveData().observe(getViewLifecycleOwner(), new Observer<CartReviewWrapperResponse>() {
            @Override
            public void onChanged(CartReviewWrapperResponse globalCartResponse) {
                Log.e(myTag, "--------------getRaceDetailCartDescribeLiveData--------------observer called");
                // Null is the value cleared in onViewCreated, and a null result carries no cart to
                // label.
                if (globalCartResponse == null) {
                    return;
                }
                if (globalCartResponse.getResult() == null) {
                    return;
                }
                if (globalCartResponse.getResult() == null && globalCartResponse.getResponseCode() == 0 && globalCartResponse.getMessage() != null) {
                    Log.e(myTag, "getRaceDetailCartDescribeLiveData Error: " + globalCartResponse.getMessage());
                    return;
                }
                // An empty cart has nothing to label.
                if (globalCartResponse.getResult().getCartItems().isEmpty()) {
                    Log.e(myTag, "getRaceDetailCartDescribeLiveData CART SIZE 0");
                    return;
                }

                Log.i(myTag, "--------------getRaceDetailCartDescribeLiveData--------------observer called: TicketSize: " + globalCartResponse.getResult().getCartItems().size());

                ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartTicketDataList = globalCartResponse.getResult().getCartItems();
                // Both conditions are set by the single-add observer, so cart details fetched
                // elsewhere are left untouched.
                if (checkoutCartViewModel.getSingleItemAddedToCart().getValue() != null) {
                    if (IS_CALL_CHECKOUT_DETAIL_API_FOR_SEGMENT) {
                        for (int i = 0; i < cartTicketDataList.size(); i++) {
                            CartReviewWrapperResponse.CartDataWrapper cartDataWrapperItemAdded = cartTicketDataList.get(i);
                            if (passesList.getPassData() != null) {
                                for (PassesList.PassDatum passDatum : passesList.getPassData()) {
                                    // The numeric cart id is turned into a string to compare with
                                    // the string tsId; for example, cart id 42 matches the pass
                                    // whose tsId is "42".
                                    if (passDatum.getTsId().equals("" + cartDataWrapperItemAdded.getId())) {
                                        cartDataWrapperItemAdded.setSegmentName(passDatum.getTitle());
                                        // The first matching pass wins; later passes with the same
                                        // tsId are not checked.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // On a 200 response, merges pricing from the payment section into the cart entries, then
        // caches the cart and its country for the next buy.
        checkoutCartViewModel.getAddToCartData().observe(getViewLifecycleOwner(), new Observer<AddToCartWrapperResponse>() {
            @Override
            public void onChanged(AddToCartWrapperResponse addToCartWrapperResponse) {
                Log.e(myTag, "--------------getAddToCartData--------------observer called:");
                if (addToCartWrapperResponse == null) {
                    return;
                }
                if (addToCartWrapperResponse.getResponseCode() == 200) {
                    for (int i = 0; i < addToCartWrapperResponse.getCart().size(); i++) {
                        CartTicketData ticket = addToCartWrapperResponse.getCart().get(i);
                        // Matches by ticketTypeId; for example, a cart ticket of type 7 takes
                        // count, amount and total from the payment entry of type 7, and a cart
                        // ticket with no matching entry keeps its own values.
                        for (int j = 0; j < addToCartWrapperResponse.getPayment().getCartTicketData().size(); j++) {
                            if (ticket.getTicketTypeId() == addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getTicketTypeId()) {
                                ticket.setCount(addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getCount());
                                ticket.setAmount(addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getAmount());
                                ticket.setTotalAmount(addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getTotalAmount());
                                break;
                            }
                        }
                    }

                    Log.e(myTag, "--------------getAddToCartData--------------observer called: Total: " + addToCartWrapperResponse.getPayment().getTotal() + " Subtotal: " + addToCartWrapperResponse.getPayment().getSubtotal() + " Cart Size: " + addToCartWrapperResponse.getCart().size());
                    // An empty cart clears the previous country and cached list.
                    if (addToCartWrapperResponse.getCart().size() > 0) {
                        // Only the first ticket's country is kept, so the whole cart is treated as
                        // coming from that one country.
                        ticketsAlreadyAddedFromCountry = addToCartWrapperResponse.getCart().get(0).getCountry();
                        cartTicketDataArrayList = addToCartWrapperResponse.getCart();
                    } else {
                        ticketsAlreadyAddedFromCountry = null;
                        cartTicketDataArrayList = new ArrayList<>();
                    }
                }
            }
        });

        // Handles the result of callAddToCartWrapperApiForSingleItem sent from onPassBuyClicked or
        // the dialog.
        checkoutCartViewModel.getSingleItemAddedToCart().observe(getViewLifecycleOwner(), new Observer<AddToCartWrapperResponse>() {
            @Override
            public void onChanged(AddToCartWrapperResponse addToCartWrapperResponse) {
                Log.e(myTag, "--------------getSingleItemAddedToCart--------------observer called:");
                // The spinner shown by onPassBuyClicked is hidden first, on every emission
                // including null and error results.
                binding.layoutProgress.setVisibility(View.GONE);
                if (addToCartWrapperResponse == null) {
                    return;
                }
                if (addToCartWrapperResponse.getResponseCode() == 200) {
                    Log.e(myTag, "--------------getSingleItemAddedToCart--------------observer called: Total: " + addToCartWrapperResponse.getPayment().getTotal() + " Subtotal: " + addToCartWrapperResponse.getPayment().getSubtotal());
                    Log.e(myTag, "CART SIZE: " + addToCartWrapperResponse.getCart().size());
                    String oldToken = SpartanApplication.getSpartanUser().getCartToken();
                    SpartanUser userLogged = SpartanApplication.getSpartanUser();
                    Log.e(myTag, "Old Cart Token: " + oldToken + " Api Cart token: " + addToCartWrapperResponse.getToken());
                    // The token from the response is stored and persisted when none is held or
                    // when it differs, so later requests use the current cart.
                    if (oldToken == null || oldToken.isEmpty()) {
                        Log.e(myTag, "STORING NEW TOKEN AS OLD ONE IS NULL");
                        userLogged.setCartToken(addToCartWrapperResponse.getToken());
                        SpartanApplication.saveSpartanUser(userLogged);
                    } else {
                        if (!oldToken.equals(addToCartWrapperResponse.getToken())) {
                            Log.e(myTag, "STORING NEW TOKEN AS OLD ONE IS NOT SAME");
                            userLogged.setCartToken(addToCartWrapperResponse.getToken());
                            SpartanApplication.saveSpartanUser(userLogged);
                        }
                    }
                    Log.e(myTag, "AFTER TOKEN UPDATE: " + userLogged.getCartToken());

                    // Set before the request so the cart-describe observer labels the items when
                    // that response arrives.
                    IS_CALL_CHECKOUT_DETAIL_API_FOR_SEGMENT = true;
                    checkoutCartViewModel.callGetCartCheckoutDetailWrapperApiForRaceDetail(SpartanApplication.getSpartanUser().getCartToken());

                    // Reads the first cart item, so a 200 response here is expected to hold at
                    // least one item.
                    ticketsAlreadyAddedFromCountry = addToCartWrapperResponse.getCart().get(0).getCountry();
                    cartTicketDataArrayList = addToCartWrapperResponse.getCart();
                    // Refetching makes the passes observer rebuild the list adapter with fresh
                    // pass data.
                    raceViewModel.fetchRacePassess("en-US");
                    // With a host activity, the cart lists are reloaded through it, which must be
                    // a FirstTabActivity because the cast otherwise throws; without one, checkout
                    // details are requested directly.
                    if (getActivity() != null) {
                        ((FirstTabActivity) getActivity()).callCartListApis(false);
                    } else {
                        checkoutCartViewModel.callCheckoutDetailWrapperApi(SpartanApplication.getSpartanUser().getCartToken());
                    }

                } else {
                    // Non-200 responses only show the API's error text; the cart cache and token
                    // are left as they were.
                    Toast.makeText(getActivity(), addToCartWrapperResponse.getApiError(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Rebuilds the banner, pass list and FAQ section on every emission, including the refetch
        // after each successful add.
        raceViewModel.passesListData.observe(getViewLifecycleOwner(), passesWrapperResponse -> {
            binding.layoutProgress.setVisibility(View.GONE);
            if (passesWrapperResponse == null) {
                return;
            }
            if (passesWrapperResponse != null) {
                passesList = passesWrapperResponse.getResult();

                // Three cases: no banner shows the placeholder with an empty title; a banner with
                // no image and no title lines hides the whole carousel; otherwise the image or
                // placeholder is shown with the title worked out below.
                if (passesList.getHeroBanner() != null) {
                    if (passesList.getHeroBanner().getImageDesktop() != null || passesList.getHeroBanner().getTitleLine1() != null || passesList.getHeroBanner().getTitleLine2() != null) {
                        if (passesList.getHeroBanner().getImageDesktop() != null) {
                            UiUtils.setImage(Glide.with(getContext()), this.binding.imgPassesHeading, passesList.heroBanner.imageDesktop);
                        } else {
                            this.binding.imgPassesHeading.setImageResource(R.drawable.placeholder_image_16_9);
                        }
                        // bannerText decides whether the title shows. The title joins both lines
                        // with a space when both are set, and otherwise shows bannerText.
                        String bannerText = passesList.heroBanner.titleLine1 != null && !passesList.heroBanner.titleLine1.isEmpty() ? passesList.heroBanner.titleLine1 : passesList.heroBanner.titleLine2 != null && !passesList.heroBanner.titleLine2.isEmpty() ?
                                "" + passesList.heroBanner.titleLine2 : "";

                        if (!bannerText.isEmpty()) {
                            // Tracing: lines "Trail" and "Pass" show "Trail Pass"; line1 null with
                            // line2 "Pass" shows "Pass"; both null gives an empty bannerText and
                            // hides the title.
                            this.binding.carouselTitle.setText(passesList.heroBanner.titleLine1 != null && passesList.heroBanner.titleLine2 != null ? passesList.heroBanner.titleLine1 + " " + passesList.heroBanner.titleLine2 : bannerText);
                        } else {
                            this.binding.carouselTitle.setVisibility(View.GONE);
                        }
                    } else {
                        binding.layoutCarousal.setVisibility(View.GONE);
                    }
                } else {
                    this.binding.imgPassesHeading.setImageResource(R.drawable.placeholder_image_16_9);
                    this.binding.carouselTitle.setText("");
                }

                // A new adapter each time drops any row state from the previous one; this fragment
                // receives its buy taps through onPassBuyClicked.
                passesAdapter = new RacePassesAdapter(getContext(), passesList.passData, this);
                this.binding.rvPasses.setAdapter(passesAdapter);

                // The FAQ description is rendered as HTML; getFaqData() itself is read without a
                // null check.
                if (passesList.getFaqData().getDescription() != null && !passesList.getFaqData().getDescription().isEmpty()) {
                    this.binding.description.setText(Html.fromHtml(passesList.getFaqData().getDescription()));
                } else {
                    this.binding.description.setText("");
                }

                // When the button list is null no adapter is set, so any earlier FAQ adapter stays
                // in place.
                if (passesList.getFaqData().getFaqButtons() != null) {
                    PassesFaqButtonAdapter faqButtonAdapter = new PassesFaqButtonAdapter(passesList.getFaqData().getFaqButtons(), this);
                    this.binding.rvFaqButtons.setAdapter(faqButtonAdapter);
                }
            }
        });

        // The title and the arrow both toggle the same FAQ section.
        this.binding.txtPassFaqTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandFaqView();
            }
        });

        this.binding.imgExpandCollapseFaqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandFaqView();
            }
        });

        // Reopens the FAQ section in a rebuilt view when onFaqItemClicked set the flag before
        // leaving the screen.
        if (isFaqExpanded) {
            this.binding.imgExpandCollapseFaqs.setImageResource(R.drawable.ic_up_arrow);
            this.binding.layoutFaqDetail.setVisibility(View.VISIBLE);
            this.binding.nestedScroll.requestFocus();
            this.binding.nestedScroll.fullScroll(View.FOCUS_DOWN);
            this.binding.layoutFaqDetail.requestFocus();
        }
    }

    /**
     * Toggles the FAQ detail between GONE and VISIBLE, swaps the arrow, and once layout has
     * settled scrolls so the FAQ title sits at the top.
     */
    private void expandFaqView() {
        if (this.binding.layoutFaqDetail.getVisibility() == View.GONE) {
            this.binding.imgExpandCollapseFaqs.setImageResource(R.drawable.ic_up_arrow);
            this.binding.layoutFaqDetail.setVisibility(View.VISIBLE);
            this.binding.nestedScroll.requestFocus();
            this.binding.nestedScroll.fullScroll(View.FOCUS_DOWN);
            this.binding.layoutFaqDetail.requestFocus();
        } else {
            this.binding.imgExpandCollapseFaqs.setImageResource(R.drawable.ic_down_arrow);
            this.binding.layoutFaqDetail.setVisibility(View.GONE);
            this.binding.nestedScroll.clearFocus();
            this.binding.layoutFaqDetail.clearFocus();
        }
        // Added on every toggle and removed on its first callback so it runs once; waiting for
        // layout makes getY reflect the new visibility.
        this.binding.txtPassFaqTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.txtPassFaqTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // getY is relative to the title's parent and the cast truncates, so the scroll
                // target is a whole pixel below that parent's top.
                scrollTo = (int) binding.txtPassFaqTitle.getY();
                Log.i(myTag, "onHideDetailsClicked scrollTo:" + scrollTo);
                binding.nestedScroll.smoothScrollTo(0, scrollTo);
            }
        });
    }

    @Override
    public void onFaqItemClicked(int index) {
        // Set before leaving so the FAQ section is reopened when the view is recreated.
        isFaqExpanded = true;
        PassesList.FaqButton faqButton = this.passesList.getFaqData().getFaqButtons().get(index);
        // A button without a URL does nothing except set the flag; with one, its title and URL
        // open in an external browser.
        if (faqButton.getUrl() != null) {
            UiUtils.openExternalWebBrowser(requireActivity(), this.passesList.getFaqData().getFaqButtons().get(index).getTitle(), this.passesList.getFaqData().getFaqButtons().get(index).getUrl(), "Race Passes");
        }
    }

    @Override
    public void onPassBuyClicked(int position) {

        // Proceeds directly when no country is cached, when passData is null, or when the cached
        // country equals "US" ignoring case; for example "us" proceeds, while "CA" leads to the
        // dialog.
        boolean IsProceedWithSameCountryToCart = true;
        if (passesList.passData != null && ticketsAlreadyAddedFromCountry != null) {
            Log.e(myTag, "onAddOnAddedInList passes Size: " + passesList.getPassData().size() + " First Country:" + ticketsAlreadyAddedFromCountry + " BothEqual: " + ticketsAlreadyAddedFromCountry.equalsIgnoreCase("US"));
            IsProceedWithSameCountryToCart = ticketsAlreadyAddedFromCountry.equalsIgnoreCase("US");
        }
        if (IsProceedWithSameCountryToCart) {
            String tsIDFromAdapter = passesList.passData.get(position).tsId;
            isAddToCartApiCalled = true;
            binding.layoutProgress.setVisibility(View.VISIBLE);
            // Passing true limits the request to the new pass, so the items already in the cart
            // stay as they are.
            checkoutCartViewModel.callAddToCartWrapperApiForSingleItem(SpartanApplication.getSpartanUser().getCartToken(), getParamsForPassesAddToCart(tsIDFromAdapter, IsProceedWithSameCountryToCart));
            //Segment
            SegmentTracking.addSegmentForProductAddInCartPriceString(getContext(), passesList.passData.get(position).tsId, SpartanApplication.getSpartanUser().getCartToken(), passesList.getPassData().get(position).getTitle(), 1, null, passesList.passData.get(position).price, 0, null, null);
        } else {
            // A final copy is needed for capture by the anonymous listener; it is always false
            // here, so the request also zeroes every cached cart ticket.
            boolean finalIsProceedWithSameCountryToCart = IsProceedWithSameCountryToCart;
            new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
                @Override
                public void okButtonClicked() {
                    // Only on confirmation does the replacing request go out, with the same
                    // spinner and single-add observer as the direct path.
                    String tsIDFromAdapter = passesList.passData.get(position).tsId;
                    isAddToCartApiCalled = true;
                    binding.layoutProgress.setVisibility(View.VISIBLE);
                    checkoutCartViewModel.callAddToCartWrapperApiForSingleItem(SpartanApplication.getSpartanUser().getCartToken(), getParamsForPassesAddToCart(tsIDFromAdapter, finalIsProceedWithSameCountryToCart));

                }

                @Override
                public void cancelButtonClicked() {

                }
            }).setTitle(getString(R.string.remove_cart_title))
                    .setBody(getString(R.string.remove_cart_description))
                    .setOkButtonText(getString(R.string.yes_remove_item))
                    .setCancelButtonText(getString(R.string.cancel))
                    .hideCancelButton(false)
                    .setDismissible(true)
                    .updateDialogLightTheme(true)
                    .build()
                    .show(getChildFragmentManager().beginTransaction(), "dialog");
        }
    }

    /**
     * Builds the request body as a map of basicInfo, holding the user's email, and an items list
     * whose ids are a country prefix followed by a ticket id.
     */
    private HashMap<String, Object> getParamsForPassesAddToCart(String tsIDFromAdapter, boolean isAddSingleItem) {

        RequestForAddToCart.BasicInfo basicInfo = new RequestForAddToCart.BasicInfo();
        basicInfo.setEmailAddress(SpartanApplication.getSpartanUser().getEmail());
        ArrayList<RequestForAddToCart.Item> listItems = new ArrayList<>();
        // When replacing, every cached ticket is sent first with quantity 0; for example a cached
        // CA ticket of type 12 plus new pass "55" gives items CA12 x0 then US55 x1.
        if (!isAddSingleItem) {
            for (int i = 0; i < cartTicketDataArrayList.size(); i++) {
                CartTicketData data = cartTicketDataArrayList.get(i);
                RequestForAddToCart.Item itemToDeductQuantity = new RequestForAddToCart.Item();
                itemToDeductQuantity.setTs_id("" + data.getCountry() + data.getTicketTypeId());
                itemToDeductQuantity.setQuantity(0);
                listItems.add(itemToDeductQuantity);
            }
        }
        RequestForAddToCart.Item item = new RequestForAddToCart.Item();
        // New passes are always added with the "US" prefix and quantity 1.
        item.setTs_id("US" + tsIDFromAdapter);
        item.setQuantity(1);
        listItems.add(item);

        HashMap<String, Object> map = new HashMap<>();
        map.put("basicInfo", basicInfo);
        map.put("items", listItems);
        // The JSON is built only for the log line; the map itself is returned and sent.
        String json = new Gson().toJson(map);
        Log.e("passesFragment", "ADD PARAMS FROM TO CART:" + json);
        return map;
    }

    /**
     * Uses the same country-plus-ticketTypeId id format but keeps each ticket's own quantity
     * instead of zeroing it.
     */
    private HashMap<String, Object> getParamsForCartList(ArrayList<CartTicketData> cartTicketDataArrayList) {
        ArrayList<RequestForAddToCart.Item> listItems = new ArrayList<>();
        for (CartTicketData data : cartTicketDataArrayList) {
            RequestForAddToCart.Item item = new RequestForAddToCart.Item();
            item.setTs_id("" + data.getCountry() + data.getTicketTypeId());
            item.setQuantity(data.getQuantity());
            listItems.add(item);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("basicInfo", new RequestForAddToCart.BasicInfo(SpartanApplication.getSpartanUser().getEmail()));
        map.put("items", listItems);
        String json = new Gson().toJson(map);
        Log.e("passesFragment", "getParamsForCartList--->>> ADD PARAMS FROM TO CART:" + json);
        return map;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen and a page view with fixed properties on every resume, including
        // returns from the browser.
        SegmentTracking.screenSegment(requireContext(), "Passes");

        Properties p = new Properties();
        p.putValue("name", "Passes");
        p.putValue("referrer", "Races");
        p.putValue("path", "Races (Menu)/PASSES");
        p.putValue("title", "PASSES");
        SegmentTracking.page(requireContext(), p);
    }

    /**
     * Marks each pass whose tsId equals a cached ticket's ticketTypeId as added, so its row can
     * show the pass as already in the cart.
     */
    private void disableCommitWhenPassAdded() {
        Log.e(myTag, "disableCommitWhenPassAdded called pass: " + passesList);
        if (passesList == null) {
            return;
        }
        Log.e(myTag, "disableCommitWhenPassAdded passes Size: " + passesList.getPassData().size() + " cartTicketDataArrayList size:" + cartTicketDataArrayList.size());
        boolean refreshAdapter = false;
        if (passesList != null && !cartTicketDataArrayList.isEmpty()) {
            for (CartTicketData cartItem : cartTicketDataArrayList) {
                for (PassesList.PassDatum passDatum : passesList.getPassData()) {
                    Log.e(myTag, "disableCommitWhenPassAdded passes ID: " + passDatum.getTsId() + " cartID:" + cartItem.getTicketTypeId() + " isAdded: " + passDatum.isPassAdded());
                    // Matching uses ticketTypeId, unlike the cart-describe observer and
                    // refreshItemMayBeRemoved, which use the cart item id.
                    if (passDatum.getTsId().equals("" + cartItem.getTicketTypeId())) {
                        Log.e(myTag, "disableCommitWhenPassAdded passes ID MATCHED");
                        refreshAdapter = true;
                        passDatum.setPassAdded(true);
                        break;
                    }
                    if (refreshAdapter) {
                        if (passesAdapter != null) {
                            passesAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            for (PassesList.PassDatum passDatum : passesList.getPassData()) {
                Log.e(myTag, "disableCommitWhenPassAdded passes ID: " + passDatum.getTsId() + " isAdded: " + passDatum.isPassAdded());
            }
        }
    }

    /**
     * Clears the added flag on the first pass whose tsId equals the given id, then sets a new
     * adapter so every row rebinds; no match leaves the list as it is.
     */
    public void refreshPassesListAfterRemoveFromCheckoutView(String cartItemIDBeingRemoved) {
        Log.i(myTag, "refreshPassesListAfterRemoveFromCheckoutView called cartItemIDBeingRemoved:" + cartItemIDBeingRemoved + " cartTicketDataArrayList.size(): " + cartTicketDataArrayList.size() + " Passes size: " + this.passesList.getPassData().size());

        // Exceptions from the pass data or the adapter rebuild are printed and swallowed, so the
        // caller never sees them.
        try {
            if (passesList != null) {
                for (PassesList.PassDatum passDatum : passesList.getPassData()) {
                    if (passDatum.getTsId().equals("" + cartItemIDBeingRemoved)) {
                        passDatum.setPassAdded(false);
                        Log.i(myTag, "refreshPassesListAfterRemoveFromCheckoutView PASS REMOVE FOUND");

                        passesAdapter = new RacePassesAdapter(getContext(), passesList.passData, this);
                        binding.rvPasses.setAdapter(passesAdapter);
                        for (PassesList.PassDatum addedDatum : passesList.getPassData()) {
                            Log.i(myTag, "PASS ISADDED: " + addedDatum.isPassAdded());
                        }
                        // Stops at the first match, so a second pass with the same tsId keeps its
                        // flag.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares a newer cart from the host against the cache to find a removed ticket; the cache is
     * not updated here and is replaced only by the add-to-cart observers.
     */
    public void refreshItemMayBeRemoved(CartReviewWrapperResponse globalCartResponse) {
        Log.i(myTag, "refreshItemMayBeRemoved called cartTicketDataArrayList.size(): " + cartTicketDataArrayList.size() + " globalCartResponse size: " + globalCartResponse.getResult().getCartItems().size());

        String cartItemIDBeingRemoved = null;
        if (this.cartTicketDataArrayList != null) {
            // Find the first cart item that is missing from the latest cart response
            if (!cartTicketDataArrayList.isEmpty() && globalCartResponse.getResult().getCartItems().size() < cartTicketDataArrayList.size()) {

                for (final CartTicketData cartTicketData : cartTicketDataArrayList) {
                    boolean found = false;
                    for (CartReviewWrapperResponse.CartDataWrapper latestCartItem : globalCartResponse.getResult().getCartItems()) {
                        // Ids are compared as strings ignoring case, since the cached id is
                        // numeric and the new cart's id is a string.
                        if (("" + cartTicketData.getId()).equalsIgnoreCase(latestCartItem.getId())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        cartItemIDBeingRemoved = String.valueOf(cartTicketData.getId());
                        break;
                    }
                }
            }
        }

        if (cartItemIDBeingRemoved != null) {
            Log.e(myTag, "refreshItemMayBeRemoved cartItemIDBeingRemoved: " + cartItemIDBeingRemoved);
            refreshPassesListAfterRemoveFromCheckoutView(cartItemIDBeingRemoved);
        }

    }

    @Override
    public void onDetach() {
        // Clearing the static flag makes the next instance of this fragment start with the FAQ
        // section collapsed.
        isFaqExpanded = false;
        super.onDetach();
    }
}
