/*
 * Shows the cart as a bottom sheet inside a CoordinatorLayout: a collapsed bar with the ticket
 * count and total, which expands to the item list, fees, promo discount and subtotal. Cart data
 * arrives as a serialized AddToCartWrapperResponse in the arguments or through updateListData, and
 * initializeBottomSheet redraws everything from it. That redraw needs binding and the static view
 * model, so it runs only from onCreateView onward. Static fields hold the latest instance, the
 * shared CheckoutCartViewModel and the sheet flags, so they outlive any single fragment and let
 * callers reach and steer the sheet through getInstance and the show, hide and toggle methods.
 */
package com.talvevik.plus.views.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.util.Log;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.CartItemAdapter;
import com.talvevik.plus.adapters.CartItemExtraFeesAdapter;
import com.talvevik.plus.databinding.FragmentHomeCheckoutBinding;
import com.talvevik.plus.interfacelistners.OnCartRemoveListener;
import com.talvevik.plus.models.AddToCartWrapperResponse;
import com.talvevik.plus.models.CartDescribeListResponse;
import com.talvevik.plus.models.CartTicketData;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CheckoutCartViewModel;
import com.talvevik.plus.views.CheckoutReviewActivity;

import java.util.ArrayList;

public class HomeCheckoutFragment extends Fragment {
    /**
     * Latest instance made by getInstance(response, listener); the no-argument getInstance returns
     * it, and it becomes null after destroyInstance or when that same instance is destroyed.
     */
    public static HomeCheckoutFragment homeCheckoutFragment;
    /**
     * Static so destroyCheckoutViewModel can clear the cart without an instance; it is assigned in
     * onCreateView, so it stays null until some instance has created its view.
     */
    static CheckoutCartViewModel checkoutCartViewModel;
    /**
     * Minimum sheet height in pixels used by maximizeTheSheet; nothing in this class assigns it,
     * and at its default of 0 the sheet keeps its wrapped height.
     */
    public static int REQUIRED_HEIGHT_FOR_CHECK_OUT;
    /**
     * Static, so it survives the fragment: initializeBottomSheet re-expands the sheet when it is
     * true, and the sheet callback clears it on collapse or hide.
     */
    public static boolean isScreenMaximized = false;
    /**
     * Set when the continue button is pressed and cleared by the sheet callback when the sheet
     * collapses or hides.
     */
    public static boolean isContinueReviewOrderClicked = false;
    String myTag = HomeCheckoutFragment.class.getSimpleName();
    FragmentHomeCheckoutBinding binding;
    AddToCartWrapperResponse addToCartWrapperResponseReceived;
    /**
     * Filled only by the view model observer with the reviewed cart items; until that delivers,
     * the expanded-state analytics event receives this empty list.
     */
    ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartDataWrappers = new ArrayList<>();
    SpartanUser spartanUser;
    /**
     * Billing currency from the same observer, passed to the checkout analytics; stays empty until
     * a non-empty cart review arrives.
     */
    String currencyType = "";
    CartItemAdapter cartItemAdapter;
    private BottomSheetBehavior sheetBehavior;
    /**
     * currentSheetHeight is the sheet's natural height measured in onCreateView, which
     * maximizeTheSheet compares against REQUIRED_HEIGHT_FOR_CHECK_OUT.
     */
    int currentSheetHeight = 0, requiredViewHeight = 0;

    //    Listeners
    OnCartRemoveListener cartRemoveListenerReceived;

    public HomeCheckoutFragment() {
        // Required empty public constructor
    }


    /**
     * Only this constructor sets the remove listener, which initializeBottomSheet hands to
     * CartItemAdapter; the empty constructor leaves it null.
     */
    public HomeCheckoutFragment(OnCartRemoveListener cartRemoveListener) {
        this.cartRemoveListenerReceived = cartRemoveListener;
    }

    /**
     * Replaces the static instance on each call and stores the response as a Serializable argument
     * so onCreate can read it back.
     */
    public static HomeCheckoutFragment getInstance(AddToCartWrapperResponse addToCartWrapperResponse, OnCartRemoveListener cartRemoveListener) {
        homeCheckoutFragment = new HomeCheckoutFragment(cartRemoveListener);
        Bundle args = new Bundle();
        args.putSerializable("addToCartWrapperResponse", addToCartWrapperResponse);

        homeCheckoutFragment.setArguments(args);
        return homeCheckoutFragment;
    }

