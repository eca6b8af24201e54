/*
 * Messages screen with two tabs. The first shows in-app inbox messages, or a placeholder when the
 * inbox is empty, and the second lists conversations with friends. The constructors choose the
 * starting tab and whether a subscription prompt opens over the screen. On each resume the shared
 * toolbar is rebuilt with the title and a back button; its plus icon is hidden, but its handler
 * opens a new-message screen for a user with a non-empty ID and the subscription screen otherwise.
 */
package com.talvevik.plus.views.fragments.usermessages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.iterable.iterableapi.IterableApi;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.SpartanClassViewPagerAdapter;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.fragments.MessagesFragment;

public class MessageFragmentWithViewPager extends Fragment {


    View view;
    private ViewPager viewPager;
    private SpartanClassViewPagerAdapter viewPagerAdapter;
    TabLayout tabLayout;

    public MessageFragmentWithViewPager() {
        // Required empty public constructor
    }
     /**
      * Index of the tab selected when the view is built: 0 is the inbox tab and 1 the friends tab,
      * following the order they are added.
      */
     int page=0;
     /**
      * When true, the subscription prompt opens every time the view is created.
      */
     boolean showMembershipPrompt = false;
    public MessageFragmentWithViewPager(int viewPagerPage) {
        this.page = viewPagerPage;
    }

    public MessageFragmentWithViewPager(int viewPagerPage,boolean showMembershipPrompt) {
        this.page = viewPagerPage;
        this.showMembershipPrompt = showMembershipPrompt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_message_with_view_pager, container, false);
        viewPager = view.findViewById(R.id.message_viewpager);
        tabLayout = view.findViewById(R.id.message_tab_layout);
        // The child fragment manager makes the tab fragments belong to this fragment.
        viewPagerAdapter = new SpartanClassViewPagerAdapter(getChildFragmentManager());


        // The inbox is checked once per view creation, so the first tab keeps its choice until the
        // view is rebuilt.
        if(IterableApi.getInstance().getInAppManager().getInboxMessages().size() == 0)
          viewPagerAdapter.add(new EmptyMessageFragment(), "SPARTAN");
        else
            viewPagerAdapter.add(new MessagesFragment(), "SPARTAN");

        viewPagerAdapter.add(new UserMessageListFragment(), "FRIENDS");
        viewPager.setAdapter(viewPagerAdapter);
        // Links the tabs to the pager so selecting either one moves the other.
        tabLayout.setupWithViewPager(viewPager);
        // Set after the adapter so the index refers to the added pages. ViewPager clamps
        // out-of-range values to the first or last page.
        viewPager.setCurrentItem(page);

        if (showMembershipPrompt) {
            showSubscriptionPrompt();
        }
        return view;
    }

    private void showSubscriptionPrompt() {
        UiUtils.openSubscriptionPrompt(requireActivity(), getChildFragmentManager(), 0.5f,
                getResources().getString(R.string.promo_title_home_dialog),
                getResources().getString(R.string.promo_body_message_dialog),
                getResources().getString(R.string.promo_button_message),
                getResources().getString(R.string.common_promo_benefits_dialog), "Friends", true);
    }

    /**
     * Runs on every resume because the toolbar container is shared with other screens that replace
     * its contents.
     */
    @Override
    public void onResume() {
        super.onResume();
        spartanToolbar(getString(R.string.messages));
    }

    /**
     * The cast requires FirstTabActivity. The views are looked up through the activity after the
     * toolbar layout is inflated into its container.
     */
    private void spartanToolbar(String yourTitle) {
        FirstTabActivity firstTabActivity = (FirstTabActivity) getActivity();
        FrameLayout frameLayout = firstTabActivity.findViewById(R.id.toolbar_container);
        frameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, frameLayout, true);
        TextView title = firstTabActivity.findViewById(R.id.toolbar_title);
        ImageView backButton = firstTabActivity.findViewById(R.id.left_icon);
        ImageView plusIcon = firstTabActivity.findViewById(R.id.message_plus_icon);

        plusIcon.setVisibility(View.GONE);
        title.setText(yourTitle);
        backButton.setOnClickListener((View v) -> {
            if (getActivity() == null) return;
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        plusIcon.setOnClickListener((View v) -> {

            // An empty or null ID sends the user to the subscription screen instead.
            String user_id = SpartanApplication.getSpartanUser().getUser_id();
            if (!TextUtils.isEmpty(user_id))
            {
                BottomNavigationView btm_nav = firstTabActivity.getBottomNavigationView();
                Menu m = btm_nav.getMenu();
                // Exclusivity is turned off while unchecking, because setChecked on an exclusive
                // item checks it and clears the rest. Restoring it afterwards leaves no bottom tab
                // highlighted.
                m.setGroupCheckable(0,true,false);
                for(int i=0;i<m.size();i++)
                {
                    m.getItem(i).setChecked(false);
                }
                m.setGroupCheckable(0,true,true);

                // Added to the back stack so back returns to this screen.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container,new SendMessageFragment())
                        .addToBackStack(null)
                        .commit();
            } else {
                UiUtils.openSubscriptionScreen(requireActivity(), "Messages", true);

            }

        });

    }


}
