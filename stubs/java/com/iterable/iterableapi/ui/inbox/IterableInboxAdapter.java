// Stand-in for Iterable: the inbox list adapter; rows come from the app's adapter extension.
package com.iterable.iterableapi.ui.inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.iterable.iterableapi.IterableInAppMessage;

import java.util.ArrayList;
import java.util.List;

public class IterableInboxAdapter extends RecyclerView.Adapter<IterableInboxAdapter.ViewHolder> {

    private final IterableInboxAdapterExtension<Object> extension;
    private final OnListInteractionListener listener;
    private List<IterableInAppMessage> messages = new ArrayList<>();

    @SuppressWarnings("unchecked")
    IterableInboxAdapter(IterableInboxAdapterExtension<?> extension, OnListInteractionListener listener) {
        this.extension = (IterableInboxAdapterExtension<Object>) extension;
        this.listener = listener;
    }

    void setInboxItems(List<IterableInAppMessage> messages) {
        this.messages = new ArrayList<>(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return extension.getItemViewType(messages.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(extension.getLayoutForViewType(viewType), parent, false);
        return new ViewHolder(view, extension.createViewHolderExtension(view, viewType));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IterableInAppMessage message = messages.get(position);
        // Only taps are reported here. The library's adapter also handles swipe-to-delete and
        // reports deleted items.
        holder.itemView.setOnClickListener(v -> listener.onListItemTapped(message));
        extension.onBindViewHolder(holder, holder.extension, message);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    interface OnListInteractionListener {
        void onListItemTapped(IterableInAppMessage message);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final Object extension;

        ViewHolder(View itemView, Object extension) {
            super(itemView);
            this.extension = extension;
        }
    }
}
