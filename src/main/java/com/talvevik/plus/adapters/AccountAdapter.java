/*
 * Binds each AccountRow, by position, into an inflated account_row_item binding and reports row
 * taps through AccountItemClickedListener. The list is held by reference and read at bind time, so
 * the owner must call a notify method after changing it. Visibility is set on every bind, in both
 * branches, so a recycled view never keeps the previous row's state.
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
import com.talvevik.plus.databinding.AccountRowItemBinding;
import com.talvevik.plus.models.AccountRow;

import java.util.ArrayList;

/**
 * Account rows made of an optional left icon, a title, an optional "new" badge and a right arrow.
 * A tap on the row hands that AccountRow back to the listener.
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {

    private ArrayList<AccountRow> rows;
    private AccountItemClickedListener listener;
    /**
     * Stored but not read in this adapter; views take their context from the parent.
     */
    private Context context;

    public AccountAdapter(ArrayList<AccountRow> rows, AccountItemClickedListener listener, Context context) {
        this.rows = rows;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AccountRowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.account_row_item, parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        AccountRow item = rows.get(position);

        holder.binding.title.setText(item.getTitle());

        // -1 or 0 is no icon, so the view is hidden.
        if (item.getDrawableIcon() > 0) {
            holder.binding.icon.setVisibility(View.VISIBLE);
            holder.binding.icon.setImageResource(item.getDrawableIcon());
        } else {
            holder.binding.icon.setVisibility(View.GONE);
        }

        // A missing arrow is INVISIBLE rather than GONE, so it still takes its space in the row,
        // unlike the left icon.
        if (item.getDrawableIconRight() > 0) {
            holder.binding.arrow.setVisibility(View.VISIBLE);
            holder.binding.arrow.setImageResource(item.getDrawableIconRight());
        } else {
            holder.binding.arrow.setVisibility(View.INVISIBLE);
        }

        // The badge shows only when isNew is true and is removed from layout otherwise.
        holder.binding.tvNew.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
        // The last row has no divider below it.
        holder.binding.divider7.setVisibility(position == rows.size() - 1 ? View.GONE : View.VISIBLE);

        // The listener captures the row bound at this moment; when the holder is recycled it gets
        // a new listener for its new row.
        holder.binding.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps are ignored.
                if (listener != null) {
                    listener.onItemClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public interface AccountItemClickedListener {
        void onItemClicked(AccountRow item);
    }

    class AccountViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so that each bind reaches the views directly.
         */
        AccountRowItemBinding binding;

        public AccountViewHolder(AccountRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
