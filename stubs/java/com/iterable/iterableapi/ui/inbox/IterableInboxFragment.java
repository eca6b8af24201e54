// Stand-in for Iterable: the inbox screen, a list of the in-app manager's inbox messages (empty here).
package com.iterable.iterableapi.ui.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableInAppManager;
import com.iterable.iterableapi.IterableInAppMessage;

/**
 * Tapping a row only marks the message read and reloads the list, where the real fragment opens
 * the message, and this fragment never registers itself as an in-app manager listener.
 */
public class IterableInboxFragment extends Fragment implements IterableInAppManager.Listener, IterableInboxAdapter.OnListInteractionListener {

    private IterableInboxAdapterExtension<?> adapterExtension;
    private IterableInboxAdapter adapter;

    public void setAdapterExtension(IterableInboxAdapterExtension<?> adapterExtension) {
        this.adapterExtension = adapterExtension;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new IterableInboxAdapter(adapterExtension, this);
        recyclerView.setAdapter(adapter);
        onInboxUpdated();
        return recyclerView;
    }

    @Override
    public void onInboxUpdated() {
        if (adapter != null) {
            adapter.setInboxItems(IterableApi.getInstance().getInAppManager().getInboxMessages());
        }
    }

    @Override
    public void onListItemTapped(IterableInAppMessage message) {
        message.setRead(true);
        onInboxUpdated();
    }
}
