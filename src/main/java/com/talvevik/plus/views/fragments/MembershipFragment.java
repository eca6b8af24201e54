/*
 * Shows the current plan name, status and next billing date taken from MembershipViewModel, with
 * one row that leads to managing the subscription. onActivityCreated starts the purchaser-info
 * fetch, and each emission of the fetched flag refills the texts and rebuilds the one-row list.
 * Tapping that row replaces this screen with ManageMembershipFragment, passing the store name and
 * renewal flag, and adds the change to the back stack. The toolbar is rebuilt only when the
 * selected_configuration resource is "mobile".
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.AccountAdapter;
import com.talvevik.plus.databinding.MembershipFragmentBinding;
import com.talvevik.plus.models.AccountRow;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.viewmodels.MembershipViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Fragment with membership details:
 * plan, status, next billing date
 * and access to managing the subscription.
 */

public class MembershipFragment extends Fragment
        implements AccountAdapter.AccountItemClickedListener {
    /**
     * Title of the only row, and also the label onItemClicked switches on, so both uses must stay
     * identical.
     */
    private static final String MANAGE_MEMBERSHIP = "Manage Your Subscription";
    private static final String PLAN = "Plan";

    private MembershipViewModel mViewModel;
    private MembershipFragmentBinding mBinding;

    public static MembershipFragment newInstance() {
        return new MembershipFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.membership_fragment, container, false);

        // Only the "mobile" configuration rebuilds the activity toolbar; any other value leaves it
        // untouched.
        switch (getString(R.string.selected_configuration)) {
            case "mobile":
                customize_toolbar();
        }

        mBinding.txtPaymentMethod.setVisibility(View.GONE);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the ViewModel and its fetched data survive configuration
        // changes.
        mViewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(MembershipViewModel.class);

        // The fetch starts before the observer is attached, and the observer is bound to the view
        // lifecycle, so it stops after the view is destroyed.
        mViewModel.fetchPurchaserInfo();

        mViewModel.getFetchedPurchaseInfo()
                .observe(getViewLifecycleOwner(), isPurchaseInfoFetched -> {
                    updateLayout();
                    addManageMembershipTab();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen event each time the fragment resumes, including on return from
        // ManageMembershipFragment.
        SegmentTracking.screenSegment(getContext(), "Membership");
    }

    /**
     * Populates screen with subscriptions info.
     */
    private void updateLayout() {
        getContext();

        mBinding.txtPlanName.setText(PLAN);
        mBinding.txtPlanName.setText(mViewModel.getPlanName());
        mBinding.txtStatus.setText(mViewModel.getPlanStatus());
        mBinding.txtNextBillDate.setText(mViewModel.getNextBillingDate());
    }

    private void addManageMembershipTab() {
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<AccountRow> rows = new ArrayList<>();
        // AccountRow gets the row title, -1 and a right-arrow icon; onItemClicked later matches on
        // the title.
        rows.add(new AccountRow(MANAGE_MEMBERSHIP, -1, R.drawable.ic_right_arrow));
        AccountAdapter accountAdapter = new AccountAdapter(rows, this, getActivity());
        recyclerView.setAdapter(accountAdapter);
    }


    private void customize_toolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.removeAllViewsInLayout();
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.toolbar_icon_title, toolbar);

        final View backIcon = toolbar.findViewById(R.id.left_icon);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }

                getActivity().getSupportFragmentManager().popBackStack();
            }
        });


        TextView title_dynamic = toolbar.findViewById(R.id.toolbar_title);
        // The title comes from a string resource and is upper-cased before display.
        title_dynamic.setText(getString(R.string.title_subscription).toUpperCase());
    }


    private String displayDate(String customerData) {

        // Format of the service date
        String dateformat = "yyyy-MM-dd'T'HH:mm:ss'Z'";

        SimpleDateFormat serviceDateFormat = new SimpleDateFormat(dateformat, Locale.US);

        Date startDate = null;
        try {
            startDate = serviceDateFormat.parse(customerData);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String output = "MMM d, yyyy";
        DateFormat fornatedDate = new DateFormat();
        CharSequence orderDatefinal = fornatedDate.format(output, startDate);

        return (String) orderDatefinal;
    }


    @Override
    public void onItemClicked(AccountRow item) {
        // Clicks can arrive after detach, when getActivity is null and no transaction can be made.
        if (getActivity() == null) {
            return;
        }
        String title = item.getTitle();
        // Navigation happens only when a store is known; its name() string is what
        // ManageMembershipFragment matches against APP_STORE, PLAY_STORE or STRIPE.
        if (mViewModel.getCurrentStore() != null && mViewModel.getCurrentStore().name() != null) {
            String mCurrentStore = mViewModel.getCurrentStore().name();
            switch (title) {
                case MANAGE_MEMBERSHIP:
                    boolean getisRenew = mViewModel.getisRenew();

                    // replace plus addToBackStack lets the back key, or the toolbar's
                    // popBackStack, return to this screen, which then refreshes through its
                    // observer.
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, ManageMembershipFragment.newInstance(mCurrentStore, getisRenew))
                            .addToBackStack(null)
                            .commit();
            }
        }
    }

}
