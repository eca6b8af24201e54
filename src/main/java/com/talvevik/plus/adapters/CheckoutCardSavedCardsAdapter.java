/*
 * Each row shows the card brand with its last four digits, the expiry, and a radio that mirrors
 * the card's selected flag. Taps on the row or the radio report the position through
 * onCardSelected; remove taps go through onCardRemoved. The adapter only reads isSelected and
 * never writes it, so a checked radio lasts only until the screen updates the flags and rebinds.
 * Expired cards take a separate branch that overrides the expiry text, colour, radio state and
 * opacity.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemCheckoutSavedCardBinding;
import com.talvevik.plus.models.StripePaymentMethods;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The customer's saved payment cards on the payment screen. The selected flag lives in each
 * PaymentMethod, so the screen sets it and calls notifyDataSetChanged; expired cards can't be
 * selected, only removed.
 */
public class CheckoutCardSavedCardsAdapter extends RecyclerView.Adapter<CheckoutCardSavedCardsAdapter.SavedCardViewHolder> {

    private Context context;
    private ArrayList<StripePaymentMethods.PaymentMethod> savedCards;
    private onSavedCardSelectedListener listener;

    public CheckoutCardSavedCardsAdapter(Context context, ArrayList<StripePaymentMethods.PaymentMethod> savedCards, onSavedCardSelectedListener listener) {
        this.context = context;
        this.savedCards = savedCards;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SavedCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCheckoutSavedCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_checkout_saved_card, parent, false);
        return new SavedCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedCardViewHolder holder, int position) {
        StripePaymentMethods.PaymentMethod paymentMethod = savedCards.get(position);
        ItemCheckoutSavedCardBinding binding = holder.binding;
        StripePaymentMethods.Card card = paymentMethod.getCard();

        if (card != null) {
            // Brand goes through UiUtils.capitalize. A missing brand or last4 leaves that part
            // blank but keeps the dots.
            String brand = card.getBrand() != null ? UiUtils.capitalize(card.getBrand()) : "";
            binding.txtCardNumber.setText(brand + " •••• " + (card.getLast4() != null ? card.getLast4() : ""));
            // Expiry as MM/YY, e.g. 4 and 2027 give "04/27".
            binding.txtCardExpiry.setText(String.format(Locale.US, "%02d/%02d", card.getExp_month(), card.getExp_year() % 100));
        } else {
            // A payment method without card details shows empty text, so a recycled row shows
            // nothing stale.
            binding.txtCardNumber.setText("");
            binding.txtCardExpiry.setText("");
        }

        // This check must come after the expiry text is set, because expired cards overwrite it
        // with "Expired". The row is also dimmed to half opacity and the radio is disabled.
        if (paymentMethod.isExpired()) {
            binding.txtCardExpiry.setText("Expired");
            binding.txtCardExpiry.setTextColor(context.getResources().getColor(R.color.colorError));
            binding.rdoSelectCard.setEnabled(false);
            binding.getRoot().setAlpha(0.5f);
        } else {
            // Copies the card number's colours back to the expiry, undoing the error colour that a
            // recycled expired row may have left.
            binding.txtCardExpiry.setTextColor(binding.txtCardNumber.getTextColors());
            binding.rdoSelectCard.setEnabled(true);
            binding.getRoot().setAlpha(1f);
        }
        // Applied on every bind, so after the screen moves the flag and calls
        // notifyDataSetChanged, the previous card's radio unchecks.
        binding.rdoSelectCard.setChecked(paymentMethod.isSelected());

        View.OnClickListener selectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time; it is NO_POSITION while the item is being
                // removed.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION || paymentMethod.isExpired()) {
                    // A radio checks itself when tapped, so a tap that is ignored, on a stale
                    // position or an expired card, unchecks it again. The expired check also
                    // covers taps on the row, which stays clickable even though its radio is
                    // disabled.
                    binding.rdoSelectCard.setChecked(false);
                    return;
                }
                if (listener != null) {
                    listener.onCardSelected(adapterPosition);
                }
            }
        };
        // The radio and the whole row share one listener, so a tap on either selects the card.
        binding.rdoSelectCard.setOnClickListener(selectListener);
        binding.layoutSavedCard.setOnClickListener(selectListener);

        binding.txtRemoveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is offered for expired cards too. Quick repeat taps are dropped by the
                // UiUtils double-click check.
                if (UiUtils.isDoubleClicked()) {
                    return;
                }
                if (listener != null) {
                    listener.onCardRemoved(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before cards load without
        // onBindViewHolder ever running.
        return savedCards == null ? 0 : savedCards.size();
    }

    public interface onSavedCardSelectedListener {
        void onCardSelected(int position);

        void onCardRemoved(int position);
    }

    public class SavedCardViewHolder extends RecyclerView.ViewHolder {
        ItemCheckoutSavedCardBinding binding;

        public SavedCardViewHolder(ItemCheckoutSavedCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
