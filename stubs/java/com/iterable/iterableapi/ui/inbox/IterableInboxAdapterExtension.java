// Stand-in for Iterable: lets the app supply the inbox rows' layout and binding.
package com.iterable.iterableapi.ui.inbox;

import android.view.View;

import com.iterable.iterableapi.IterableInAppMessage;

public interface IterableInboxAdapterExtension<VH> {
    int getItemViewType(IterableInAppMessage message);

    int getLayoutForViewType(int viewType);

    VH createViewHolderExtension(View view, int viewType);

    void onBindViewHolder(IterableInboxAdapter.ViewHolder viewHolder, VH holderExtension, IterableInAppMessage message);
}
