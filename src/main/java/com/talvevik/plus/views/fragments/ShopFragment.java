/*
 * Builds the shop screen from a list of components fetched through ShopViewModel. onCreateView
 * shows the progress view, clears leftover child fragments, starts the fetch, logs the screen and
 * page analytics, and then observes shopDetail. Each non-null emission clears shopLayout and sends
 * every result through searchComponentBaseOnType. For each matching result, a FrameLayout with a
 * generated id is added to shopLayout and a child fragment is placed in it through the child
 * fragment manager, tagged with its type and component order. onResume rebuilds the toolbar that
 * the activity shares, and onDestroyView resets shopDetail to null.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.FragmentShopBinding;
import com.talvevik.plus.models.ShopDetails;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.viewmodels.ShopViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;

public class ShopFragment extends Fragment {
    FragmentShopBinding binding;
    LinearLayout componentLayout;
    /**
     * Holds the most recent result list delivered by shopDetail.
     */
    ArrayList<ShopDetails.Result> shopDatas;
    /**
     * Sent as the "referrer" page property; it stays null when the fragment is built through the
     * empty constructor.
     */
    String isFrom;
    private ShopViewModel shopViewModel;

    /**
     * Set by casting getActivity(), so a host that is not a FirstTabActivity throws
     * ClassCastException in onCreateView.
     */
    FirstTabActivity firstTabActivity;

    public ShopFragment(){}

    public ShopFragment(String isFrom) {
        this.isFrom=isFrom;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        // The ViewModel is scoped to this fragment, so it and its shopDetail outlive a view that
        // is destroyed and recreated while the fragment stays on the back stack.
        shopViewModel = new ViewModelProvider(this,viewModelFactory).get(ShopViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so this needs a non-null container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_shop, container, false);
        firstTabActivity= (FirstTabActivity) getActivity();

        binding.layoutProgress.setVisibility(View.VISIBLE);
        binding.shopLayout.removeAllViews();
        // Child fragments of an earlier view (back stack, restore) sit in generated container ids
        // that this view lacks.
        for (Fragment f : getChildFragmentManager().getFragments())
            getChildFragmentManager().beginTransaction().remove(f).commitNowAllowingStateLoss();
        // Results arrive asynchronously through shopDetail, which is observed below.
        shopViewModel.fetchShopDetails();

        SegmentTracking.screenSegment(requireContext(),"SHOP");
        Properties properties=new Properties();
        properties.putValue("name","SHOP");
        properties.putValue("referrer",isFrom);
        properties.putValue("title","SHOP");
        SegmentTracking.page(requireContext(),properties);

        // The observer is tied to the view lifecycle. The null that onDestroyView stores is
        // ignored here, so the spinner stays up until the new fetch delivers.
        shopViewModel.shopDetail.observe(getViewLifecycleOwner(), shopDetails -> {
            if (shopDetails != null){
                // Clearing first keeps repeated emissions from stacking a second copy of every
                // component.
                binding.shopLayout.removeAllViews();
                shopDatas=shopDetails.getResult();
                ArrayList<ShopDetails.Result> shop_response =shopDetails.getResult();

                //adding layout
                initializeLayoutCollection();

                //adding item to the layout
                for (ShopDetails.Result data:shop_response){
                    //SearchingComponent
                    searchComponentBaseOnType(data);
                }

                // Hidden only on a non-null emission, so a null value leaves the progress view
                // showing.
                binding.layoutProgress.setVisibility(View.GONE);
            }

        });


        return binding.getRoot();
    }

    /**
     * Picks one component per result, and the order of checks matters. Product wins if either its
     * content type or its component type matches. Then promo banner is checked, then membership,
     * which is added only for users who are not subscribed. Matching ignores case, so "Promo
     * Banner" matches. A membership result for a subscribed user, or any other type, adds nothing.
     */
    void  searchComponentBaseOnType(ShopDetails.Result data) {

        if (data.getContentType().equalsIgnoreCase("product")||data.getComponentType().equalsIgnoreCase("product list")){
            initializeProducts(data, data.getComponentTitle(), data.getComponentOrder());
        }
        else if (data.getComponentType().equalsIgnoreCase("promo banner")){
            initializePromoBanner(data, data.getComponentTitle(),data.getComponentOrder());
        }
        else if (data.getComponentType().equalsIgnoreCase("membership")
                && !SpartanApplication.getSpartanUser().isSubscribed()) {
            initializeMembershipBanner(data, data.getComponentTitle(), data.getComponentOrder());
        }
    }

    /**
     * Empties shopLayout and replaces componentLayout with a new empty LinearLayout before
     * components are added.
     */
    void initializeLayoutCollection(){
        binding.shopLayout.removeAllViews();
        componentLayout = new LinearLayout(getContext());

    }

    // Note: There is one layout that will be added to the shop layout and  will be replaced with new fragment
    private void initializeMembershipBanner(ShopDetails.Result data, String componentTitle, int componentOrder) {

        if(data == null) return;

        // With componentOrder 3 the tag is "Membership3". It serves as both the view tag and the
        // fragment tag, so two membership results with the same order share one tag.
        String layoutTag = "Membership"+componentOrder;
        //initiate the layout
        FrameLayout membershipLayout = new FrameLayout(getContext());
        // A unique generated id lets replace() target this exact container. The container is added
        // to shopLayout before the commit, which runs later, so it exists when the transaction
        // executes.
        membershipLayout.setId(View.generateViewId());
        membershipLayout.setTag(layoutTag);

        //Add the container to the shop layout
        LinearLayout.LayoutParams membershipLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        membershipLayoutParams.setMargins(0,0,0,10); //Adding margin to bottom
        binding.shopLayout.addView(membershipLayout, membershipLayoutParams);


        //replace the layout with the fragment
        Fragment membershipFragment = new ShopMembershipFragment(data.getContent().getData(),componentTitle);

        // When the fragment is no longer attached, the empty container stays in shopLayout and no
        // fragment is placed in it.
        if (getActivity() == null)
            return;

        // The child fragment is registered with this fragment's child fragment manager, keyed by the
        // container id and layoutTag.
        getChildFragmentManager().beginTransaction()
                .replace(membershipLayout.getId(), membershipFragment, layoutTag)
                .commit();
    }

    // Note: There is one layout that will be added to the shop layout and  will be replaced with new fragment
    private void initializePromoBanner(ShopDetails.Result data, String componentTitle, int componentOrder) {
        if(data == null) return;

        // For example, componentOrder 2 gives "PromoBanner2".
        String layoutTag = "PromoBanner"+componentOrder;

        //initiate the layout
        FrameLayout promoLayout = new FrameLayout(getContext());
        promoLayout.setId(View.generateViewId());
        promoLayout.setTag(layoutTag);

        //Add the container to the shop layout
        LinearLayout.LayoutParams promoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        promoParams.setMargins(0,0,0,10); //Adding margin to bottom
        binding.shopLayout.addView(promoLayout, promoParams);

        //replace the layout with the fragment
        Fragment promoFragment = ShopPromoFragment.newInstance(data.getContent().getData(),componentTitle);

        if (getActivity() == null)
            return;

        getChildFragmentManager().beginTransaction()
                .replace(promoLayout.getId(), promoFragment, layoutTag)
                .commit();
    }


    private void initializeProducts(ShopDetails.Result data, String componentTitle, int componentOrder) {

        if(data == null) return;

        String layoutTag = "Product"+componentOrder;

        //initiate the layout
        FrameLayout productLayout = new FrameLayout(getContext());
        productLayout.setId(View.generateViewId());
        productLayout.setTag(layoutTag);

        //Add the container to the shop layout
        LinearLayout.LayoutParams productLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels: 25 on each side and 10 below.
        productLayoutParams.setMargins(25,0,25,10); //Adding margin to sides and bottom
        binding.shopLayout.addView(productLayout, productLayoutParams);


        //replace the layout with the fragment
        Fragment productsFragment = ProductEquipmentFragment.newInstance(componentTitle, data.getContent().getData(), data.getComponentTitle());

        if (getActivity() == null)
            return;

        getChildFragmentManager().beginTransaction()
                .replace(productLayout.getId(), productsFragment, layoutTag)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar container belongs to the activity and other screens rewrite it, so it is
        // rebuilt on every resume.
        title_toolbar();
    }

    private void title_toolbar() {
        // Needs an attached activity whose toolbar_container is a FrameLayout.
        FrameLayout fl = (FrameLayout) getActivity().findViewById(R.id.toolbar_container);
        // Drops the previous toolbar views so that only the one inflated next remains.
        fl.removeAllViewsInLayout();
        LayoutInflater layoutInflater = getLayoutInflater();
        layoutInflater.inflate(R.layout.toolbar_share_normal_font, fl);
        View back = fl.findViewById(R.id.back_icon);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null)
                    return;

                // Goes back by popping the activity's fragment back stack.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView title = fl.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.shop));
        (fl.findViewById(R.id.share_img)).setVisibility(View.GONE);

    }
    @Override
    public void onDestroyView() {
        // Cleared before super so the next view's observer first receives null, which it ignores,
        // rather than the old list.
        shopViewModel.shopDetail.setValue(null);
        super.onDestroyView();
    }
}