    public static HomeCheckoutFragment getInstance() {


        return homeCheckoutFragment;
    }

    public static void destroyInstance() {
        homeCheckoutFragment = null;
    }


    /**
     * Swaps in a new cart response and redraws the sheet; binding must already exist, so call this
     * only after onCreateView.
     */
    public void updateListData(AddToCartWrapperResponse addToCartWrapperResponse) {
        this.addToCartWrapperResponseReceived = addToCartWrapperResponse;
        // update the list
        initializeBottomSheet();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(myTag, myTag + "-------------onCreate called--------------");

        // onCreateView reads the response's cart right away, so the fragment needs these arguments
        // as set by getInstance(response, listener).
        if (getArguments() != null) {
            addToCartWrapperResponseReceived =
                    (AddToCartWrapperResponse) getArguments().getSerializable("addToCartWrapperResponse");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_checkout, container, false);
        sheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheetContainer);
        // Assigned before initializeBottomSheet runs below, which reads the promo code from it.
        checkoutCartViewModel = CheckoutCartViewModel.getInstance(this);
        spartanUser = SpartanApplication.getSpartanUser();

        binding.includeLayoutCartWithSubTotal.rvCartItems.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.normal_margin), false, true));
        binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.rvItemsExtraCharges.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.normal_margin), false, true));
        Log.i(myTag, "CHECKOUT SHEET CART SIZE: " + addToCartWrapperResponseReceived.getCart().size());

        SegmentTracking.screenSegment(requireContext(), "Cart");

        // Only a result with a non-empty item list updates cartDataWrappers and currencyType. A
        // null response hides the progress overlay, a null result with response code 0 logs its
        // message, and every other case leaves the fields as they were.
        checkoutCartViewModel.getCartReviewCheckoutDetailWrapperMutableLiveData().observe(getViewLifecycleOwner(), new Observer<CartReviewWrapperResponse>() {
            @Override
            public void onChanged(CartReviewWrapperResponse cartReviewWrapperResponse) {
                if (cartReviewWrapperResponse == null) {
                    binding.layoutProgress.setVisibility(View.GONE);

                } else if (cartReviewWrapperResponse.getResult() == null && cartReviewWrapperResponse.getResponseCode() == 0) { // for network response
                    if (cartReviewWrapperResponse.getMessage() != null)
                        Log.e(myTag, "getCartReviewWrapperMutableLiveData Error: " + cartReviewWrapperResponse.getMessage());
                } else if (cartReviewWrapperResponse.getResult() == null) { // if cart size is null then don't process any further
                } else if (cartReviewWrapperResponse.getResult().getCartItems().isEmpty()) // if cart size is empty
                {
                } else {
                    Log.i(myTag, "--------------getCartReviewWrapperMutableLiveData--------------observer called: Cart Size: " + cartReviewWrapperResponse.getResult().getCartItems().size());
                    cartDataWrappers = cartReviewWrapperResponse.getResult().getCartItems();
                    currencyType = cartReviewWrapperResponse.getResult().getBillingSettings().getCurrencyType();


                }

            }
        });

        // The visible rect is only logged.
        Rect sheetRectDefault = UiUtils.getVisibleRectOfViewForViewLocationOnScreen(binding.standardBottomSheetContainer, true);
        // A spec of 0 is UNSPECIFIED with size 0, so the measured height is the sheet's own
        // content height, not limited by the screen.
        binding.standardBottomSheetContainer.measure(0, 0);
        currentSheetHeight = binding.standardBottomSheetContainer.getMeasuredHeight();

        Log.i(myTag, "initializeBottomSheet \n sheet rectf: " + sheetRectDefault + " currentSheetHeight:" + currentSheetHeight + "\n requiredViewHeight:" + REQUIRED_HEIGHT_FOR_CHECK_OUT);
        // Order matters: the sheet is filled first, then maximizeTheSheet compares the height
        // measured above with the required one.
        initializeBottomSheet();
        maximizeTheSheet();

