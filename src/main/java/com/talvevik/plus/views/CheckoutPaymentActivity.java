/*
 * Runs the last checkout screen. It shows the cart summary in a bottom sheet and lets the user
 * apply or remove a promo code. The user can pay with a saved Stripe card, a newly typed card or
 * Google Pay, or pay nothing when the total is zero. Click handlers call CheckoutCartViewModel
 * methods, and the LiveData observers registered in onCreate react to each result. Placing an
 * order is a fixed chain: cart validation, then order and payment intent creation, then Stripe or
 * Google Pay confirmation, then order completion, then cart deletion and a jump to
 * FirstTabActivity. The steps share fields such as the selected saved card id, the new-card
 * builder, the Google Pay flag, the error map and the static processing flag.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.CartItemAdapter;
import com.talvevik.plus.adapters.CartItemAddonListAdapter;
import com.talvevik.plus.adapters.CartItemExtraFeesAdapter;
import com.talvevik.plus.adapters.CheckoutCardSavedCardsAdapter;
import com.talvevik.plus.databinding.ActivityCheckoutPaymentBinding;
import com.talvevik.plus.interfacelistners.OnCartRemoveListener;
import com.talvevik.plus.models.AddToCartWrapperResponse;
import com.talvevik.plus.models.CartDescribeListResponse;
import com.talvevik.plus.models.CartTicketData;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.StripePaymentMethods;
import com.talvevik.plus.models.checkout.AddOn;
import com.talvevik.plus.models.checkout.AddonFee;
import com.talvevik.plus.models.checkout.AttendeeQuestion;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.models.checkout.CartValidationResponse;
import com.talvevik.plus.models.checkout.CommonResponse;
import com.talvevik.plus.models.checkout.CompleteOrderResponse;
import com.talvevik.plus.models.checkout.DeleteCartResponse;
import com.talvevik.plus.models.checkout.PaymentIntentRequest;
import com.talvevik.plus.models.checkout.PaymentIntentResponseData;
import com.talvevik.plus.models.checkout.ValidatePromoCodeResponse;
import com.talvevik.plus.models.checkout.ValidateTicketRequest;
import com.talvevik.plus.models.checkout.WaveTime;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.CustomTypefaceSpan;
import com.talvevik.plus.utils.DialogPaymentMethod;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CheckoutCartViewModel;
import com.talvevik.plus.views.fragments.RaceDetailFragment;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.exception.APIException;
import com.stripe.android.core.exception.AuthenticationException;
import com.stripe.android.core.exception.InvalidRequestException;
import com.stripe.android.exception.CardException;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.Token;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.view.StripeEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the saved-cards adapter's listener, so taps in that list come back to onCardSelected and
 * onCardRemoved with an index into savedCardArrayList.
 */
public class CheckoutPaymentActivity extends AppCompatActivity implements CheckoutCardSavedCardsAdapter.onSavedCardSelectedListener {

    /**
     * Static, so it is shared by every instance for the life of the process. Place Order sets it
     * to true once its checks pass. Any validation failure, API error, cancel or payment failure
     * sets it back to false, and so does a successful cart deletion. While it is true,
     * onBackPressed refuses to leave the screen.
     */
    public static boolean isPaymentIsBeingProcessed;
    String myTag = "CheckoutPaymentActivity";
    ActivityCheckoutPaymentBinding binding;
    SpartanUser spartanUser;
    private BottomSheetBehavior sheetBehavior;
    CartItemAdapter cartItemAdapter;
    CartItemExtraFeesAdapter cartItemExtraFeesAdapter;
    /**
     * Payment summary from the latest successful add-to-cart response, with subtotal, total,
     * original total and fees. It feeds the bottom-sheet totals, the promo check and the
     * order-completed tracking. It is null until the first such response arrives.
     */
    CartDescribeListResponse cartDescribeReceived = null;
    /**
     * Replaced wholesale by the cart list of each successful add-to-cart response, then handed to
     * a new CartItemAdapter. The remove-item listener indexes into this list by adapter position.
     */
    ArrayList<CartTicketData> cartDataList = new ArrayList<>();
    /**
     * Replaced only when an add-to-cart response carries a non-null add-ons list; otherwise the
     * previous list is shown again.
     */
    ArrayList<AddonFee> addonFeeArrayList = new ArrayList<>();
    CheckoutCartViewModel checkoutCartViewModel;
    /**
     * Latest cart review response that had a non-null result. Its cart items are the source for
     * cart validation, the order request, add-to-cart re-pricing calls and the country used by the
     * order APIs. It stays null until the review observer stores one.
     */
    CartReviewWrapperResponse cartReviewWrapperResponseReceived = null;

    /**
     * Counter that gives each tracked user action its own key in paymentInfoStep ("1", "2", ...).
     * It only ever grows; clearing paymentInfoStep does not reset it, so later keys continue from
     * the last number.
     */
    int step = 0;
    ArrayList<StripePaymentMethods.PaymentMethod> savedCardArrayList = new ArrayList<>();
    CheckoutCardSavedCardsAdapter savedCardsAdapter;
    String customerId = null;
    /**
     * Id of the chosen saved card. It and paymentMethodParamBuilder exclude each other: selecting
     * a saved card nulls the builder, and a successful new-card token nulls this id.
     */
    String paymentCardMethodID = null;
    /**
     * Filled from the typed card fields only after Stripe returns a token for them. The payment
     * intent observer uses it to create and confirm a new payment method.
     */
    PaymentMethodCreateParams.Card.Builder paymentMethodParamBuilder = null;
    String orderID = null;
    /**
     * Set together with orderID and the client secret from each successful order-and-intent
     * response. An empty or null value means the order needs no card charge and is completed
     * directly.
     */
    String paymentIntentId = null;
    String paymentIntentClientSecret = null;
    /**
     * Stripe account id and publishable key, copied from the view model in onCreate only when the
     * view model has non-empty values. Without a key, initializeStripePaymentConfigurations
     * creates no card launcher.
     */
    String STRIPE_ACCOUNT_ID = "";
    String STRIPE_PUBLISHABLE_KEY = "";
    PaymentLauncher cardPaymentLauncher;
    GooglePayLauncher googlePayLauncher;
    /**
     * Raw map of error kind to message, with keys numberError, expiryError, cvvError,
     * cardException, exception and otherException. Each input listener puts or removes only its
     * own key. Any entry left in the map keeps the shared error area red, and showErrorView joins
     * all stored messages into txtError.
     */
    HashMap errors = new HashMap();
    /**
     * Minimum CVC length that checkAddCard accepts. It is 3 until the card number listener first
     * fires, then it becomes the first length in the detected brand's CVC set.
     */
    int cvvLengthRequired = 3;
    /**
     * Routes the payment intent observer to Google Pay. It is set before the terms check on the
     * Google Pay click, and cleared on a Google Pay cancel or failure and when the error popup's
     * button is tapped.
     */
    boolean isGooglePaySelectedForPayment = false;
    /**
     * Ticket type id, as text, of the cart item the user asked to remove. While it is non-null,
     * the next successful add-to-cart response counts as the removal result: the observer reloads
     * the cart review and resets it to null.
     */
    String cartItemIDBeingRemoved = null;
    /**
     * Set when the promo is removed and reset by Apply. While true,
     * isPromoCodeApplicableForProduct returns at once, so the promo-free re-pricing does not
     * republish the old promo response.
     */
    boolean isPromoCodeRemoveClicked = false;
    /**
     * One-shot flag set in onCreate. The first successful add-to-cart response consumes it to load
     * the saved cards once.
     */
    boolean isCallGetPaymentMethods = false;
    /**
     * True when the latest non-empty add-to-cart response has a total of exactly 0. It lets Place
     * Order proceed with no saved card and no new card.
     */
    boolean isKillerDealFound = false;
    /**
     * The card listeners publish true when all three fields pass checkCardInputDetailsAreValid,
     * and null otherwise. The observer returns on null and only acts on true. The initial false
     * never triggers tokenization either.
     */
    MutableLiveData<Boolean> isCardDetailValid = new MutableLiveData<>(false);
    /**
     * True only after a successful token let the builder be filled from the fields. Place Order
     * rejects a builder without it, and selecting a saved card resets it.
     */
    boolean isCardValidationPassed = false;
    /**
     * Segment properties collecting the user's steps under numbered keys. The payment intent
     * observer adds checkout id, method and step count, sends them, then clears them.
     */
    Properties paymentInfoStep = new Properties();
    /**
     * Tracking label set by the Google Pay, Place Order and Sezzle clicks. It is sent with the
     * payment-info events and stays at its last value between attempts.
     */
    String payment_method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated through data binding with no parent, and its root becomes the content view. The
        // binding must exist before any helper below runs, because every one of them reaches views
        // through it.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_checkout_payment, null, false);
        setContentView(binding.getRoot());
        // Sends a Segment screen event, then a page event naming the order review screen as
        // referrer.
        SegmentTracking.screenSegment(CheckoutPaymentActivity.this, "Checkout");
        Properties page = new Properties();
        page.putValue("name", "Checkout");
        page.putValue("referrer", "Order Review");
        page.putValue("title", "Checkout");
        SegmentTracking.page(CheckoutPaymentActivity.this, page);

        spartanUser = SpartanApplication.getSpartanUser();

        // Both buttons start disabled. A valid new card, a saved-card selection or a zero total
        // enables Place Order later. The progress overlay is raised above its siblings so it
        // covers the screen whenever it is shown.
        updateAddCardEnable(false);
        updatePlaceOrderButtonEnable(false);
        binding.layoutProgress.bringToFront();

