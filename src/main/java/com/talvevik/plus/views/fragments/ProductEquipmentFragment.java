/*
 * Shows a titled, horizontally scrolling list of shop products passed in through fragment
 * arguments, and opens a product's page in an external browser when one is tapped. newInstance
 * packs the list, title and optional subtitle into a Bundle. onCreateView reads them back and
 * builds the list only when the list is present; otherwise the view stays empty. The fragment
 * itself acts as the adapter's click listener.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.ProductsAdapter;
import com.talvevik.plus.databinding.FragmentProductEquipmentBinding;
import com.talvevik.plus.models.ShopDetails;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class ProductEquipmentFragment extends Fragment implements ProductsAdapter.ProductClickListener {
    FragmentProductEquipmentBinding binding;
    /**
     * Bundle key under which the subtitle is stored.
     */
    private static final String PRODUCT_LIST = "shop list";
    private ArrayList<ShopDetails.ShopData> productList;
    String titles;
    String subTitle;

    public static ProductEquipmentFragment newInstance(String title, ArrayList<ShopDetails.ShopData> shopData, String SubTitle){
        ProductEquipmentFragment fragment = new ProductEquipmentFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("classList", shopData);
        // A null subtitle is not stored, so reading it back gives null.
        if (SubTitle != null){
            args.putString(PRODUCT_LIST,  SubTitle);
        }
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_equipment, container, false);
        // Without arguments or a list nothing is bound, so the title and the list stay empty.
        if (getArguments() != null && getArguments().getParcelableArrayList("classList") != null) {
            productList = getArguments().getParcelableArrayList("classList");
            titles = getArguments().getString("title");
            subTitle = getArguments().getString(PRODUCT_LIST);
            initializeClassRecycler();
        }
        return binding.getRoot();
    }

    private void initializeClassRecycler() {
        binding.componentTitle.setText(titles);
        // Tells the RecyclerView that its size does not depend on adapter contents, so item
        // changes need not trigger a full relayout.
        binding.productRv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        binding.productRv.setLayoutManager(layoutManager);
        binding.productRv.setAdapter(new ProductsAdapter(productList, getActivity(), this::onProductItemClick));
    }


    @Override
    public void onProductItemClick(ShopDetails.ShopData list) {
        // Passes the tapped product's handle, with the "SHOP" and "Product" labels, to UiUtils,
        // which opens it outside the app.
        UiUtils.openExternalWebBrowser(requireActivity(), "SHOP", list.getHandle(), "Product");
    }
}