//        Prevent with last  VIEW TOUCH
        binding.layoutProgress.setOnClickListener(v -> {

        });
        // Flags the click, scrolls the cart back to the top and reports the checkout start before
        // opening CheckoutReviewActivity. The fee argument is total minus subtotal, so a total of
        // 55.00 and a subtotal of 50.00 pass 5.00.
        binding.btnContinueReviewOrder.setOnClickListener(v -> {

            isContinueReviewOrderClicked = true;
            binding.scrollview.smoothScrollTo(0, 0);
            SegmentTracking.addSegmentForCheckoutStarted(requireActivity(),
                    checkoutCartViewModel.getPromoCodeName(), currencyType,
                    addToCartWrapperResponseReceived.getCart(),
                    addToCartWrapperResponseReceived.getPayment().getSubtotal(),
                    addToCartWrapperResponseReceived.getPayment().getTotal() - addToCartWrapperResponseReceived.getPayment().getSubtotal(),
                    addToCartWrapperResponseReceived.getToken());
            Intent intent = new Intent(getActivity(), CheckoutReviewActivity.class);
            getActivity().startActivity(intent);


        });

        return binding.getRoot();
    }

    /**
     * Rebuilds both lists, the amounts, the promo row, the ticket count, the state callback and
     * the spacer from addToCartWrapperResponseReceived. It can run repeatedly, because
     * setBottomSheetCallback replaces the earlier callback instead of adding another.
     */
    private void initializeBottomSheet() {
        // Initialize RecyclerView with adapter and data for the collapsed state
        binding.includeLayoutCartWithSubTotal.rvCartItems.setHasFixedSize(true);

        cartItemAdapter = new CartItemAdapter(addToCartWrapperResponseReceived.getCart(), cartRemoveListenerReceived);
        binding.includeLayoutCartWithSubTotal.rvCartItems.setAdapter(cartItemAdapter);

        CartDescribeListResponse cartDescribeListResponse = addToCartWrapperResponseReceived.getPayment();


        binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtSubTotalAmount.setText("$" + UiUtils.getAmount(cartDescribeListResponse.getSubtotal()));
        binding.txtTotalAmount.setText("$" + UiUtils.getAmount(cartDescribeListResponse.getTotal()));

        // A promo code in the view model shows the promotion row, with the discount taken as
        // original total minus total: 60.00 and 48.00 show "- $" followed by the amount for 12.00.
        // Without a code the row is hidden and its texts cleared, so no stale values remain after
        // an update.
        if (checkoutCartViewModel.getPromoCodeName() != null) {
            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.layoutPromotionApplied.setVisibility(View.VISIBLE);
            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtPromoCode.setText(getResources().getString(R.string.promo_code_with_promocode_label, checkoutCartViewModel.getPromoCodeName()));
            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtPromotionDiscountAmount.setText("- $" + UiUtils.getAmount(cartDescribeListResponse.getOriginalTotal() - cartDescribeListResponse.getTotal()));
        } else {
            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.layoutPromotionApplied.setVisibility(View.GONE);
            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtPromoCode.setText("");
            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtPromotionDiscountAmount.setText("");

        }

        binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.getRoot().setVisibility(View.VISIBLE);


        // RECYCLER VIEW SUB TOTAL
        binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.rvItemsExtraCharges.setHasFixedSize(true);
        CartItemExtraFeesAdapter cartItemDetailsAdapter = new CartItemExtraFeesAdapter(cartDescribeListResponse.getFees(), false);
        binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.rvItemsExtraCharges.setAdapter(cartItemDetailsAdapter);

        // Counts tickets, not cart lines: two entries with quantities 2 and 3 show 5.
        int totalTicketCount = 0;

        for (CartTicketData cartTicketData : addToCartWrapperResponseReceived.getCart()) {

            totalTicketCount = totalTicketCount + cartTicketData.getQuantity();
        }

        binding.txtCartCount.setText("" + totalTicketCount);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {


                // The arrow follows the state, 180 when expanded and 0 when collapsed, the same
                // pairing that toggleBottomSheet and the show and hide methods keep. STATE_HIDDEN
                // leaves the arrow as it is, and dragging or settling states change nothing.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        isScreenMaximized = false;
                        isContinueReviewOrderClicked = false;
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {

                        SegmentTracking.addSegmentForCartViewed(getActivity(),
                                addToCartWrapperResponseReceived.getToken(),
                                cartDataWrappers);
                        isScreenMaximized = true;
                        binding.imgCollapsingArrow.setRotation(180);
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        isScreenMaximized = false;
                        isContinueReviewOrderClicked = false;
                        binding.imgCollapsingArrow.setRotation(0);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        Log.i(myTag, "initializeBottomSheet CART SIZE: " + addToCartWrapperResponseReceived.getCart().size() + " State:" + sheetBehavior.getState() + " isScreenMaximized:" + isScreenMaximized);


        binding.layoutPeekHeight.setOnClickListener(v -> {
            toggleBottomSheet();
        });


        // The spacer at the end of the cart list is sized after a layout pass, when
        // bottomTotalView has a real height. The listener removes itself, so it runs once for each
        // call of this method.
        ViewTreeObserver viewTreeObserver = binding.bottomTotalView.getViewTreeObserver();

        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.bottomTotalView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams params = binding.includeLayoutCartWithSubTotal.blankSpace.getLayoutParams();
                    // The spacer gets the bar's height plus a third of it: a 90 px total bar gives
                    // 90 + 30 = 120 px.
                    params.height = (int) (binding.bottomTotalView.getHeight() + binding.bottomTotalView.getHeight() / 3f);
                    binding.includeLayoutCartWithSubTotal.blankSpace.setLayoutParams(params);

                }
            });


        }

        //if the screen was maximized before, make the sheet state expanded again
        if (isScreenMaximized) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.imgCollapsingArrow.setRotation(180);
        }
    }

    /**
     * MAXIMIZE THE BOTTOM SHEET IF IT IF NOT OF EXPECTED HEIGHT
     */
    private void maximizeTheSheet() {

        try {
            // The fresh MATCH_PARENT by WRAP_CONTENT params replace the sheet's own, so the
            // BottomSheetBehavior read from the current params must be set on them or the sheet
            // would lose its behavior. The height is raised to REQUIRED_HEIGHT_FOR_CHECK_OUT only
            // when the measured height is smaller.
            ViewGroup.LayoutParams coordinateLayoutPrams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            ((CoordinatorLayout.LayoutParams) coordinateLayoutPrams).setBehavior(BottomSheetBehavior.from(binding.standardBottomSheetContainer));
            if (currentSheetHeight < REQUIRED_HEIGHT_FOR_CHECK_OUT) {
                coordinateLayoutPrams.height = REQUIRED_HEIGHT_FOR_CHECK_OUT;
            }
            binding.standardBottomSheetContainer.setLayoutParams(coordinateLayoutPrams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Any state other than expanded, including collapsed, hidden or mid-drag, leads to expanding
     * plus a Cart page event; only the expanded state collapses. Returns early before onCreateView
     * has created the behavior.
     */
    public void toggleBottomSheet() {
        if (sheetBehavior == null)
            return;

        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.imgCollapsingArrow.setRotation(180);
            Properties properties = new Properties();
            properties.putValue("name", "Cart");
            properties.putValue("title", "Checkout Now");
            SegmentTracking.page(requireContext(),properties);

        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.imgCollapsingArrow.setRotation(0);

        }
    }

    /**
     * Moves the sheet to STATE_COLLAPSED, not STATE_HIDDEN; the callback then clears both static
     * flags.
     */
    public void hideAndCollapseSheet() {
        if (sheetBehavior == null)
            return;

        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.imgCollapsingArrow.setRotation(0);

    }

    /**
     * Expands the sheet without the page event that toggleBottomSheet sends.
     */
    public void showAndExpandSheet() {
        if (sheetBehavior == null)
            return;

        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.imgCollapsingArrow.setRotation(180);

    }

    /**
     * Acts on the shared view model from the last onCreateView, and does nothing if no view was
     * ever created.
     */
    public static void destroyCheckoutViewModel() {
        if (checkoutCartViewModel != null)
            checkoutCartViewModel.deleteAllDataFromCart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(myTag, myTag + "-------------onDestroy called--------------");
        // Clears the static reference only if it still points to this instance.
        if (homeCheckoutFragment == this)
            destroyInstance();
    }


}