        checkoutCartViewModel = CheckoutCartViewModel.getInstance(this);
        // Gives three LiveData fresh instances and resets five others to null before any observer
        // is attached. LiveData hands its current value to each new active observer, so a result
        // left over from an earlier checkout would otherwise arrive as if new. Each observer below
        // returns early on null.
        checkoutCartViewModel.setPromoCodeAppliedMutableLiveData(new MutableLiveData<>());
        checkoutCartViewModel.setCardRemovedMutableDataLive(new MutableLiveData<>());
        checkoutCartViewModel.setCardSavedMutableDataLive(new MutableLiveData<>());
        checkoutCartViewModel.getIsCartValidated().setValue(null);
        checkoutCartViewModel.getCartValidationForErrorLiveData().setValue(null);
        checkoutCartViewModel.getPaymentMethods().setValue(null);
        checkoutCartViewModel.getCheckoutOrdersPaymentIntentDataLive().setValue(null);
        checkoutCartViewModel.getCompletedOrderMutableLiveData().setValue(null);
        initializeCardInputs();
        initializeControlsClickListeners();
        createPrivacyPolicyAndTermsClickable();
        // Adds spacing to the cart list, the add-ons list and the fees list. The last argument is
        // false only for the fees list.
        binding.includeLayoutCartWithSubTotal.rvCartItems.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.normal_margin),
                false, true));
        binding.includeLayoutCartWithSubTotal.rvAddOnsItems.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.normal_margin),
                false, true));
        binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.rvItemsExtraCharges.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.normal_margin),
                false, false));

        // customerId stays null unless the view model has a non-empty Stripe customer id. The cart
        // review observer stores that id in the view model, not here, so this copy is taken only
        // once, at creation.
        if (checkoutCartViewModel.getCustomerID() != null && !checkoutCartViewModel.getCustomerID().isEmpty()) {
            customerId = checkoutCartViewModel.getCustomerID();
        }
        // Both Stripe values come from the keys that the cart review observer saved in the view
        // model. This copy happens before initializeStripePaymentConfigurations, which reads
        // STRIPE_PUBLISHABLE_KEY.
        if (checkoutCartViewModel.getStripeKeys() != null && checkoutCartViewModel.getStripeKeys().getPublishableKey() != null && !checkoutCartViewModel.getStripeKeys().getPublishableKey().isEmpty()) {
            STRIPE_PUBLISHABLE_KEY = checkoutCartViewModel.getStripeKeys().getPublishableKey();
        }
        if (checkoutCartViewModel.getStripeKeys() != null && checkoutCartViewModel.getStripeKeys().getAccountId() != null && !checkoutCartViewModel.getStripeKeys().getAccountId().isEmpty()) {
            STRIPE_ACCOUNT_ID = checkoutCartViewModel.getStripeKeys().getAccountId();
        }
        // Set before the observers attach, so the first successful add-to-cart response they
        // receive triggers the saved-card fetch.
        isCallGetPaymentMethods = true;
        addObserverForCartApis();
        addObserverForPaymentsMethodsSaveCards();
        addObserverForCartValidateAndThenPayment();
        initializeStripePaymentConfigurations();
        initializeGooglePayWithStripe();

        binding.rvSavedCardsList.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.normal_margin),
                false, true));
        // Starts over the empty initial list. The payment methods observer later binds a new
        // adapter to the list it receives.
        savedCardsAdapter = new CheckoutCardSavedCardsAdapter(CheckoutPaymentActivity.this, savedCardArrayList, CheckoutPaymentActivity.this);
        binding.rvSavedCardsList.setAdapter(savedCardsAdapter);
    }

    /**
     * Toggles the Add Card button and dims it to half opacity while disabled.
     */
    private void updateAddCardEnable(boolean shouldEnable) {
        binding.btnAddPaymentCard.setEnabled(shouldEnable);
        if (shouldEnable)
            binding.btnAddPaymentCard.setAlpha(1.0f);
        else
            binding.btnAddPaymentCard.setAlpha(0.5f);
    }

    private void updatePlaceOrderButtonEnable(boolean shouldEnable) {
        binding.btnPlaceOrder.setEnabled(shouldEnable);
        if (shouldEnable)
            binding.btnPlaceOrder.setAlpha(1.0f);
        else
            binding.btnPlaceOrder.setAlpha(0.5f);
    }

    /**
     * Google Pay is a layout, not a button, so only its clickability is toggled, and it is dimmed
     * to 0.4. The launcher's readiness callback drives this.
     */
    private void updateGooglePayButtonEnable(boolean shouldEnable) {
        binding.layoutButtonGPay.setClickable(shouldEnable);
        if (shouldEnable)
            binding.layoutButtonGPay.setAlpha(1.0f);
        else
            binding.layoutButtonGPay.setAlpha(0.4f);
    }

    /**
     * Sets up the three Stripe card fields. Each field's error listener updates its own key in
     * errors, refreshes the error display and republishes isCardDetailValid. The observer at the
     * end of this method turns a true value into a Stripe token request and, on success, enables
     * Add Card and Place Order.
     */
    private void initializeCardInputs() {
        binding.groupAddCardDetail.setVisibility(View.GONE);
        binding.cardBrandView.setBrand(CardBrand.Unknown);
        binding.edtCardNumber.setErrorColor(getResources().getColor(R.color.colorError));
        binding.edtExpiryDate.setErrorColor(getResources().getColor(R.color.colorError));
        binding.edtCvc.setErrorColor(getResources().getColor(R.color.colorError));

        // Besides error handling, this listener keeps the brand icon and the CVC field's input
        // filters in step with the brand detected from the number.
        binding.edtCardNumber.setErrorMessageListener(new StripeEditText.ErrorMessageListener() {
            @Override
            public void displayErrorMessage(@Nullable String errorMessage) {
                //errorMessage is null when there is no error
                Log.i(myTag, "edtCardNumber Brand Name: " + binding.edtCardNumber.getCardBrand().getDisplayName() + " CVV LENGTH: " + binding.edtCardNumber.getCardBrand().getCvcLength() + " Brand Icon: " + binding.edtCardNumber.getCardBrand().getIcon() + " Card input Error: " + errorMessage + " IsCardValid: " + binding.edtCardNumber.isCardNumberValid());
                if (binding.edtCardNumber.getCardBrand() != null) {
                    binding.cardBrandView.setBrand(binding.edtCardNumber.getCardBrand());

                    // Rejects a whole inserted chunk if any character in it is not a digit.
                    // Returning "" drops the insertion and returning null keeps it. For example,
                    // pasting "12a" inserts nothing, while "123" is kept.
                    InputFilter filter = new InputFilter() {
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            for (int i = start; i < end; i++) {
                                Pattern mPattern = Pattern.compile("[1234567890]*");
                                Matcher matcher = mPattern.matcher(String.valueOf(source.charAt(i)));
                                if (!matcher.matches()) {
                                    return "";
                                }
                            }
                            return null;
                        }
                    };
                    // The first CVC length in the brand's set becomes the required length, and the
                    // brand's largest CVC length becomes the field's maximum. For example, a brand
                    // whose set holds only 3 caps the CVC at 3 digits.
                    cvvLengthRequired = (int) binding.edtCardNumber.getCardBrand().getCvcLength().toArray()[0];
                    // setFilters replaces all earlier filters on the CVC field, so each brand
                    // change installs the digit filter plus a length cap at the brand's largest
                    // CVC length.
                    binding.edtCvc.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(binding.edtCardNumber.getCardBrand().getMaxCvcLength())});
                }
                // The number error is kept only while Stripe reports a message and the number is
                // still invalid. Otherwise the key is dropped and the text colour is reset from
                // the error colour that a token failure may have set.
                if (errorMessage != null && !binding.edtCardNumber.isCardNumberValid()) {
                    errors.put("numberError", errorMessage);
                } else {
                    errors.remove("numberError");
                    binding.edtCardNumber.setTextColor(getResources().getColor(R.color.colorBlackLight));
                }
                // Any change to the number clears a card-level token failure, so its message does
                // not stay after the user edits the card.
                if (errors.containsKey("cardException")) {
                    errors.remove("cardException");
                }
                // The decision reads the whole map. An expiry or CVC error keeps the error state
                // even when the number itself is fine, and the layout then receives this field's
                // message, which may be null.
                if (errors.size() > 0) {
                    binding.cardNumberTextInputLayout.setError(errorMessage);
                    // When the layout has exactly two children, the second is hidden. The text
                    // itself is shown through showErrorView in the shared txtError area.
                    if (binding.cardNumberTextInputLayout.getChildCount() == 2)
                        binding.cardNumberTextInputLayout.getChildAt(1).setVisibility(View.GONE);
                    binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorError));
                    binding.layoutError.setVisibility(View.VISIBLE);
                    showErrorView();
                } else {
                    binding.cardNumberTextInputLayout.setError(null);
                    binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorBlackLight));
                    binding.layoutError.setVisibility(View.GONE);
                    binding.txtError.setText("");
                }
                // Republishing on every listener call matters because LiveData dispatches each
                // setValue, even with an unchanged value. Every valid state therefore reaches the
                // tokenizing observer.
                if (checkCardInputDetailsAreValid(errorMessage)) {
                    isCardDetailValid.setValue(true);
                } else {
                    isCardDetailValid.setValue(null);
                }
            }
        });
        // The expiry listener first resets the text colour, since a token failure for an invalid
        // expiry year paints it red.
        binding.edtExpiryDate.setErrorMessageListener(new StripeEditText.ErrorMessageListener() {
            @Override
            public void displayErrorMessage(@Nullable String errorMessage) {
                //errorMessage is null when there is no error
                Log.i(myTag, "edtExpiryDate ERROR: " + errorMessage + "  Expiry: " + binding.edtExpiryDate.getText());
                binding.edtExpiryDate.setTextColor(getResources().getColor(R.color.colorBlackLight));
                if (errorMessage != null) {
                    errors.put("expiryError", errorMessage);
                } else {
                    errors.remove("expiryError");
                }
                // The error area is hidden only when no field has an error left, judged from the
                // whole map.
                if (errors.size() > 0) {
                    binding.cardExpiryDateTextInputLayout.setError(errorMessage);
                    if (binding.cardExpiryDateTextInputLayout.getChildCount() == 2)
                        binding.cardExpiryDateTextInputLayout.getChildAt(1).setVisibility(View.GONE);
                    binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorError));
                    showErrorView();
                } else {
                    binding.cardExpiryDateTextInputLayout.setError(null);
                    binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorBlackLight));
                    binding.layoutError.setVisibility(View.GONE);
                    binding.txtError.setText("");
                }
                if (checkCardInputDetailsAreValid(errorMessage)) {
                    isCardDetailValid.setValue(true);
                } else {
                    isCardDetailValid.setValue(null);
                }
            }
        });
        // The CVC listener follows the same pattern under the cvvError key; digit and length
        // limits come from the filters set by the number listener.
        binding.edtCvc.setErrorMessageListener(new StripeEditText.ErrorMessageListener() {
            @Override
            public void displayErrorMessage(@Nullable String errorMessage) {
                //errorMessage is null when there is no error
                Log.i(myTag, "edtCvc ERROR: " + errorMessage);
                if (errorMessage != null) {
                    errors.put("cvvError", errorMessage);
                } else {
                    errors.remove("cvvError");
                }
                if (errors.size() > 0) {
                    binding.cardCvvTextInputLayout.setError(errorMessage);
                    if (binding.cardCvvTextInputLayout.getChildCount() == 2)
                        binding.cardCvvTextInputLayout.getChildAt(1).setVisibility(View.GONE);
                    binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorError));
                    showErrorView();
                } else {
                    binding.cardCvvTextInputLayout.setError(null);
                    binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorBlackLight));
                    binding.layoutError.setVisibility(View.GONE);
                    binding.txtError.setText("");
                }
                if (checkCardInputDetailsAreValid(errorMessage)) {
                    isCardDetailValid.setValue(true);
                } else {
                    isCardDetailValid.setValue(null);
                }
            }
        });

        // Tokenizes the typed card each time true is published and the expiry date parses and the
        // number is valid. A successful token is the signal that the card is usable: it enables
        // both buttons and fills paymentMethodParamBuilder. The token itself is not kept.
        isCardDetailValid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isCardValid) {
                Log.e(myTag, "============================isCardDetailValid called============================isValid:" + isCardValid);
                if (isCardValid == null) {
                    return;
                }
                if (isCardValid && binding.edtExpiryDate.getValidatedDate() != null && binding.edtCardNumber.isCardNumberValid()) {
                    // Built from the current raw field text; getValidatedDate supplies the month
                    // and year parsed from the expiry field.
                    CardParams cardParams = new CardParams(
                            binding.edtCardNumber.getText().toString(),
                            binding.edtExpiryDate.getValidatedDate().getMonth(),
                            binding.edtExpiryDate.getValidatedDate().getYear(),
                            binding.edtCvc.getText().toString()
                    );
                    // Note: Make sure to set context and publishableKey before accepting and calling this method
                    // Collect card details on the client side
                    try {
                        Stripe stripe = new Stripe(getApplicationContext(), STRIPE_PUBLISHABLE_KEY, STRIPE_ACCOUNT_ID, false);
                        stripe.createCardToken(
                                cardParams,
                                new ApiResultCallback<Token>() {
                                    @Override
                                    public void onSuccess(@NonNull final Token result) {
                                        Log.i("CardToken", "createCardToken CardToken received: " + (result != null));
                                        if (result == null) {
                                            return;
                                        }
                                        UiUtils.hideKeyboard(CheckoutPaymentActivity.this, binding.getRoot());
                                        updateAddCardEnable(true);
                                        updatePlaceOrderButtonEnable(true);
                                        errors.clear();
                                        binding.cardExpiryDateTextInputLayout.setError(null);
                                        binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorBlackLight));
                                        binding.layoutError.setVisibility(View.GONE);
                                        binding.txtError.setText("");
                                        try {
                                            paymentMethodParamBuilder = new PaymentMethodCreateParams.Card.Builder();
                                            paymentMethodParamBuilder.setNumber(binding.edtCardNumber.getText().toString());
                                            paymentMethodParamBuilder.setExpiryMonth(binding.edtExpiryDate.getValidatedDate().getMonth());
                                            paymentMethodParamBuilder.setExpiryYear(binding.edtExpiryDate.getValidatedDate().getYear());
                                            paymentMethodParamBuilder.setCvc(binding.edtCvc.getText().toString());

                                            Log.i("CardToken", "createCardToken hasPaymentMethodParamBuilder: " + (paymentMethodParamBuilder != null));
                                            // Clearing the saved-card id makes the payment intent
                                            // observer take the new-card branch instead of the
                                            // saved-card branch.
                                            paymentCardMethodID = null;
                                            isCardValidationPassed = true;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // If building fails, the flag is false, and Place
                                            // Order rejects the partly built builder with a "valid
                                            // card details" toast.
                                            isCardValidationPassed = false;
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull final Exception error) {
                                        Log.e(myTag, "isCardDetailValid onError::" + error.getMessage());
                                        if (error instanceof CardException) {
                                            // Matching is on the exact message text, so any other
                                            // wording falls through to the generic cardException
                                            // branch.
                                            if (error.getMessage().equals("Your card's expiration year is invalid.")) {
                                                Log.e(myTag, "createCardToken CardException: GONE IN for card expiry:" + error.getMessage());
                                                errors.put("expiryError", error.getMessage());
                                                binding.cardExpiryDateTextInputLayout.setError(error.getMessage());
                                                binding.edtExpiryDate.setTextColor(getResources().getColor(R.color.colorError));
                                                if (binding.cardExpiryDateTextInputLayout.getChildCount() == 2)
                                                    binding.cardExpiryDateTextInputLayout.getChildAt(1).setVisibility(View.GONE);
                                                binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorError));
                                            } else if (error.getMessage().contains("Your request was in live mode")) {
                                                Log.e(myTag, "createCardToken CardException: GONE IN TEST CARD ADDED:" + error.getMessage());
                                                errors.put("cardException", error.getMessage());
                                                binding.cardNumberTextInputLayout.setError(error.getMessage());
                                                binding.edtCardNumber.setTextColor(getResources().getColor(R.color.colorError));
                                                if (binding.cardNumberTextInputLayout.getChildCount() == 2)
                                                    binding.cardNumberTextInputLayout.getChildAt(1).setVisibility(View.GONE);
                                                binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorError));
                                            } else {
                                                Log.e(myTag, "createCardToken CardException GONE IN ELSE for card expiry:" + error.getMessage());
                                                errors.put("cardException", error.getMessage());
                                            }
                                            showErrorView();
                                            binding.layoutProgress.setVisibility(View.GONE);
                                        } else if (error instanceof AuthenticationException | error instanceof InvalidRequestException | error instanceof APIConnectionException | error instanceof APIException) {
                                            Log.e(myTag, "createCardToken CardException GONE IN AuthenticationException|InvalidRequestException|APIConnectionException Error:" + error.getMessage());
                                            errors.put("exception", error.getMessage());
                                            showErrorView();
                                            binding.layoutProgress.setVisibility(View.GONE);
                                            error.printStackTrace();
                                        } else {
                                            Log.e(myTag, "createCardToken CardException GONE IN Exception Error:" + error.getMessage());
                                            errors.put("otherException", error.getMessage());
                                            showErrorView();
                                            error.printStackTrace();
                                            binding.layoutProgress.setVisibility(View.GONE);
                                        }
                                    }
                                }
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Registers every click and text listener on the screen. The payment buttons at the end start
     * the chain continued by the observers.
     */
    private void initializeControlsClickListeners() {
        binding.imgCloseScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // An empty listener on the progress overlay consumes taps, so views underneath cannot be
        // used while a request is running.
        binding.layoutProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Switches from the "add promo" row to the input row and empties the input.
        binding.btnAddPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutAddPromoCode.setVisibility(View.GONE);
                binding.layoutApplyPromoCode.setVisibility(View.VISIBLE);
                binding.layoutPromoCodeApplied.setVisibility(View.GONE);
                binding.edtPromoCode.getText().clear();
            }
        });
        // Saves the trimmed code in the view model before validating, because later steps (labels,
        // order request, tracking) read the name from the view model. The result arrives in the
        // promo LiveData observer.
        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the removal flag lets the next add-to-cart re-pricing judge the new
                // code again.
                isPromoCodeRemoveClicked = false;
                if (binding.edtPromoCode.getText().toString().trim().isEmpty()) {
                    binding.textInputPromoCode.setError("Please enter promo code");
                } else {
                    UiUtils.hideKeyboard(CheckoutPaymentActivity.this, binding.getRoot());
                    binding.btnApply.setEnabled(false);
                    binding.btnApply.setAlpha(0.5f);
                    binding.layoutProgress.setVisibility(View.VISIBLE);

                    checkoutCartViewModel.setPromoCodeName(binding.edtPromoCode.getText().toString().trim());
                    checkoutCartViewModel.validatePromoCode(spartanUser.getSpartanCountryCode(), checkoutCartViewModel.getPromoCodeName());
                }
            }
        });
        binding.textInputPromoCode.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.textInputPromoCode.setError(null);
                binding.edtPromoCode.getText().clear();
            }
        });
        // Any edit clears the error. Apply and the clear icon are available only while the field
        // holds at least one character.
        binding.edtPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                binding.textInputPromoCode.setError(null);
                if (s.length() > 0) {
                    binding.textInputPromoCode.setEndIconDrawable(R.drawable.ic_clear_text);

                    binding.btnApply.setEnabled(true);
                    binding.btnApply.setAlpha(1.0f);
                } else {
                    binding.textInputPromoCode.setEndIconDrawable(null);

                    binding.btnApply.setEnabled(false);
                    binding.btnApply.setAlpha(0.5f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Removes the promo: it restores the add row, shows the payment list again, clears the
        // stored name, and re-sends the cart to add-to-cart so totals are recomputed without the
        // code. Place Order stays enabled only if a saved card is selected; a tokenized new card
        // must be chosen again.
        binding.txtRemovePromoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutAddPromoCode.setVisibility(View.VISIBLE);
                binding.layoutApplyPromoCode.setVisibility(View.GONE);
                binding.layoutPromoCodeApplied.setVisibility(View.GONE);
                binding.layoutPaymentsList.setVisibility(View.VISIBLE);
                binding.layoutKillerDeal.setVisibility(View.GONE);
                checkoutCartViewModel.setPromoCodeName(null);
                isPromoCodeRemoveClicked = true;
                if (paymentCardMethodID == null || paymentCardMethodID.isEmpty())
                    updatePlaceOrderButtonEnable(false);
                binding.layoutProgress.setVisibility(View.VISIBLE);
                // Needs the cart review result to be loaded, since its cart items are sent as the
                // cart to re-price.
                checkoutCartViewModel.callAddToCartWrapperApiWithArrayData(spartanUser.getCartToken(), spartanUser.getEmail(), cartReviewWrapperResponseReceived.getResult().getCartItems());
            }
        });

        // Clears only non-empty fields and resets the brand icon. The card-saved observer also
        // triggers this through performClick to empty the form after a save.
        binding.txtClearCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cardBrandView.setBrand(CardBrand.Unknown);
                binding.edtCardNumber.setFocusable(true);
                try {
                    if (!binding.edtCardNumber.getText().toString().isEmpty())
                        binding.edtCardNumber.getText().clear();
                    if (!binding.edtExpiryDate.getText().toString().isEmpty())
                        binding.edtExpiryDate.getText().clear();
                    if (!binding.edtCvc.getText().toString().isEmpty())
                        binding.edtCvc.getText().clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.btnAddPaymentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAddCard();
            }
        });
        // The Google Pay flag and label are set before the terms check, so they stay set even when
        // the toast stops the flow. With terms accepted, cart validation starts, and the payment
        // intent observer later sees the flag and presents Google Pay.
        binding.layoutButtonGPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGooglePaySelectedForPayment = true;
                payment_method = "Google Pay";
                if (binding.chkPlaceOrderTerms.isChecked()) {
                    paymentInfoStep.putValue(String.valueOf(++step), "check Terms and Condition");
                    paymentInfoStep.putValue(String.valueOf(++step), "GPay");
                    callCartValidatorApi();
                } else {
                    Toast.makeText(getApplicationContext(), "Please select the Terms of Purchase and Privacy Policy", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Guards before validating the cart. Without a zero-total deal, either a new-card builder
        // or a saved-card id must exist. A builder must also have passed tokenization. For
        // example, with isKillerDealFound true and neither method set, the first check passes.
        // Both failures reset the processing flag and disable the button.
        binding.btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_method = "Credit Card";
                Log.e(myTag, "btnPlaceOrder orderID: " + orderID + " paymentIntentId:" + paymentIntentId + " isGooglePaySelectedForPayment: " + isGooglePaySelectedForPayment + " paymentCardMethodID: " + paymentCardMethodID + " isCardValidationPassed:" + isCardValidationPassed + " hasPaymentMethodParamBuilder:" + (paymentMethodParamBuilder != null) + " isKillerDealFound:" + isKillerDealFound);
                if (!isKillerDealFound && (paymentMethodParamBuilder == null && (paymentCardMethodID == null || paymentCardMethodID.isEmpty()))) {
                    isPaymentIsBeingProcessed = false;
                    Toast.makeText(getApplicationContext(), "Please first select payment method", Toast.LENGTH_SHORT).show();
                    updatePlaceOrderButtonEnable(false);
                    return;
                } else if (paymentMethodParamBuilder != null && !isCardValidationPassed) {
                    isPaymentIsBeingProcessed = false;
                    Toast.makeText(getApplicationContext(), "Please select valid card details", Toast.LENGTH_SHORT).show();
                    updatePlaceOrderButtonEnable(false);
                    return;
                }
                if (binding.chkPlaceOrderTerms.isChecked()) {
                    paymentInfoStep.putValue(String.valueOf(++step), "check Terms and Condition");
                    paymentInfoStep.putValue(String.valueOf(++step), "Place Order");
                    // Set only after the terms are accepted. From here until a failure or cart
                    // deletion, back navigation is blocked.
                    isPaymentIsBeingProcessed = true;
                    callCartValidatorApi();
                } else {
                    Toast.makeText(getApplicationContext(), "Please select the Terms of Purchase and Privacy Policy", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Disables both buttons until the new card tokenizes, then opens the card form.
        binding.rdoAddNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAddCardEnable(false);
                updatePlaceOrderButtonEnable(false);
                selectPaymentRadio(binding.rdoAddNewCard);
                // Must run after selectPaymentRadio, which hides the card form; the scroll is
                // posted so it runs after the form has been laid out visible.
                binding.groupAddCardDetail.setVisibility(View.VISIBLE);
                binding.layoutNestedScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.layoutNestedScroll.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });
        // Only updates the label and the radio state.
        binding.chkSezzle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_method = "Sezzle";
                selectPaymentRadio(binding.chkSezzle);
            }
        });
    }

    /**
     * Unchecks both radios. With a non-null argument, it checks that radio, hides the card form
     * and deselects every saved card. With null, it only unchecks the radios and leaves saved-card
     * selection as it is.
     */
    private void selectPaymentRadio(AppCompatRadioButton radioButtonSelected) {
        binding.rdoAddNewCard.setChecked(false);
        binding.chkSezzle.setChecked(false);
        if (radioButtonSelected != null) {
            radioButtonSelected.setChecked(true);
            binding.groupAddCardDetail.setVisibility(View.GONE);

            for (StripePaymentMethods.PaymentMethod card : savedCardArrayList) {
                card.setSelected(false);
            }
            savedCardsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Makes the tapped saved card the payment method. It drops any new-card builder and token
     * result, empties the typed fields, disables Add Card and enables Place Order.
     */
    @Override
    public void onCardSelected(int position) {
        // The index comes from the adapter, which is built over this same list object.
        paymentCardMethodID = savedCardArrayList.get(position).getId();
        paymentMethodParamBuilder = null;
        isCardValidationPassed = false;
        binding.edtCardNumber.getText().clear();
        binding.edtExpiryDate.getText().clear();
        binding.edtCvc.getText().clear();
        updateAddCardEnable(false);
        UiUtils.hideKeyboard(this, binding.getRoot());
        Log.e("Payment", "onCardSelected paymentCardMethodID:" + paymentCardMethodID);

        updatePlaceOrderButtonEnable(true);

        // Passing null unchecks the radios without deselecting saved cards, and the tapped card is
        // marked selected right after.
        selectPaymentRadio(null);
        savedCardArrayList.get(position).setSelected(true);
        binding.groupAddCardDetail.setVisibility(View.GONE);

        paymentInfoStep.putValue(String.valueOf(++step), "Card Selected");

        savedCardsAdapter.notifyDataSetChanged();
    }

    /**
     * An index outside the list (including an empty list) triggers a fresh fetch of saved cards
     * instead of a removal.
     */
    @Override
    public void onCardRemoved(int position) {
        if (savedCardArrayList.isEmpty() || savedCardArrayList.size() <= position) {
            checkoutCartViewModel.callCheckoutGetPaymentMethods(customerId);
            return;
        }
        // If the card being removed is the selected one, the selection is dropped and Place Order
        // disabled before the dialog opens, so this happens even if the user then cancels.
        if (savedCardArrayList.get(position).isSelected()) {
            paymentCardMethodID = null;
            updatePlaceOrderButtonEnable(false);
        }
        paymentInfoStep.putValue(String.valueOf(++step), "Card Removed");
        showRemoveCardConfirmDialog(position);
    }

    /**
     * On OK, it sends the customer id and the card's payment method id to the remove API. The
     * result arrives in the card-removed observer, which refetches the list on success.
     */
    private void showRemoveCardConfirmDialog(int position) {
        GenericCustomDialog myDialog = new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
            @Override
            public void okButtonClicked() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("customer_id", customerId);
                // The index is resolved against savedCardArrayList when OK is tapped, not when the
                // dialog opens.
                params.put("payment_method_id", savedCardArrayList.get(position).getId());
                binding.layoutProgress.setVisibility(View.VISIBLE);
                checkoutCartViewModel.callRemoveCard(params);
            }

            @Override
            public void cancelButtonClicked() {

            }
        })
                .setTitle(getString(R.string.remove_card_title))
                .setBody(getString(R.string.remove_card_description))
                .setOkButtonText(getString(R.string.yes_remove_card))
                .setCancelButtonText(getString(R.string.cancel))
                .hideCancelButton(false)
                .setDismissible(true)
                .updateDialogLightTheme(true)
                .build();
        myDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    /**
     * On OK, it sends the cart to add-to-cart with cartItemIDBeingRemoved marked for removal and
     * drops that id from the view model's selected time map. The add-to-cart observer then sees
     * the pending id and reloads the cart review.
     */
    private void openRemoveItemConfirmationDialog() {
        GenericCustomDialog myDialog = new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
            @Override
            public void okButtonClicked() {
                binding.layoutProgress.setVisibility(View.VISIBLE);
                checkoutCartViewModel.callAddToCartWrapperApiToRemoveItem(spartanUser.getCartToken(), cartItemIDBeingRemoved, spartanUser.getEmail(), cartReviewWrapperResponseReceived.getResult().getCartItems());
                checkoutCartViewModel.getSelectedTimeAndSpartanMapData().remove(cartItemIDBeingRemoved);
            }

            @Override
            public void cancelButtonClicked() {

            }
        })
                .setTitle(getString(R.string.remove_cart_title))
                .setBody(getString(R.string.remove_cart_description))
                .setOkButtonText(getString(R.string.yes_remove_item))
                .setCancelButtonText(getString(R.string.cancel))
                .hideCancelButton(false)
                .setDismissible(true)
                .updateDialogLightTheme(true)
                .build();
        myDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    /**
     * Runs after each successful add-to-cart response. It rebuilds the cart, add-on and fee
     * adapters over the current lists and fills the totals and the promo row. It then reattaches
     * the bottom-sheet callback, the expand and collapse clicks, and a one-time layout listener.
     */
    private void initializeBottomSheet() {

        if (cartDescribeReceived != null) {
            binding.includeLayoutCartWithSubTotal.rvCartItems.setHasFixedSize(true);
            cartItemAdapter = new CartItemAdapter(cartDataList, onItemRemoveClicked);
            binding.includeLayoutCartWithSubTotal.rvCartItems.setAdapter(cartItemAdapter);

            binding.includeLayoutCartWithSubTotal.rvAddOnsItems.setHasFixedSize(true);
            CartItemAddonListAdapter cartItemAddonListAdapter = new CartItemAddonListAdapter(addonFeeArrayList);
            binding.includeLayoutCartWithSubTotal.rvAddOnsItems.setAdapter(cartItemAddonListAdapter);

            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtSubTotalAmount.setText("$" + UiUtils.getAmount(cartDescribeReceived.getSubtotal()));
            binding.txtTotalAmount.setText("$" + UiUtils.getAmount(cartDescribeReceived.getTotal()));
            binding.txtCartTotalAmountOnRight.setText("$" + UiUtils.getAmount(cartDescribeReceived.getTotal()));
            // The promo row depends only on a name being stored, so it shows even when the
            // discount works out to zero.
            if (checkoutCartViewModel.getPromoCodeName() != null) {
                binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.layoutPromotionApplied.setVisibility(View.VISIBLE);
                binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtPromoCode.setText(getResources().getString(R.string.promo_code_with_promocode_label, checkoutCartViewModel.getPromoCodeName()));
                // The discount shown is the original total minus the total. For example, 120 and
                // 100 pass 20 to UiUtils.getAmount, displayed after "- $".
                binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtPromotionDiscountAmount.setText("- $" + UiUtils.getAmount(cartDescribeReceived.getOriginalTotal() - cartDescribeReceived.getTotal()));
            } else {
                binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.layoutPromotionApplied.setVisibility(View.GONE);
                binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtPromoCode.setText("");
                binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.txtPromotionDiscountAmount.setText("");
            }
            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.getRoot().setVisibility(View.VISIBLE);


            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.rvItemsExtraCharges.setHasFixedSize(true);
            cartItemExtraFeesAdapter = new CartItemExtraFeesAdapter(cartDescribeReceived.getFees(), true);
            binding.includeLayoutCartWithSubTotal.includeLayoutSubtotals.rvItemsExtraCharges.setAdapter(cartItemExtraFeesAdapter);
        }

        sheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet);
        // The sheet's state drives which total is shown. Expanded shows it on the right. Collapsed
        // hides the whole sheet container, restores the divider and shows the total on the left.
        // Hidden is only logged.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        Log.e(myTag, "STATE_HIDDEN");
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        Log.e(myTag, "STATE_EXPANDED");
                        binding.layoutTotalOnLeftCollapsed.setVisibility(View.GONE);
                        binding.layoutTotalOnRightExpanded.setVisibility(View.VISIBLE);
                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        Log.e(myTag, "STATE_COLLAPSED");
                        binding.bottomSheets.setVisibility(View.GONE);
                        binding.viewBottomDivider.setVisibility(View.VISIBLE);
                        binding.layoutTotalOnLeftCollapsed.setVisibility(View.VISIBLE);
                        binding.layoutTotalOnRightExpanded.setVisibility(View.GONE);
                    }
                    break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // The container is made visible before the state changes, since the collapsed callback
        // hides it. The right-hand total is shown only for a non-empty cart.
        binding.imgExpandCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bottomSheets.setVisibility(View.VISIBLE);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                if (cartDataList.size() > 0) {
                    binding.layoutTotalOnLeftCollapsed.setVisibility(View.GONE);
                    binding.layoutTotalOnRightExpanded.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.imgCollapseCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // After layout, it copies the collapsed total bar's measured height into the blank spacer
        // at the end of the cart content. The listener removes itself, so each registration runs
        // once.
        ViewTreeObserver observer = binding.layoutTotalOnLeftCollapsed.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.layoutTotalOnLeftCollapsed.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams layoutParams = binding.includeLayoutCartWithSubTotal.blankSpace.getLayoutParams();
                    layoutParams.height = binding.layoutTotalOnLeftCollapsed.getHeight();
                    binding.includeLayoutCartWithSubTotal.blankSpace.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Stores the ticket type id of the entry at the tapped position and asks for confirmation; the
     * id argument is not used.
     */
    OnCartRemoveListener onItemRemoveClicked = new OnCartRemoveListener() {
        @Override
        public void onItemRemoved(int position, String id) {
            cartItemIDBeingRemoved = "" + cartDataList.get(position).getTicketTypeId();
            Log.e(myTag, "onItemRemoveClicked Position: " + position + " CartSize: " + cartDataList.size() + " ID: " + cartDataList.get(position).getTicketTypeId() + " cartItemIDBeingRemoved:" + cartItemIDBeingRemoved);
            openRemoveItemConfirmationDialog();
        }
    };

    /**
     * The payment methods observer hides the overlay shown here.
     */
    private void callGetPaymentMethodsCardsList() {
        binding.layoutProgress.setVisibility(View.VISIBLE);
        checkoutCartViewModel.callCheckoutGetPaymentMethods(customerId);
    }

    /**
     * Observes the cart review. Null and failed responses clear the item list kept from an earlier
     * success. A success stores the Stripe customer and keys in the view model and keeps the
     * response.
     */
    private void addObserverForCartApis() {
        checkoutCartViewModel.getCartReviewCheckoutDetailWrapperMutableLiveData().observe(this, new Observer<CartReviewWrapperResponse>() {
            @Override
            public void onChanged(CartReviewWrapperResponse cartReviewWrapperResponse) {
                Log.e(myTag, "--------------getCartReviewWrapperMutableLiveData--------------observer called");
                binding.layoutProgress.setVisibility(View.GONE);
                if (cartReviewWrapperResponse == null) {
                    if (cartReviewWrapperResponseReceived != null)
                        cartReviewWrapperResponseReceived.getResult().getCartItems().clear();
                    return;
                }
                Log.e(myTag, "--------------getCartReviewWrapperMutableLiveData: " + cartReviewWrapperResponse);

                // A null result with code 0 and a message is treated as an API error. If the
                // message says the cart items are gone, the kept items are cleared,
                // RaceDetailFragment is flagged and the screen goes back.
                if (cartReviewWrapperResponse.getResult() == null && cartReviewWrapperResponse.getResponseCode() == 0 && cartReviewWrapperResponse.getMessage() != null) {
                    Log.e(myTag, "--------------getCartReviewWrapperMutableLiveData Error: " + cartReviewWrapperResponse.getMessage());
                    binding.layoutProgress.setVisibility(View.GONE);
                    if (cartReviewWrapperResponse.getMessage().contains("Cart items not found") && cartReviewWrapperResponseReceived != null) {
                        cartReviewWrapperResponseReceived.getResult().getCartItems().clear();
                        RaceDetailFragment.isCameFromCheckoutReviewScreen = true;
                        onBackPressed();
                    }
                    return;
                }

                if (cartReviewWrapperResponse.getResult() == null) {
                    Log.e(myTag, "--------------getCartReviewWrapperMutableLiveData Result: " + cartReviewWrapperResponse.getResult());
                    if (cartReviewWrapperResponseReceived != null)
                        cartReviewWrapperResponseReceived.getResult().getCartItems().clear();
                    return;
                }

                // Stored in the view model only; this activity copies customerId and the Stripe
                // keys from the view model in onCreate.
                checkoutCartViewModel.setCustomerID(cartReviewWrapperResponse.getResult().getStripeCustomer());
                checkoutCartViewModel.setStripeKeys(cartReviewWrapperResponse.getResult().getStripeKeys());

                cartReviewWrapperResponseReceived = cartReviewWrapperResponse;
                Log.e(myTag, "--------------getCartReviewWrapperMutableLiveData--------------observer called Size: " + cartReviewWrapperResponseReceived.getResult().getCartItems().size());
            }
        });

        // Observes add-to-cart results, including removals and promo re-pricing. A 200 response
        // updates counts and amounts, the zero-total state, the lists, the promo state and the
        // bottom sheet. It also runs the one-time saved-card fetch and the follow-up after an item
        // removal. Other codes only hide the overlay.
        checkoutCartViewModel.getAddToCartData().observe(this, new Observer<AddToCartWrapperResponse>() {
            @Override
            public void onChanged(AddToCartWrapperResponse addToCartWrapperResponse) {
                Log.e(myTag, "--------------getAddToCartData--------------observer called");
                binding.layoutProgress.setVisibility(View.GONE);
                if (addToCartWrapperResponse == null) {
                    return;
                }
                if (addToCartWrapperResponse.getResponseCode() == 200) {
                    // Copies count, unit amount and total from the payment section into the cart
                    // entry with the same ticket type id; the first match wins. For example, a
                    // cart entry for ticket 7 takes count 2 from a payment entry for ticket 7 with
                    // count 2.
                    for (int i = 0; i < addToCartWrapperResponse.getCart().size(); i++) {
                        CartTicketData cartTicketData = addToCartWrapperResponse.getCart().get(i);
                        for (int j = 0; j < addToCartWrapperResponse.getPayment().getCartTicketData().size(); j++) {
                            if (cartTicketData.getTicketTypeId() == addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getTicketTypeId()) {
                                cartTicketData.setCount(addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getCount());
                                cartTicketData.setAmount(addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getAmount());
                                cartTicketData.setTotalAmount(addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getTotalAmount());
                                break;
                            }
                        }
                    }
                    if (addToCartWrapperResponse.getCart().size() > 0) {
                        // A total of exactly 0 turns on the zero-total mode. It drops any
                        // saved-card choice, unchecks radios, hides the payment list and enables
                        // Place Order with no method. Any other total turns the mode off. An empty
                        // cart leaves the previous mode untouched.
                        if (addToCartWrapperResponse.getPayment().getTotal() == 0f) {
                            paymentCardMethodID = null;
                            isKillerDealFound = true;
                            selectPaymentRadio(null);
                            for (StripePaymentMethods.PaymentMethod card : savedCardArrayList) {
                                card.setSelected(false);
                            }
                            savedCardsAdapter.notifyDataSetChanged();

                            binding.layoutPaymentsList.setVisibility(View.GONE);
                            binding.layoutKillerDeal.setVisibility(View.VISIBLE);
                            updatePlaceOrderButtonEnable(true);
                        } else {
                            isKillerDealFound = false;
                            binding.layoutPaymentsList.setVisibility(View.VISIBLE);
                            binding.layoutKillerDeal.setVisibility(View.GONE);
                        }
                    }
                    cartDataList = addToCartWrapperResponse.getCart();
                    if (addToCartWrapperResponse.getPayment().getAddons() != null) {
                        addonFeeArrayList = addToCartWrapperResponse.getPayment().getAddons();
                    }
                    cartDescribeReceived = addToCartWrapperResponse.getPayment();
                    // Must see the new cartDescribeReceived, since it compares this response's
                    // total with its original total.
                    isPromoCodeApplicableForProduct(cartDescribeReceived);
                    initializeBottomSheet();
                    Log.e(myTag, "--------------getAddToCartData--------------observer called: Total: " + addToCartWrapperResponse.getPayment().getTotal() + " Subtotal: " + addToCartWrapperResponse.getPayment().getSubtotal() + " cartDataList:" + cartDataList.size());

                    if (isCallGetPaymentMethods) {
                        Log.e(myTag, "-------------- CALLING GET PAYMENT METHODS API from ADD TO CART --------------");
                        callGetPaymentMethodsCardsList();
                        isCallGetPaymentMethods = false;
                    }
                    // After a removal that emptied the cart, the add-to-cart LiveData is reset to
                    // null, which this observer returns on. The cart review is then reloaded, and
                    // its observer goes back when it reports no items.
                    if (cartItemIDBeingRemoved != null) {
                        if (addToCartWrapperResponse.getCart().size() == 0)
                            checkoutCartViewModel.getAddToCartData().setValue(null);
                        cartItemIDBeingRemoved = null;
                        Log.e(myTag, "-------------- CALLING CHECKOUT DETAIL WRAPPER API --------------: ");
                        binding.layoutProgress.setVisibility(View.VISIBLE);
                        checkoutCartViewModel.callCheckoutDetailWrapperApi(spartanUser.getCartToken());
                    }
                }
            }
        });
    }

    /**
     * Marks the current promo response valid or invalid by comparing totals, sets its add-to-cart
     * flag and republishes the same object so the promo observer runs again. For example, an
     * original total of 100 and a total of 100 mean no discount, so the code is marked invalid; a
     * total of 80 marks it valid. It does nothing after a promo removal or when no promo response
     * exists.
     */
    private void isPromoCodeApplicableForProduct(CartDescribeListResponse cartDescribeReceived) {
        if (isPromoCodeRemoveClicked)
            return;
        if (cartDescribeReceived.getTotal() >= cartDescribeReceived.getOriginalTotal()) {
            if (checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().getValue() != null) {
                checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().getValue().setValid(false);
                checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().getValue().setCompAddcartApiCall(true);
                checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().getValue().setMsgFromAftercallAddcart("Not applicable to selected tickets");
                checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().setValue(checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().getValue());
            }
        } else {
            if (checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().getValue() != null) {
                checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().getValue().setValid(true);
                checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().getValue().setCompAddcartApiCall(true);
                checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().setValue(checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().getValue());
            }
        }
    }

    /**
     * Observes saved cards. A list replaces savedCardArrayList, and a new adapter is bound to it.
     * A missing list becomes an empty list, and an API error is only logged.
     */
    private void addObserverForPaymentsMethodsSaveCards() {
        checkoutCartViewModel.getPaymentMethods().observe(this, new Observer<StripePaymentMethods>() {
            @Override
            public void onChanged(StripePaymentMethods stripePaymentMethods) {
                Log.e(myTag, "--------------getPaymentMethods--------------observer called");
                binding.layoutProgress.setVisibility(View.GONE);
                if (stripePaymentMethods == null) {
                    return;
                }
                if (stripePaymentMethods.getApiError() != null && stripePaymentMethods.getPaymentMethods() == null) {
                    Log.e(myTag, "--------------getPaymentMethods--------------Api Error:" + stripePaymentMethods.getApiError());
                }
                if (stripePaymentMethods.getPaymentMethods() != null) {
                    savedCardArrayList = stripePaymentMethods.getPaymentMethods();
                    savedCardsAdapter = new CheckoutCardSavedCardsAdapter(CheckoutPaymentActivity.this, savedCardArrayList, CheckoutPaymentActivity.this);
                    binding.rvSavedCardsList.setAdapter(savedCardsAdapter);
                    Log.e(myTag, "--------------getPaymentMethods--------------observer called Size:" + savedCardArrayList.size());
                } else {
                    savedCardArrayList = new ArrayList<>();
                }
            }
        });
        // Success toasts and refetches the saved cards. An error is toasted unless it contains
        // "Failure:", which this screen's observers treat as a message not to show.
        checkoutCartViewModel.getCardRemovedMutableDataLive().observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                Log.i(myTag, "-----------------getCardRemovedMutableDataLive----------------- called observer :" + new Gson().toJson(commonResponse));
                binding.layoutProgress.setVisibility(View.GONE);
                if (commonResponse == null) {
                    return;
                }
                if (commonResponse.getError() == null) {
                    Toast.makeText(getApplicationContext(), "Card has been removed successfully", Toast.LENGTH_SHORT).show();
                    callGetPaymentMethodsCardsList();
                } else {
                    if (!commonResponse.getError().contains("Failure:"))
                        Toast.makeText(getApplicationContext(), commonResponse.getError(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Observes card saving started by Add Card. Success empties and hides the form, unchecks
        // save and the radios, and refetches cards; the user then picks the new card from the
        // saved list. An error opens the payment error popup.
        checkoutCartViewModel.getCardSavedMutableDataLive().observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                Log.e(myTag, "--------------getCardSavedMutableDataLive--------------observer called");
                binding.layoutProgress.setVisibility(View.GONE);
                paymentInfoStep.putValue(String.valueOf(++step), "Card Save");
                if (commonResponse.getError() == null) {
                    Toast.makeText(getApplicationContext(), "Card has been saved successfully", Toast.LENGTH_SHORT).show();
                    binding.txtClearCard.performClick();
                    binding.chkSaveCard.setChecked(false);
                    binding.groupAddCardDetail.setVisibility(View.GONE);
                    selectPaymentRadio(null);
                    callGetPaymentMethodsCardsList();
                } else {
                    showPaymentErrorPopup(getResources().getString(R.string.card_error_title), commonResponse.getError(), getResources().getString(R.string.update_card));
                }
            }
        });
    }

    /**
     * Registers the observers that carry the purchase from promo checks through validation,
     * payment, completion and cart deletion.
     */
    private void addObserverForCartValidateAndThenPayment() {
        // Observes promo results from validation and from isPromoCodeApplicableForProduct. A valid
        // code whose add-to-cart flag is false starts a re-pricing call. The re-pricing result
        // republishes the response with the flag true, and this observer then shows the "applied"
        // row.
        checkoutCartViewModel.getPromoCodeAppliedMutableLiveData().observe(this, new Observer<ValidatePromoCodeResponse>() {
            @Override
            public void onChanged(ValidatePromoCodeResponse validatePromoCodeResponse) {
                Log.e(myTag, "--------------getPromoCodeResponseMutableLiveData--------------observer called");
                binding.layoutProgress.setVisibility(View.GONE);
                if (validatePromoCodeResponse.isValid()) {
                    paymentInfoStep.putValue(String.valueOf(++step), "Apply Promo Code");
                    String promoCodeAppliedLabel = getResources().getString(R.string.promo_code_applied, checkoutCartViewModel.getPromoCodeName());
                    // The promo name is found inside the formatted label, and only that range gets
                    // the bold typeface span.
                    int startIndex = promoCodeAppliedLabel.indexOf(checkoutCartViewModel.getPromoCodeName());
                    Typeface fontTypeface = ResourcesCompat.getFont(getApplicationContext(), R.font.font_bold);
                    CustomTypefaceSpan typefaceSpanPromoCode = new CustomTypefaceSpan("", fontTypeface);
                    final SpannableString spannablePromoCode = new SpannableString(promoCodeAppliedLabel);
                    spannablePromoCode.setSpan(typefaceSpanPromoCode, startIndex, startIndex + checkoutCartViewModel.getPromoCodeName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    binding.txtPromoCodeApplied.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.txtPromoCodeApplied.setSelected(true);
                    binding.txtPromoCodeApplied.setText(spannablePromoCode, TextView.BufferType.SPANNABLE);

                    if (!validatePromoCodeResponse.isCompAddcartApiCall()) {
                        binding.layoutProgress.setVisibility(View.VISIBLE);
                        checkoutCartViewModel.callAddToCartWrapperApiWithArrayData(spartanUser.getCartToken(), spartanUser.getEmail(), cartReviewWrapperResponseReceived.getResult().getCartItems());
                    } else {
                        binding.layoutAddPromoCode.setVisibility(View.GONE);
                        binding.layoutApplyPromoCode.setVisibility(View.GONE);
                        binding.layoutPromoCodeApplied.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An invalid code reopens the input row; the message from the re-pricing check
                    // is preferred over the generic "Invalid code".
                    binding.layoutAddPromoCode.setVisibility(View.GONE);
                    binding.layoutApplyPromoCode.setVisibility(View.VISIBLE);
                    binding.layoutPromoCodeApplied.setVisibility(View.GONE);
                    if (validatePromoCodeResponse.getMsgFromAftercallAddcart() != null && !validatePromoCodeResponse.getMsgFromAftercallAddcart().isEmpty())
                        binding.textInputPromoCode.setError(validatePromoCodeResponse.getMsgFromAftercallAddcart());
                    else
                        binding.textInputPromoCode.setError("Invalid code");
                }
            }
        });
        checkoutCartViewModel.getCartValidationForErrorLiveData().observe(this, new Observer<CartValidationResponse>() {
            @Override
            public void onChanged(CartValidationResponse cartValidationResponse) {
                Log.e(myTag, "--------------getCartValidationForErrorLiveData--------------observer called");
                if (cartValidationResponse == null)
                    return;
                // Guarded because the error text may be missing; any exception is only printed.
                try {
                    binding.layoutProgress.setVisibility(View.GONE);
                    if (!cartValidationResponse.getErrors().getText().contains("Failure:"))
                        Toast.makeText(getApplicationContext(), cartValidationResponse.getErrors().getText(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Observes the cart validation result. Null hides the overlay. False ends the attempt with
        // a toast. True builds the order request and asks for the order and payment intent, using
        // the first cart item's country; callCartValidatorApi has already finished the screen on
        // an empty cart.
        checkoutCartViewModel.getIsCartValidated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCartValidated) {
                Log.e(myTag, "--------------getIsCartValidated--------------observer called");
                if (isCartValidated == null) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    return;
                }
                if (!isCartValidated) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    isPaymentIsBeingProcessed = false;
                    Toast.makeText(getApplicationContext(), "Can not complete the payment, please try again", Toast.LENGTH_SHORT).show();
                } else if (isCartValidated) {
                    binding.layoutProgress.setVisibility(View.VISIBLE);
                    Log.e(myTag, "Customer ID:" + customerId);
                    checkoutCartViewModel.callCheckoutOrderAndGetPaymentIntentApi(cartReviewWrapperResponseReceived.getResult().getCartItems().get(0).getCountry(), getCheckoutOrdersAndPaymentIntentReq());
                }
            }
        });
        // Observes the order and payment intent result. An API error ends the attempt. Otherwise
        // it stores the order and intent ids and picks one path in this order: no intent id,
        // Google Pay, a tokenized new card, a selected saved card. With none of them, it stops
        // with a toast. Any exception while confirming is reported to Crashlytics and shown in the
        // popup.
        checkoutCartViewModel.getCheckoutOrdersPaymentIntentDataLive().observe(this, new Observer<PaymentIntentResponseData>() {
            @Override
            public void onChanged(PaymentIntentResponseData paymentIntentResponseData) {
                Log.e(myTag, "--------------getCheckoutOrdersPaymentIntentDataLive--------------observer called");
                if (paymentIntentResponseData == null) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    return;
                }
                if (paymentIntentResponseData.getApiError() != null) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    isPaymentIsBeingProcessed = false;
                    if (!paymentIntentResponseData.getApiError().contains("Failure:"))
                        Toast.makeText(getApplicationContext(), paymentIntentResponseData.getApiError(), Toast.LENGTH_SHORT).show();
                } else {
                    orderID = paymentIntentResponseData.getOrder().getId();
                    paymentIntentId = paymentIntentResponseData.getStripePaymentIntent().getId();
                    paymentIntentClientSecret = paymentIntentResponseData.getStripePaymentIntent().getClientSecret();

                    Log.e(myTag, "orderID: " + orderID + " paymentIntentId:" + paymentIntentId + " isGooglePaySelectedForPayment: " + isGooglePaySelectedForPayment + " paymentCardMethodID: " + paymentCardMethodID + " isCardValidationPassed:" + isCardValidationPassed + " hasPaymentMethodParamBuilder:" + (paymentMethodParamBuilder != null));
                    SegmentTracking.addSegmentForPaymentInfoEntered(CheckoutPaymentActivity.this, orderID, payment_method);
                    // The step count and checkout details are added to the collected steps before
                    // the payment-info-selected event is sent.
                    paymentInfoStep.putValue("step", step);
                    paymentInfoStep.putValue("checkout_id", orderID);
                    paymentInfoStep.putValue("payment_method", payment_method);
                    try {
                        if (paymentIntentId == null || paymentIntentId.isEmpty()) {
                            // No payment intent is returned when the order total is fully covered, so the order is completed directly
                            Log.i(myTag, "=======================100% promo applied, so directly complete order=======================");
                            finallyCompleteOrder();
                        } else if (isGooglePaySelectedForPayment) {
                            SegmentTracking.addSegmentForPaymentInfoSelected(CheckoutPaymentActivity.this, paymentInfoStep);
                            // Google Pay confirms the intent with its client secret; the outcome
                            // arrives in the launcher's result callback.
                            googlePayLauncher.presentForPaymentIntent(paymentIntentClientSecret);
                        } else if (paymentMethodParamBuilder != null && isCardValidationPassed) {
                            SegmentTracking.addSegmentForPaymentInfoSelected(CheckoutPaymentActivity.this, paymentInfoStep);
                            // Creates the payment method from the typed card and confirms it with
                            // the intent in one call; the outcome arrives in cardPaymentLauncher's
                            // callback.
                            ConfirmPaymentIntentParams confirmPaymentIntentParams = ConfirmPaymentIntentParams
                                    .createWithPaymentMethodCreateParams(
                                            PaymentMethodCreateParams.create(paymentMethodParamBuilder.build()),
                                            paymentIntentClientSecret
                                    );
                            cardPaymentLauncher.confirm(confirmPaymentIntentParams);
                        } else {
                            if (paymentCardMethodID == null || paymentCardMethodID.isEmpty()) {
                                binding.layoutProgress.setVisibility(View.GONE);
                                isPaymentIsBeingProcessed = false;
                                Toast.makeText(getApplicationContext(), "Please select payment method", Toast.LENGTH_SHORT).show();
                                updatePlaceOrderButtonEnable(false);
                                return;
                            }
                            SegmentTracking.addSegmentForPaymentInfoSelected(CheckoutPaymentActivity.this, paymentInfoStep);
                            // A saved card is confirmed by its payment method id; the same
                            // callback handles the outcome.
                            ConfirmPaymentIntentParams confirmPaymentIntentParams = ConfirmPaymentIntentParams
                                    .createWithPaymentMethodId(
                                            paymentCardMethodID,
                                            paymentIntentClientSecret
                                    );
                            cardPaymentLauncher.confirm(confirmPaymentIntentParams);
                        }
                    } catch (Exception e) {
                        isPaymentIsBeingProcessed = false;
                        binding.layoutProgress.setVisibility(View.GONE);
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        showPaymentErrorPopup("Payment failure: ", e.getMessage(), "");
                    }
                    // Clears the collected steps once a payment path has been started or has
                    // failed with an exception.
                    paymentInfoStep.clear();
                }
            }
        });
        // Observes order completion. A null id means failure, and the message is toasted unless it
        // contains "Failure:". Success sends order-completed tracking and deletes the cart. The
        // amount passed after the subtotal is total minus subtotal; for example, 108 and 100 pass
        // 8.
        checkoutCartViewModel.getCompletedOrderMutableLiveData().observe(this, new Observer<CompleteOrderResponse>() {
            @Override
            public void onChanged(CompleteOrderResponse completeOrderResponse) {
                Log.e(myTag, "--------------getCompletedOrderMutableLiveData--------------observer called: completeOrderResponse:" + completeOrderResponse);
                if (completeOrderResponse == null) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    return;
                }
                if (completeOrderResponse.getId() == null) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    if (!completeOrderResponse.getErrorMessage().contains("Failure:"))
                        Toast.makeText(getApplicationContext(), completeOrderResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Order has been placed successfully!", Toast.LENGTH_SHORT).show();
                    SegmentTracking.addSegmentForOrderCompleted(CheckoutPaymentActivity.this, checkoutCartViewModel.getPromoCodeName(),
                            cartReviewWrapperResponseReceived.getResult().getBillingSettings().getCurrencyType(), orderID,
                            cartReviewWrapperResponseReceived.getResult().getCartItems(), cartDescribeReceived.getSubtotal(), cartDescribeReceived.getTotal() - cartDescribeReceived.getSubtotal(),
                            spartanUser.getCartToken());
                    checkoutCartViewModel.callDeleteCartApi(spartanUser.getCartToken());
                }
            }
        });
        // Observes cart deletion, the last step of the chain. Local cart data in the view model is
        // cleared on every response. A returned token ends processing, opens FirstTabActivity with
        // the order-confirmation extra, and clears and saves the user's cart token.
        checkoutCartViewModel.getCartDeletedLiveData().observe(this, new Observer<DeleteCartResponse>() {
            @Override
            public void onChanged(DeleteCartResponse deleteCartApiResponse) {
                Log.e(myTag, "--------------getCartDeletedLiveData--------------observer called");
                checkoutCartViewModel.deleteAllDataFromCart();
                binding.layoutProgress.setVisibility(View.GONE);
                if (deleteCartApiResponse.getToken() != null) {
                    isPaymentIsBeingProcessed = false;
                    Intent goToOrderConfirmationScreen = new Intent(CheckoutPaymentActivity.this, FirstTabActivity.class);
                    goToOrderConfirmationScreen.putExtra("redirect_to_order_confirmation", true);
                    // CLEAR_TOP finishes the activities above an existing FirstTabActivity, and
                    // SINGLE_TOP hands the intent to that instance instead of creating a new one.
                    goToOrderConfirmationScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    startActivity(goToOrderConfirmationScreen);
                    spartanUser.setCartToken("");
                    SpartanApplication.saveSpartanUser(spartanUser);
                } else {
                    if (deleteCartApiResponse.getErrorMessage() != null)
                        if (!deleteCartApiResponse.getErrorMessage().contains("Failure:"))
                            Toast.makeText(getApplicationContext(), deleteCartApiResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds one validation entry per cart item with ticket type id, selected wave time and
     * quantity, then sends them under "tickets". If the cart review is not loaded yet, it only
     * requests it; the user must tap again after it arrives. An empty cart closes the screen.
     */
    private void callCartValidatorApi() {
        ArrayList<ValidateTicketRequest> cartItemsList = new ArrayList<>();

        if (cartReviewWrapperResponseReceived == null) {
            binding.layoutProgress.setVisibility(View.VISIBLE);
            checkoutCartViewModel.callCheckoutDetailWrapperApi(spartanUser.getCartToken());
            return;
        } else if (cartReviewWrapperResponseReceived.getResult() != null && cartReviewWrapperResponseReceived.getResult().getCartItems().isEmpty()) {
            finish();
            return;
        }
        for (CartReviewWrapperResponse.CartDataWrapper data : cartReviewWrapperResponseReceived.getResult().getCartItems()) {
            ValidateTicketRequest validateTicketRequest = new ValidateTicketRequest();
            // The item id is parsed with Integer.parseInt, which throws NumberFormatException for
            // a non-numeric id.
            validateTicketRequest.setTicketTypeId(Integer.parseInt(data.getId()));
            if (data.getWaveTimes() != null) {
                if (data.getWaveTimes().size() > 0) {
                    // Stays null when no wave time is selected
                    validateTicketRequest.setWaveTimeId(null);
                    for (WaveTime waveTime : data.getWaveTimes()) {
                        if (waveTime.isSelected()) {
                            validateTicketRequest.setWaveTimeId(waveTime.getWaveTimeId());
                            break;
                        }
                    }
                } else {
                    validateTicketRequest.setWaveTimeId(null);
                }
            } else {
                validateTicketRequest.setWaveTimeId(null);
            }

            validateTicketRequest.setQuantity(data.getQuantity());
            cartItemsList.add(validateTicketRequest);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("tickets", cartItemsList);
        for (ValidateTicketRequest request : cartItemsList) {
            Log.e(myTag, "callCartValidatorApi cartItemsList: " + new Gson().toJson(request));
        }
        binding.layoutProgress.setVisibility(View.VISIBLE);
        // The country of the first cart item is used for the whole cart.
        checkoutCartViewModel.callCheckoutValidateCartItemsApi(cartReviewWrapperResponseReceived.getResult().getCartItems().get(0).getCountry(), params);
    }

    /**
     * Only with a publishable key: it sets the app-wide Stripe PaymentConfiguration and creates
     * the card launcher from it. The launcher's callback completes the order on success. Cancel
     * and failure end processing, hide the overlay and show the payment error popup.
     */
    private void initializeStripePaymentConfigurations() {
        if (STRIPE_PUBLISHABLE_KEY != null && !STRIPE_PUBLISHABLE_KEY.isEmpty()) {
            //Dynamic using accountID and publishableKey
            PaymentConfiguration.init(getApplicationContext(), STRIPE_PUBLISHABLE_KEY, STRIPE_ACCOUNT_ID);
            PaymentConfiguration paymentConfiguration = PaymentConfiguration.getInstance(getApplicationContext());
            Log.e(myTag, "initializeStripePaymentConfigurations STRIPE_PUBLISHABLE_KEY: " + STRIPE_PUBLISHABLE_KEY + " STRIPE_ACCOUNT_ID:" + STRIPE_ACCOUNT_ID);
            Log.e(myTag, "initializeStripePaymentConfigurations paymentConfiguration.getPublishableKey(): " + paymentConfiguration.getPublishableKey() + " paymentConfiguration.getStripeAccountId():" + paymentConfiguration.getStripeAccountId());
            cardPaymentLauncher = PaymentLauncher.Companion_2.create(
                    this,
                    paymentConfiguration.getPublishableKey(),
                    paymentConfiguration.getStripeAccountId(),
                    new PaymentLauncher.PaymentResultCallback() {

                        @Override
                        public void onPaymentResult(@NonNull PaymentResult paymentResult) {
                            if (paymentResult instanceof PaymentResult.Completed) {
                                Log.i(myTag, "=======================CARD PAYMENT SUCCESS=======================");
                                Log.e(myTag, "Completed Payment: " + ((PaymentResult.Completed) paymentResult).toString());
                                finallyCompleteOrder();
                            } else if (paymentResult instanceof PaymentResult.Canceled) {
                                Log.e(myTag, "=======================CARD PAYMENT CANCELED=======================");
                                binding.layoutProgress.setVisibility(View.GONE);
                                isPaymentIsBeingProcessed = false;
                                showPaymentErrorPopup(getResources().getString(R.string.payment_error_title), "Transaction canceled! ", "");
                                String errorMessage = "Transaction canceled! ";
                                Log.e(myTag, "Fail reason: " + errorMessage);
                            } else if (paymentResult instanceof PaymentResult.Failed) {
                                Log.e(myTag, "=======================CARD PAYMENT FAILED=======================");
                                binding.layoutProgress.setVisibility(View.GONE);
                                isPaymentIsBeingProcessed = false;
                                String errorMessage = "Failed: " + ((PaymentResult.Failed) paymentResult).getThrowable().getMessage();
                                Log.e(myTag, "Fail reason: " + errorMessage);
                                showPaymentErrorPopup(getResources().getString(R.string.payment_error_title), errorMessage, "");
                            }
                        }
                    }
            );
        }
    }

    private void initializeGooglePayWithStripe() {
        GooglePayEnvironment googlePayEnvironment;
        googlePayEnvironment = GooglePayEnvironment.Test;
        googlePayEnvironment = GooglePayEnvironment.Production;

        Log.e(myTag, "initializeGooglePayWithStripe googlePayEnvironment: " + googlePayEnvironment);

        // The ready callback enables or dims the Google Pay button. The result callback completes
        // the order on success. Cancel or failure also clears the Google Pay flag, so the next
        // attempt does not go to Google Pay by default.
        googlePayLauncher = new GooglePayLauncher(
                this,
                new GooglePayLauncher.Config(
                        googlePayEnvironment,
                        //Stripe country
                        "US",
                        //Company name
                        "Example Merchant"
                ),
                new GooglePayLauncher.ReadyCallback() {
                    @Override
                    public void onReady(boolean isReady) {
                        Log.e(myTag, "googlePayLauncher GOOGLE PAY LAYOUT: " + isReady);
                        updateGooglePayButtonEnable(isReady);
                    }
                },
                new GooglePayLauncher.ResultCallback() {
                    @Override
                    public void onResult(@NonNull GooglePayLauncher.Result result) {
                        Log.e(myTag, "googlePayLauncher result: " + result.toString());
                        if (result instanceof GooglePayLauncher.Result.Completed) {
                            Log.i(myTag, "=======================GOOGLE PAY PAYMENT SUCCESS=======================");
                            Toast.makeText(CheckoutPaymentActivity.this, "Success!", Toast.LENGTH_LONG).show();
                            // Payment details succeeded in confirming PaymentIntent
                            finallyCompleteOrder();
                        } else if (result instanceof GooglePayLauncher.Result.Canceled) {
                            Log.e(myTag, "=======================GOOGLE PAY PAYMENT CANCELED=======================");
                            binding.layoutProgress.setVisibility(View.GONE);
                            isPaymentIsBeingProcessed = false;
                            isGooglePaySelectedForPayment = false;
                            Toast.makeText(CheckoutPaymentActivity.this, "Transaction canceled!!", Toast.LENGTH_LONG).show();
                        } else if (result instanceof GooglePayLauncher.Result.Failed) {
                            Log.e(myTag, "=======================GOOGLE PAY PAYMENT FAILED=======================");
                            binding.layoutProgress.setVisibility(View.GONE);
                            isPaymentIsBeingProcessed = false;
                            isGooglePaySelectedForPayment = false;
                            String errorMessage = "Failed: " + ((GooglePayLauncher.Result.Failed) result).getError().getMessage();
                            showPaymentErrorPopup(getResources().getString(R.string.payment_error_title), errorMessage, "");
                            Log.e(myTag, "Fail reason: " + errorMessage);
                        }
                    }
                }
        );
    }

    /**
     * Does nothing until an order id exists. It sends the payment intent id, which is empty or
     * null on the zero-charge path, with the order id and the first item's country. The result
     * arrives in the completed-order observer.
     */
    private void finallyCompleteOrder() {
        if (orderID != null) {
            binding.layoutProgress.setVisibility(View.VISIBLE);
            HashMap<String, Object> params = new HashMap<>();
            params.put("paymentIntentId", paymentIntentId);
            checkoutCartViewModel.completedPayment(orderID, cartReviewWrapperResponseReceived.getResult().getCartItems().get(0).getCountry(), params);
        }
    }

    /**
     * Removes any earlier "error-dialog" fragment in the same transaction before showing the new
     * one, so only one error popup is open. The popup's button clears the Google Pay flag.
     */
    private void showPaymentErrorPopup(String title, String errorMessage, String buttonText) {
        DialogPaymentMethod dialogPaymentMethod = new DialogPaymentMethod(buttonText, new DialogPaymentMethod.SelectPaymentMethodListener() {
            @Override
            public void okSelectPaymentMethodClicked() {
                isGooglePaySelectedForPayment = false;
            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable(DialogPaymentMethod.DIALOG_TITLE, title);
        bundle.putSerializable(DialogPaymentMethod.DIALOG_DESCRIPTION, errorMessage);
        dialogPaymentMethod.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("error-dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        dialogPaymentMethod.show(fragmentTransaction, "error-dialog");
    }

    /**
     * Counter shared by the two request builders below. It is reset for each cart item and
     * incremented each time a spartanTab answer is added. It therefore caps how many of that
     * item's tickets carry the answer, counted across its quantity.
     */
    int maxQuantityPayloadAdded = 0;

    /**
     * Builds the order request: one ticket entry per unit of each item's quantity, then one entry
     * per unit of each add-on. The top level holds the user's email, Stripe customer id, optional
     * promo code and the tickets list. For example, an item with quantity 3 and one add-on of
     * quantity 2 yields 5 entries.
     */
    private HashMap<String, Object> getCheckoutOrdersAndPaymentIntentReq() {

        ArrayList<Object> ticketsList = new ArrayList<>();
        for (CartReviewWrapperResponse.CartDataWrapper data : cartReviewWrapperResponseReceived.getResult().getCartItems()) {
            maxQuantityPayloadAdded = 0;
            for (int i = 0; i < data.getQuantity(); i++) {
                // The party-member variant is used only when the item asks for party member fields
                // and racer information is present; it adds the attendee's details to the shared
                // fields.
                if (data.isPartyMemberFields() && data.getRacerInformationReq() != null) {
                    PaymentIntentRequest.TicketWithPartyData ticket = new PaymentIntentRequest.TicketWithPartyData();
                    ticket.setTicketTypeId(data.getId());
                    if (data.isExternalMembershipId()) {
                        // Sends the user's id as text when the item needs a membership id, and the
                        // literal text "null" otherwise.
                        ticket.setExternalMembershipId("" + spartanUser.getId().toString());
                    } else {
                        ticket.setExternalMembershipId("null");
                    }

                    if (data.getWaveTimes() != null && data.getWaveTimes().size() > 0) {
                        for (WaveTime waveTime : data.getWaveTimes()) {
                            if (waveTime.isSelected()) {
                                ticket.setWaveTimeId(waveTime.getWaveTimeId());
                                break;
                            }
                        }
                    }
                    // Called once per unit, so maxQuantityPayloadAdded advances across the units
                    // of the same item.
                    ticket.setAttendeeQuestions(getAllAttendeeQuestionListForCheckoutOrder(data));
                    if (data.isTicketClaim()) {
                        PaymentIntentRequest.TicketClaim ticketClaim = new PaymentIntentRequest.TicketClaim();
                        // A claim is sent as "1" with the user's email.
                        ticketClaim.setIsClaim("1");
                        ticketClaim.setClaimantEmailAddress(spartanUser.getEmail());
                        ticket.setTicketClaim(ticketClaim);
                    }
                    ticket.setPartyMember(data.getRacerInformationReq().getPartyMember());
                    ticket.setPartyMemberLastName(data.getRacerInformationReq().getPartyMemberLastName());
                    ticket.setPartyMemberEmail(data.getRacerInformationReq().getPartyMemberEmail());
                    ticket.setPartyMemberBirthDay(data.getRacerInformationReq().getPartyMemberBirthDay());
                    ticket.setPartyMemberBirthMonth(data.getRacerInformationReq().getPartyMemberBirthMonth());
                    ticket.setPartyMemberBirthYear(data.getRacerInformationReq().getPartyMemberBirthYear());
                    ticket.setPartyMemberGender(data.getRacerInformationReq().getPartyMemberGender());
                    ticket.setPartyMemberPhone(data.getRacerInformationReq().getPartyMemberPhone());
                    ticket.setAttendeeAddress(data.getRacerInformationReq().getAttendeeAddress());
                    ticketsList.add(ticket);
                } else {
                    PaymentIntentRequest.Ticket ticket = new PaymentIntentRequest.Ticket();
                    ticket.setTicketTypeId(data.getId());
                    if (data.isExternalMembershipId()) {
                        ticket.setExternalMembershipId("" + spartanUser.getId().toString());
                    } else {
                        ticket.setExternalMembershipId("null");
                    }
                    if (data.getWaveTimes() != null && data.getWaveTimes().size() > 0) {
                        for (WaveTime waveTime : data.getWaveTimes()) {
                            if (waveTime.isSelected()) {
                                ticket.setWaveTimeId(waveTime.getWaveTimeId());
                                break;
                            }
                        }
                    }
                    ticket.setAttendeeQuestions(getAllAttendeeQuestionListForCheckoutOrder(data));
                    if (data.isTicketClaim()) {
                        PaymentIntentRequest.TicketClaim ticketClaim = new PaymentIntentRequest.TicketClaim();
                        ticketClaim.setIsClaim("1");
                        ticketClaim.setClaimantEmailAddress(spartanUser.getEmail());
                        ticket.setTicketClaim(ticketClaim);
                    }
                    ticketsList.add(ticket);
                }
            }

            // An exception here skips the rest of this item's add-ons only; tickets already added
            // stay in the request.
            try {
                if (data.getAddOns() != null && !data.getAddOns().isEmpty()) {
                    for (int i = 0; i < data.getAddOns().size(); i++) {
                        AddOn addOn = data.getAddOns().get(i);
                        // Add-on entries use the add-on id, no wave time and no questions, and
                        // copy the parent item's membership and claim settings.
                        if (addOn.getQuantity() > 0) {
                            for (int j = 0; j < addOn.getQuantity(); j++) {
                                PaymentIntentRequest.Ticket ticket = new PaymentIntentRequest.Ticket();
                                ticket.setTicketTypeId(addOn.getId());
                                ticket.setWaveTimeId(null);
                                ticket.setAttendeeQuestions(new ArrayList<>());
                                if (data.isExternalMembershipId()) {
                                    ticket.setExternalMembershipId("" + spartanUser.getId().toString());
                                } else {
                                    ticket.setExternalMembershipId("null");
                                }
                                if (data.isTicketClaim()) {
                                    PaymentIntentRequest.TicketClaim ticketClaim = new PaymentIntentRequest.TicketClaim();
                                    ticketClaim.setIsClaim("1");
                                    ticketClaim.setClaimantEmailAddress(spartanUser.getEmail());
                                    ticket.setTicketClaim(ticketClaim);
                                }
                                ticketsList.add(ticket);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HashMap<String, Object> request = new HashMap<>();
        request.put("basicInfo", new PaymentIntentRequest.BasicInfo(spartanUser.getEmail()));
        request.put("stripe_customer", customerId);
        // Omitted when no promo is stored, which is the case after a removal or when going back.
        if (checkoutCartViewModel.getPromoCodeName() != null) {
            request.put("promoCode", checkoutCartViewModel.getPromoCodeName());
        }
        request.put("tickets", ticketsList);
        Log.e(myTag, "getPaymentIntentReq CHECKOUT ORDERS REQ PAYLOAD: " + new Gson().toJson(request));
        return request;
    }

    /**
     * Keeps two kinds of question. A required "mandatoryFee" question is always sent with its type
     * and first answer. A "spartanTab" question is sent, without a type, only while the counter is
     * below its selected quantity and the item has the tab selected. For example, quantity 3 with
     * a selected quantity of 2 gives the answer to the first two tickets only. Questions without
     * answers are sent with no answer.
     */
    private ArrayList<PaymentIntentRequest.AttendeeQuestion> getAllAttendeeQuestionListForCheckoutOrder(CartReviewWrapperResponse.CartDataWrapper cartDataWrapper) {
        ArrayList<PaymentIntentRequest.AttendeeQuestion> attendeeQuestions = new ArrayList<>();
        PaymentIntentRequest.AttendeeQuestion attendeeQuestion;
        for (AttendeeQuestion question : cartDataWrapper.getAttendeeQuestions()) {
            attendeeQuestion = new PaymentIntentRequest.AttendeeQuestion();
            if (question.isRequired() && question.getType().equalsIgnoreCase("mandatoryFee")) {
                attendeeQuestion.setId(question.getQuestionId());
                attendeeQuestion.setType(question.getType());
                if (!question.getQuestionAnswers().isEmpty())
                    attendeeQuestion.setAnswer(question.getQuestionAnswers().get(0).getAnswer());
                attendeeQuestions.add(attendeeQuestion);
            } else if (question.getType().equalsIgnoreCase("spartanTab") && maxQuantityPayloadAdded < question.getSelectedQuantity() && cartDataWrapper.getIsSpartanTabSelected() != null && cartDataWrapper.getIsSpartanTabSelected()) {
                maxQuantityPayloadAdded += 1;
                attendeeQuestion.setId(question.getQuestionId());
                if (!question.getQuestionAnswers().isEmpty())
                    attendeeQuestion.setAnswer(question.getQuestionAnswers().get(0).getAnswer());
                attendeeQuestions.add(attendeeQuestion);
            }
        }
        return attendeeQuestions;
    }

    /**
     * Checks number, expiry and CVC in that order and stops at the first problem with its own
     * toast. A passing card is tokenized with Stripe, and the token is sent to the add-card API
     * with the customer id. The overlay is shown first and hidden on every early exit and error.
     */
    private void checkAddCard() {
        binding.layoutProgress.setVisibility(View.VISIBLE);
        if (binding.edtCardNumber.getText().toString().length() == 0) {
            Toast.makeText(getApplicationContext(), "Please enter card details", Toast.LENGTH_SHORT).show();
            binding.layoutProgress.setVisibility(View.GONE);
            return;
        } else if (!binding.edtCardNumber.isCardNumberValid()) {
            Toast.makeText(getApplicationContext(), "Please enter valid card details", Toast.LENGTH_SHORT).show();
            binding.layoutProgress.setVisibility(View.GONE);
            return;
        }

        if (binding.edtExpiryDate.getText().toString().length() == 0) {
            Toast.makeText(getApplicationContext(), "Please enter card expiry date", Toast.LENGTH_SHORT).show();
            binding.layoutProgress.setVisibility(View.GONE);
            return;
        } else if (!binding.edtExpiryDate.isDateValid()) {
            Toast.makeText(getApplicationContext(), "Please enter valid card expiry date", Toast.LENGTH_SHORT).show();
            binding.layoutProgress.setVisibility(View.GONE);
            return;
        }
        if (binding.edtCvc.getText().toString().length() == 0) {
            Toast.makeText(getApplicationContext(), "Please enter CVV", Toast.LENGTH_SHORT).show();
            binding.layoutProgress.setVisibility(View.GONE);
            return;
        } else if (binding.edtCvc.getText().toString().trim().length() < cvvLengthRequired) {
            Toast.makeText(getApplicationContext(), "Please enter valid CVV", Toast.LENGTH_SHORT).show();
            binding.layoutProgress.setVisibility(View.GONE);
            return;
        }

        Log.e("Payment", "Card: " + binding.edtCardNumber.isCardNumberValid());
        Log.e("Payment", "Expiry Date: " + binding.edtExpiryDate.getValidatedDate());
        binding.layoutProgress.setVisibility(View.VISIBLE);
        UiUtils.hideKeyboard(this, binding.getRoot());
        CardParams cardParams = new CardParams(
                binding.edtCardNumber.getText().toString(),
                binding.edtExpiryDate.getValidatedDate().getMonth(),
                binding.edtExpiryDate.getValidatedDate().getYear(),
                binding.edtCvc.getText().toString()
        );
        cardParams.getBrand().getIcon();
        // Note: Make sure to set context and publishableKey before accepting and calling this method
        // Collect card details on the client side
        try {
            Stripe stripe = new Stripe(getApplicationContext(), STRIPE_PUBLISHABLE_KEY, STRIPE_ACCOUNT_ID, false);
            stripe.createCardToken(
                    cardParams,
                    new ApiResultCallback<Token>() {
                        @Override
                        public void onSuccess(@NonNull final Token result) {
                            Log.e("CardToken", "CardToken received: " + (result != null));
                            if (result == null) {
                                return;
                            }
                            errors.clear();
                            binding.cardExpiryDateTextInputLayout.setError(null);
                            binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorBlackLight));
                            binding.layoutError.setVisibility(View.GONE);
                            binding.txtError.setText("");

                            HashMap<String, Object> params = new HashMap<>();
                            params.put("customer_id", customerId);
                            // is_default_card is sent only when the save box is checked; otherwise
                            // the key is left out.
                            if (binding.chkSaveCard.isChecked())
                                params.put("is_default_card", true);
                            params.put("token_id", result.getId());
                            checkoutCartViewModel.callAddCardApi(params);
                        }

                        @Override
                        public void onError(@NonNull final Exception error) {
                            // Same sorting of failures as the validity observer, except that card
                            // errors other than an invalid expiry year are also toasted.
                            if (error instanceof CardException) {
                                if (error.getMessage().equals("Your card's expiration year is invalid.")) {
                                    Log.e(myTag, "CardException: GONE IN for card expiry:" + error.getMessage());
                                    errors.put("expiryError", error.getMessage());
                                    binding.cardExpiryDateTextInputLayout.setError(error.getMessage());
                                    binding.edtExpiryDate.setTextColor(getResources().getColor(R.color.colorError));
                                    if (binding.cardExpiryDateTextInputLayout.getChildCount() == 2)
                                        binding.cardExpiryDateTextInputLayout.getChildAt(1).setVisibility(View.GONE);
                                    binding.cardInputUnderline.setBackgroundColor(getResources().getColor(R.color.colorError));
                                } else {
                                    Log.e(myTag, "CardException GONE IN ELSE for card expiry:" + error.getMessage());
                                    errors.put("cardException", error.getMessage());
                                    Toast.makeText(getApplicationContext(), "CardException: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                showErrorView();
                                binding.layoutProgress.setVisibility(View.GONE);
                            } else if (error instanceof AuthenticationException | error instanceof InvalidRequestException | error instanceof APIConnectionException | error instanceof APIException) {
                                Log.e(myTag, "CardException GONE IN AuthenticationException|InvalidRequestException|APIConnectionException Error:" + error.getMessage());
                                errors.put("exception", error.getMessage());
                                showErrorView();
                                binding.layoutProgress.setVisibility(View.GONE);
                                error.printStackTrace();
                            } else {
                                Log.e(myTag, "CardException GONE IN Exception Error:" + error.getMessage());
                                errors.put("otherException", error.getMessage());
                                showErrorView();
                                error.printStackTrace();
                                binding.layoutProgress.setVisibility(View.GONE);
                            }
                        }
                    }
            );
        } catch (Exception e) {
            Log.e(myTag, "CardAdd Exception Error:" + e.getMessage());
            errors.put("otherException", e.getMessage());
            showErrorView();
            e.printStackTrace();
            binding.layoutProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds txtError from every stored message, one per line; two entries give "first\nsecond".
     * HashMap iteration order is unspecified, so the line order may vary.
     */
    private void showErrorView() {
        binding.layoutError.setVisibility(View.VISIBLE);
        binding.txtError.setText("");
        Iterator it = errors.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Log.d(myTag, "Map Entry KEY:" + entry.getKey() + "--> VALUE: " + entry.getValue() + " Size: " + errors.size());
            if (binding.txtError.getText().toString().isEmpty()) {
                binding.txtError.setText(entry.getValue().toString());
            } else {
                binding.txtError.setText(binding.txtError.getText().toString() + "\n" + entry.getValue());
            }
        }
    }

    private void createPrivacyPolicyAndTermsClickable() {
        String checkoutTerms = getResources().getString(R.string.checkout_terms_condition);
        // Both phrases must appear verbatim in the string resource; indexOf returns -1 otherwise,
        // and setSpan with a negative start throws.
        int stringPrivacyPolicyStartPosition = checkoutTerms.indexOf("Privacy Policy");
        int stringTermsStartPosition = checkoutTerms.indexOf("Terms of Purchase");

        Typeface fontTypeface = ResourcesCompat.getFont(this, R.font.font_medium);
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", fontTypeface);
        final SpannableString spannableCheckoutTerms = new SpannableString(checkoutTerms);

        // Initialize a new clickable span
        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UiUtils.openExternalWebBrowser(CheckoutPaymentActivity.this, "Privacy Policy", "https://site.example/en/about/privacy-policy", "Checkout");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(CheckoutPaymentActivity.this, R.color.colorBlackLight));
                ds.setUnderlineText(true);
                ds.setTypeface(ResourcesCompat.getFont(CheckoutPaymentActivity.this, R.font.font_medium));
            }
        };
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UiUtils.openExternalWebBrowser(CheckoutPaymentActivity.this, "Terms of Purchase", "https://drive.google.com/viewerng/viewer?embedded=true&url=https://cdn.site.example/public/production/images/538063.pdf", "Checkout");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(CheckoutPaymentActivity.this, R.color.colorBlackLight));
                ds.setUnderlineText(true);
                ds.setTypeface(ResourcesCompat.getFont(CheckoutPaymentActivity.this, R.font.font_medium));
            }
        };

        // Each phrase gets a clickable span, an underline and the medium typeface; each clickable
        // span opens its page in an external browser through UiUtils.
        spannableCheckoutTerms.setSpan(clickableSpanPrivacyPolicy, stringPrivacyPolicyStartPosition, stringPrivacyPolicyStartPosition + "Privacy Policy".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableCheckoutTerms.setSpan(new UnderlineSpan(), stringPrivacyPolicyStartPosition, stringPrivacyPolicyStartPosition + "Privacy Policy".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableCheckoutTerms.setSpan(typefaceSpan, stringPrivacyPolicyStartPosition, stringPrivacyPolicyStartPosition + "Privacy Policy".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableCheckoutTerms.setSpan(clickableSpanTerms, stringTermsStartPosition, stringTermsStartPosition + "Terms of Purchase".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableCheckoutTerms.setSpan(new UnderlineSpan(), stringTermsStartPosition, stringTermsStartPosition + "Terms of Purchase".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableCheckoutTerms.setSpan(typefaceSpan, stringTermsStartPosition, stringTermsStartPosition + "Terms of Purchase".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the clickable spans.
        binding.txtCheckoutTerms.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtCheckoutTerms.setSelected(true);
        binding.txtCheckoutTerms.setText(spannableCheckoutTerms, TextView.BufferType.SPANNABLE);
    }

    /**
     * Ignored while a payment is processing or the overlay is visible. Leaving clears the stored
     * promo and re-sends the cart to add-to-cart without it when cart items are known. It also
     * resets the cart validation LiveData to null.
     */
    @Override
    public void onBackPressed() {
        Log.e(myTag, "onBackPressed CALLED");
        if (!isPaymentIsBeingProcessed && binding.layoutProgress.getVisibility() != View.VISIBLE) {

            if (checkoutCartViewModel.getPromoCodeAppliedMutableLiveData() != null) {
                checkoutCartViewModel.setPromoCodeName(null);
                try {
                    if (cartReviewWrapperResponseReceived != null && cartReviewWrapperResponseReceived.getResult() != null && cartReviewWrapperResponseReceived.getResult().getCartItems().size() > 0) {
                        Log.e(myTag, "onBackPressed Calling add to cart api");
                        checkoutCartViewModel.callAddToCartWrapperApiWithArrayData(spartanUser.getCartToken(), spartanUser.getEmail(), cartReviewWrapperResponseReceived.getResult().getCartItems());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            checkoutCartViewModel.getIsCartValidated().setValue(null);
            Log.e(myTag, "FINISHED");
            super.onBackPressed();
        } else {
            Log.e(myTag, "onBackPressed CAN NOT GO BACK UNTIL PURCHASE FLOW FINISHED");
        }
    }

    /**
     * All three parts must pass, and the CVC length must be one of the brand's allowed lengths.
     * Any failure also disables Place Order; errorMessage is only logged.
     */
    private boolean checkCardInputDetailsAreValid(String errorMessage) {
        Log.i(myTag, "checkCardInputDetailsAreValid edtCardNumber  Brand Name: " + binding.edtCardNumber.getCardBrand().getDisplayName() + " CVV Max Length: " + binding.edtCardNumber.getCardBrand().getMaxCvcLength() + " CVV LENGTH: " + binding.edtCardNumber.getCardBrand().getCvcLength() + " Brand Icon: " + binding.edtCardNumber.getCardBrand().getIcon() + " IsCardValid: " + binding.edtCardNumber.isCardNumberValid() + " Expiry: " + binding.edtExpiryDate.getText() + " Expiry Validate: " + binding.edtExpiryDate.getValidatedDate());
        int cvcLength = (int) binding.edtCardNumber.getCardBrand().getCvcLength().toArray()[0];
        boolean isCardNumberValid = binding.edtCardNumber.isCardNumberValid();
        boolean isExpiryValid = binding.edtExpiryDate.getValidatedDate() != null;
        // The CVC passes only if it is non-empty and its length is in the brand's CVC set; for
        // example, with {3}, "12" and "1234" both fail.
        boolean isCvcValid = !binding.edtCvc.getText().toString().isEmpty() && binding.edtCardNumber.getCardBrand().getCvcLength().contains(binding.edtCvc.getText().toString().length());
        Log.i(myTag, "checkCardInputDetailsAreValid ERROR: " + errorMessage + " isCardNumberValid:" + isCardNumberValid + " isExpiryValid:" + isExpiryValid + " isCvcValid:" + isCvcValid);
        if (isCardNumberValid && isExpiryValid && isCvcValid) {
            return true;
        } else {
            updatePlaceOrderButtonEnable(false);
        }
        return false;
    }
}
