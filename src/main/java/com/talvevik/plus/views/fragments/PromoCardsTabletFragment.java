/*
 * Shows a pager of promo cards on tablets and routes a tapped card either to an external browser
 * or to one of several in-app screens. When the view is created, card data is read from UiUtils by
 * the component title and then deleted there, so the fragment keeps its own reference for later
 * view recreations. OnClicked builds an analytics Properties bag that describes the tap. For
 * internal destinations it reports that bag through SegmentTracking after navigating.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.CardsPagerAdapter;
import com.talvevik.plus.databinding.FragmentPromoCardsTabletBinding;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class PromoCardsTabletFragment extends Fragment implements CardsPagerAdapter.CardClickListener {
    private FragmentPromoCardsTabletBinding promoCardsTabletBinding;
    ArrayList<SpartanHome.Datum> promoList;
    /**
     * Key used to look up, and then delete, this tray's carousel data in UiUtils.
     */
    String componentTitle;

    /**
     * Leaves componentTitle null, so the lookup in onCreateView runs with a null key.
     */
    public PromoCardsTabletFragment() {
    }

    public PromoCardsTabletFragment(String componentTitle) {
        this.componentTitle = componentTitle;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        promoCardsTabletBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_cards_tablet, container, false);
        // The data is read first and only then passed to deleteHomecarousel. A later view
        // creation reuses the list already held by this fragment.
        if (UiUtils.getHomecarousel(componentTitle) != null) {
            promoList = UiUtils.getHomecarousel(componentTitle).getData();
            UiUtils.deleteHomecarousel(componentTitle);
        }
        // If neither this lookup nor an earlier one produced data, the pager is left without an
        // adapter.
        if (promoList != null) initializeViewPager(promoList);
        return promoCardsTabletBinding.getRoot();
    }


    private void initializeViewPager(ArrayList<SpartanHome.Datum> list) {
        // Glide.with(this) ties image loading to this fragment's lifecycle.
        CardsPagerAdapter adapter = new CardsPagerAdapter(getContext(), promoList, this, Glide.with(this));
        promoCardsTabletBinding.cardsViewPager.setAdapter(adapter);
    }

    private int getItem(int i) {
        return promoCardsTabletBinding.cardsViewPager.getCurrentItem();
    }


    @Override
    public void OnClicked(SpartanHome.Datum list) {
        Properties properties = new Properties();
        properties.putValue("module_name","promoTray") ;
        // An external link needs both the flag and a non-empty URL. Otherwise the card falls
        // through to the internal-page switch.
        if (list.isExternalLink && !TextUtils.isEmpty(list.clickThroughUrl)) {
            properties.putValue("element_destination","Events") ;
            if (list.getTitle() != null && !list.getTitle().isEmpty()) {
                properties.putValue("element_name",list.getTitle());
            }
            // "Events" and "promoTray" passed here match the destination and module values
            // recorded in the properties above.
            UiUtils.openExternalWebBrowser(requireActivity(), "Events", list.clickThroughUrl, "promoTray");
        } else {
            // Matching is by exact string. A value outside the four cases navigates nowhere, but
            // the module click below is still recorded with only module_name set.
            switch (list.internalPages) {
                case "membership":
                    properties.putValue("element_destination",list.getInternalPages());
                    if (list.getTitle() != null && !list.getTitle().isEmpty()) {
                        properties.putValue("element_name",list.getTitle());
                    }
                    UiUtils.openSubscriptionScreen(requireActivity(), "Home", true);

                    break;

                case "shop page":
                    properties.putValue("element_destination",list.getInternalPages());
                    if (list.getTitle() != null && !list.getTitle().isEmpty()) {
                        properties.putValue("element_name",list.getTitle());
                    }
                    // requireActivity throws instead of returning null if the fragment is no
                    // longer attached.
                    requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new ShopFragment("Promo Cards"))
                            .addToBackStack(null)
                            .commit();
                    break;


                case "race details":
                    properties.putValue("element_destination",list.getInternalPages());
                    if (list.getTitle() != null && !list.getTitle().isEmpty()) {
                        properties.putValue("element_name",list.getTitle());
                    }
                    // Passes the card's contentId so the race detail screen gets the selected
                    // race, along with the same "Promo Cards" label used for the shop and
                    // race-list screens.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new RaceDetailFragment(list.contentId, "Promo Cards"))
                            .addToBackStack(null)
                            .commit();
                    break;

                case "race list":
                    properties.putValue("element_destination",list.getInternalPages());
                    if (list.getTitle() != null && !list.getTitle().isEmpty()) {
                        properties.putValue("element_name",list.getTitle());
                    }
                    requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new RacesListFragment("Promo Cards"))
                            .addToBackStack(null)
                            .commit();
                    break;
            }

            // Sent once after the switch for every internal page value, matched or not.
            SegmentTracking.homePageModuleClick(requireContext() ,properties);

        }
    }
}
