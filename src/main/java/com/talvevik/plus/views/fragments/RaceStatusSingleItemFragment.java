/*
 * Shows one race as a page of the home-page race carousel by binding a SpartanHome.Datum into the
 * inflated layout according to its type: an upcoming event with a day countdown or race-day start
 * time, or a past event with its result and a share action. Click handlers on the event image,
 * ticket button, detail button and menu items mostly record a quick-link tracking event tagged
 * with hero_status, then replace fragment_container with another fragment, switch a tab of the
 * host activity, or open the subscription screen or a browser. After the first layout pass, the
 * event image is stretched by the leftover vertical space, which is cached on the Datum. On each
 * resume, the shared static ticket flag is passed up to the parent carousel.
 */
package com.talvevik.plus.views.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.RaceStatusMenuAdapter;
import com.talvevik.plus.databinding.ItemRaceStatusForHomePageBinding;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the RaceStatusMenuAdapter listener for its own menu, so menu taps come back to
 * onRaceStatusMenuItemClick with this page's Datum.
 */
public class RaceStatusSingleItemFragment extends Fragment implements RaceStatusMenuAdapter.MoreMenuClickListener {
    /**
     * Set only in onCreateView; the layout listener checks it for null before touching views, and
     * getRootViewForRaceStatus needs it to be set.
     */
    private ItemRaceStatusForHomePageBinding binding;
    /**
     * Stays null when the empty constructor is used, for example when the framework recreates the
     * fragment; onCreateView then returns the bare layout with nothing bound or wired.
     */
    SpartanHome.Datum raceDataReceived = null;
    int positionReceived = 0;
    /**
     * Pixel heights of the header, image and menu, filled by the global layout listener; they are
     * zero until the first layout pass has run.
     */
    int header = 0, img = 0, menu = 0;
    /**
     * Static, so every page of every carousel shares a single value; onResume reads
     * isAssignTicketsUpdate.
     */
    public static boolean isAssignTicketsUpdate, isUnAssignDialogOpen;
    ArrayList<SpartanHome.Datum> carouselRaceData;
    /**
     * Derived in onCreateView and sent as the hero_status property by every tracking call in this
     * class.
     */
    String hero_status = "";

    public RaceStatusSingleItemFragment() {
    }

    /**
     * Keeps the data in fields rather than in an arguments Bundle, so the values survive only as
     * long as this instance does.
     */
    public RaceStatusSingleItemFragment(SpartanHome.Datum raceDataReceived, ArrayList<SpartanHome.Datum> carouselRaceData, int positionReceived) {
        this.raceDataReceived = raceDataReceived;
        this.carouselRaceData = carouselRaceData;
        this.positionReceived = positionReceived;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.item_race_status_for_home_page, container, false);
        if (raceDataReceived != null) {
            Log.i("RaceStatusSingleItemFragment", "Race status position: " + positionReceived + " Day Count: " + raceDataReceived.getDayCount() +
                    " Type: " + raceDataReceived.getType() + " isGreatherthanSevenday:" + raceDataReceived.isGreatherthanSevenday + " isLessthanSevenday:" + raceDataReceived.isLessthanSevenday + " isRaceDay:" + raceDataReceived.isRaceDay);

            // Precedence is race day first, then a positive day count, then everything else. For
            // example, isRaceDay false with dayCount 0 or -3 gives "race_completed", and dayCount
            // 5 gives "upcoming".
            if (raceDataReceived.isRaceDay) {
                hero_status = "race_day";
            } else if (raceDataReceived.dayCount > 0) {
                hero_status = "upcoming";
            } else {
                hero_status = "race_completed";
            }

            // Replacing a null type with an empty string lets the equals checks here and in the
            // detail-button handler run without a null receiver; an empty type matches neither
            // branch, so only the menu, ticket button, detail button and image sizing are set.
            if (raceDataReceived.getType() == null)
                raceDataReceived.setType("");
            if (raceDataReceived.getType().equals("upcoming event")) {

                binding.txtRaceTitle.setText("" + raceDataReceived.getEventName());
                // A null or empty small image URL falls back to the bundled placeholder drawable.
                if (raceDataReceived.getImageSmall() != null && !raceDataReceived.getImageSmall().isEmpty()) {
                    UiUtils.setImage(Glide.with(requireActivity()), binding.imgRaceEvent, raceDataReceived.getImageSmall());
                } else
                    binding.imgRaceEvent.setImageResource(R.drawable.placeholder_image_9_16);

                binding.imgRaceEvent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a null or empty raceId the tap does nothing at all, including no
                        // tracking event.
                        if (raceDataReceived.raceId != null && !raceDataReceived.raceId.isEmpty()) {
                            Properties properties = new Properties();
                            properties.putValue("hero_status", hero_status);
                            properties.putValue("is_spartan_plus", SpartanApplication.getSpartanUser().isSubscribed());
                            if (raceDataReceived.getTitle() != null && !raceDataReceived.getTitle().isEmpty()) {
                                properties.putValue("link_title", raceDataReceived.getTitle());
                            }
                            SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                            // replace swaps out whatever fragment occupies fragment_container, and
                            // addToBackStack(null) lets Back return to the home page.
                            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RaceDetailFragment(raceDataReceived.raceId, "race event")).addToBackStack(null).commit();
                        }
                    }
                });

                if (raceDataReceived.getRacetype() != null) {

                    ArrayList<String> arrayList = new ArrayList<>();
                    // Each race type gets one four-int row, and the same row array is added to
                    // colorList. The count index keeps row i aligned with tag name i, so the tag
                    // order follows the Datum's race-type order.
                    int[][] color = new int[raceDataReceived.getRacetype().size()][4];

                    List<int[]> colorList = new ArrayList<>();
                    int count = 0;
                    for (SpartanHome.RaceType raceType : raceDataReceived.getRacetype()) {

                        arrayList.add(raceType.getName().toUpperCase());
                        // Only the first slot varies per tag and comes from the type's color
                        // string; the other three slots are fixed to black, white and white.
                        color[count][0] = Color.parseColor(raceType.getColor());
                        color[count][1] = Color.BLACK;
                        color[count][2] = Color.WHITE;
                        color[count][3] = Color.WHITE;
                        colorList.add(color[count]);

                        count++;
                    }
                    // Any exception from loading the font or setting the tags is printed, and the
                    // tag container keeps whatever it showed before.
                    try {
                        Typeface typeface = ResourcesCompat.getFont(requireActivity(), R.font.druk_wide);

                        binding.tagContainerForRaceTypes.setTagTypeface(typeface);
                        binding.tagContainerForRaceTypes.setTags(arrayList, colorList);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The remaining-days number is written for both countdown flags but not on race
                // day, when that text is not updated.
                if (raceDataReceived.isGreatherthanSevenday || raceDataReceived.isLessthanSevenday)
                    binding.txtDaysRemainingNextRace.setText("" + raceDataReceived.getDayCount());

                // The flags are tested in order: greater-than-seven-days, less-than-seven-days,
                // then race day. Both countdown cases show the same layout, and if no flag is set
                // all three layouts keep their layout-file visibility.
                if (raceDataReceived.isGreatherthanSevenday) {

                    binding.layoutViewUpto7Days.setVisibility(View.VISIBLE);
                    binding.layoutViewRaceDay.setVisibility(View.GONE);
                    binding.layoutViewRaceFinished.setVisibility(View.GONE);

                } else if (raceDataReceived.isLessthanSevenday) {

                    binding.layoutViewUpto7Days.setVisibility(View.VISIBLE);
                    binding.layoutViewRaceDay.setVisibility(View.GONE);
                    binding.layoutViewRaceFinished.setVisibility(View.GONE);
                } else if (raceDataReceived.isRaceDay) {

                    binding.layoutViewUpto7Days.setVisibility(View.GONE);
                    binding.layoutViewRaceDay.setVisibility(View.VISIBLE);
                    binding.layoutViewRaceFinished.setVisibility(View.GONE);

                    // A start time equal to "pending" means no time is known yet, so the start
                    // date is shown through race_start_date; any other value is formatted as a
                    // time through race_start_time.
                    if (raceDataReceived.getStartTime().equals("pending")) {
                        binding.txtRaceStartTime.setText(getResources().getString(R.string.race_start_date, raceDataReceived.getStarts()));
                    } else {
                        binding.txtRaceStartTime.setText(getResources().getString(R.string.race_start_time, raceDataReceived.getStartTime()));
                    }
                }
            } else if (raceDataReceived.getType().equals("past events")) {

                // Past events show only the finished layout, and the share icon is hidden.
                binding.layoutViewUpto7Days.setVisibility(View.GONE);
                binding.layoutViewRaceDay.setVisibility(View.GONE);
                binding.layoutViewRaceFinished.setVisibility(View.VISIBLE);
                binding.imgShare.setVisibility(View.GONE);

                try {
                    // Without a result, the finisher label, title, time and medal keep their
                    // layout defaults.
                    if (raceDataReceived.getResult() != null) {

                        binding.txtRaceFinisherLabel.setText(getResources().getString(R.string.sprint_finisher, raceDataReceived.getResult().getEventCategoryName()));
                        binding.txtRaceTitle.setText("" + raceDataReceived.getResult().getEventName());
                        binding.txtTimeTaken.setText(raceDataReceived.getResult().getCompletionTime());
                        binding.imgMedal.setImageResource(R.drawable.ic_medal_new);
                    }
                    // The listener reads the result again at tap time rather than using values
                    // captured now.
                    binding.imgShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The message is assembled as event name, a newline and the date, then
                            // time, then overall rank over overall count and gender rank over
                            // gender count.
                            String shareMessage = raceDataReceived.getResult().getEventName() + "\nDate:" + raceDataReceived.getResult().getEventDate();
                            shareMessage += "Time:" + raceDataReceived.getResult().getCompletionTime();
                            shareMessage += "\nOverall:" + raceDataReceived.getResult().getRankOverall() + "/" + raceDataReceived.getResult().getCountOverall();
                            shareMessage += " Gender:" + raceDataReceived.getResult().getRankGender() + "/" + raceDataReceived.getResult().getCountGender();

                            // A plain-text ACTION_SEND intent carries the category sentence as
                            // subject and the stats as body. FLAG_ACTIVITY_NEW_DOCUMENT asks for
                            // the target to open as its own recents entry, and the chooser gets a
                            // null title.
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                            String sharebody = "Hi there, Checkout my " + raceDataReceived.getResult().getEventCategoryName() + " completion result:";
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, sharebody);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                            Intent chooserIntent = Intent.createChooser(shareIntent, null);
                            startActivity(chooserIntent);
                        }
                    });
                } catch (Exception e) {
                    // Exceptions while binding the past-event result are printed and the rest of
                    // onCreateView continues.
                    e.printStackTrace();
                }

            }

            // Menu items are delivered back to onRaceStatusMenuItemClick through this fragment;
            // with a null menu the list keeps no adapter.
            if (raceDataReceived.getMenu() != null) {
                RaceStatusMenuAdapter adapter = new RaceStatusMenuAdapter(requireActivity(), 0, raceDataReceived.getMenu(), this);
                binding.rvRaceMenu.setAdapter(adapter);
            }

            //set tickets top button
            if (raceDataReceived.getTop_button() != null) {
                // The button and its surrounding layout share one listener, so a tap on either
                // opens the wallet screen.
                binding.layoutViewTicketButton.setVisibility(View.VISIBLE);
                binding.btTickets.setText(raceDataReceived.getTop_button().getTitle());
                View.OnClickListener ticketClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Properties properties = new Properties();
                        properties.putValue("hero_status", hero_status);
                        properties.putValue("is_spartan_plus", SpartanApplication.getSpartanUser().isSubscribed());
                        if (raceDataReceived.getTitle() != null && !raceDataReceived.getTitle().isEmpty()) {
                            properties.putValue("link_title", raceDataReceived.getTitle());
                        }
                        SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                        // The tracking event is sent before this check, so it is recorded even
                        // when the fragment has already left its activity.
                        if (getActivity() == null)
                            return;
                        // AddToWalletFragment gets the Datum id as text and false for both flags,
                        // which the menu path instead fills from the adapter and the claimed
                        // state. The back-stack entry is named "EventDetailFragment".
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AddToWalletFragment("" + raceDataReceived.getId(), false, false)).addToBackStack("EventDetailFragment").commit();
                    }
                };
                binding.layoutViewTicketButton.setOnClickListener(ticketClickListener);
                binding.btTickets.setOnClickListener(ticketClickListener);

                // With no alert flag but a highlight flag present, only the bordered ticket icon
                // is set. With the alert flag true, the highlight flag picks between the error
                // tint with a white alert icon and the dialog-background tint with a plain alert
                // icon. A false alert flag, or both flags null, leaves the button's defaults.
                if (raceDataReceived.getTop_button().getShowAlertIcon() == null && raceDataReceived.getTop_button().getHighlightButton() != null) {
                    binding.btTickets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ticket_with_border, 0, 0, 0);
                } else if (raceDataReceived.getTop_button().getShowAlertIcon() != null && raceDataReceived.getTop_button().getShowAlertIcon()) {
                    if (raceDataReceived.getTop_button().getHighlightButton() != null && raceDataReceived.getTop_button().getHighlightButton()) {

                        // The tint is applied to both the button and its surrounding layout so
                        // they show one color.
                        binding.btTickets.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorError)));
                        binding.layoutViewTicketButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorError)));

                        binding.btTickets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.alert_icon_white, 0, 0, 0);
                    } else {
                        binding.btTickets.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorDialogBg)));
                        binding.layoutViewTicketButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorDialogBg)));
                        binding.btTickets.setCompoundDrawablesWithIntrinsicBounds(R.drawable.alert_icon, 0, 0, 0);
                    }

                }
            } else {
                binding.layoutViewTicketButton.setVisibility(View.GONE);
            }

            // A tap always navigates to RaceDetailFragment, whatever the type, using the id chosen
            // below.
            binding.btnEventDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = String.valueOf(raceDataReceived.getRaceId());
                    // Past events with a result take the race id from the result, not from the Datum.
                    // String.valueOf turns a null id into the text "null".
                    if (raceDataReceived.getType().equals("past events") && raceDataReceived.getResult() != null) {
                        id = String.valueOf(raceDataReceived.getResult().getRaceId());
                    }

                    Properties properties = new Properties();
                    properties.putValue("hero_status", hero_status);
                    properties.putValue("is_spartan_plus", SpartanApplication.getSpartanUser().isSubscribed());
                    if (raceDataReceived.getTitle() != null && !raceDataReceived.getTitle().isEmpty()) {
                        properties.putValue("link_title", raceDataReceived.getTitle());
                    }
                    SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                    // This handler uses getActivity without a null check, unlike the ticket
                    // handler.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RaceDetailFragment(id, "race event")).addToBackStack(null).commit();
                }
            });

            // Heights are only known after layout, so they are read in a global layout callback
            // instead of here.
            final View viewToMeasure = binding.rootRaceStatusLayout;
            viewToMeasure.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Returning here keeps the listener registered, so a later layout pass
                            // can try again once the view and activity are present.
                            if (binding == null || getActivity() == null)
                                return;
                            // Removed first so that resizing the image below, which causes another
                            // layout pass, does not run this calculation again.
                            viewToMeasure.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            Log.e("RaceStatusSingleItemFragment", "addOnGlobalLayoutListener Position: " + positionReceived + " Width: " + binding.getRoot().getWidth() + " Height: " +
                                    binding.getRoot().getHeight() + " MeasureWidth: " + binding.getRoot().getMeasuredWidth() + " MeasureHeight: " + binding.getRoot().getMeasuredHeight());

                            int mainHeight = viewToMeasure.getHeight();
                            header = binding.layoutRaceHeaderWithRaceCount.getHeight();
                            img = binding.layoutRaceEventImage.getHeight();
                            menu = binding.rvRaceMenu.getHeight();

                            // The gap is the root height left over after the three sections. For
                            // example, a root of 600 px with 80, 300 and 120 px sections gives a
                            // gap of 100.
                            int gap = mainHeight - (header + img + menu);

                            // Only the first measured gap is stored on the shared Datum. When the
                            // page's view is recreated, the already-enlarged image would measure a
                            // smaller gap, so the cached value is reused. A measured gap of
                            // exactly 0 leaves the field at 0, so it is measured again next time.
                            if (raceDataReceived.getGapInView() == 0) {
                                raceDataReceived.setGapInView(gap);
                            }

                            // A negative gap is cached but not applied, so the image keeps its
                            // layout height when the content overflows the root.
                            if (raceDataReceived.getGapInView() >= 0) {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.layoutRaceEventImage.getLayoutParams();
                                // The new height is the base dimension plus the gap, not the
                                // current height plus the gap, so repeated passes do not keep
                                // growing it. For example, a 250 px base with a 100 px gap gives
                                // 350 px, with the float sum truncated by the int cast.
                                params.height = (int) (getResources().getDimension(R.dimen.race_count_down_image_race_height) + raceDataReceived.getGapInView());
                                binding.layoutRaceEventImage.setLayoutParams(params);
                            }
                        }
                    });
        }
        // Returned even when no race data was supplied, in which case the page shows the unbound
        // layout.
        return binding.getRoot();
    }

    @Override
    public void onRaceStatusMenuItemClick(int pos, SpartanHome.RaceMenuList raceMenuList, boolean isPrimaryHolder) {
        String menuType = raceMenuList.getType();
        SpartanHome.Datum datum = raceDataReceived;
        String action = raceMenuList.getUrl();
        Log.e("RaceStatusCarouselFragment", "onRaceStatusMenuItemClick menuType:" + menuType + " Url: " + action);

        Properties properties = new Properties();
        properties.putValue("hero_status", hero_status);
        properties.putValue("is_spartan_plus", SpartanApplication.getSpartanUser().isSubscribed());
        // The course map type is excluded so it always opens RaceDetailFragment below, even when
        // flagged external.
        if (raceMenuList.isIsexternal() && !menuType.equals("course map")) {
            // For an external ticket link the browser title becomes "Events" instead of the
            // capitalized type.
            if(menuType.equals("assign ticket") ){
                menuType = "Events";
            }
            UiUtils.openExternalWebBrowser(requireActivity(), UiUtils.capitalize(menuType), action, "race event");
            return;
        }
        // The cast assumes the host activity is FirstTabActivity; the tab-switching cases call it
        // directly.
        FirstTabActivity activity = (FirstTabActivity) getActivity();
        switch (menuType) {
            // The connect, train, obstacle, shop and fit cases require a subscribed user and
            // otherwise open the subscription screen. The next race, result, ticket and detail
            // cases are not gated.
            case "spartan connect":
                // link_title prefers the Datum title and falls back to the menu type text.
                if (datum.getTitle() != null && !datum.getTitle().isEmpty()) {
                    properties.putValue("link_title", datum.getTitle());
                } else {
                    properties.putValue("link_title", menuType);
                }
                SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                if (!SpartanApplication.getSpartanUser().isSubscribed()) {
                    openSubscriptionDialog();
                } else {
                    activity.selectCommunityTab();
                }
                break;
            case "train race":
                if (datum.getTitle() != null && !datum.getTitle().isEmpty()) {
                    properties.putValue("link_title", datum.getTitle());
                } else {
                    properties.putValue("link_title", menuType);
                }
                SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                if (!SpartanApplication.getSpartanUser().isSubscribed()) {
                    openSubscriptionDialog();
                } else {
                    activity.selectTrainTab();
                }
                break;
            case "obstacle":
                if (datum.getTitle() != null && !datum.getTitle().isEmpty()) {
                    properties.putValue("link_title", datum.getTitle());
                } else {
                    properties.putValue("link_title", menuType);
                }
                SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                if (!SpartanApplication.getSpartanUser().isSubscribed()) {
                    openSubscriptionDialog();
                } else {
                    activity.selectTrainTabWithObstacleScreen();
                }
                break;
            case "next race":
                if (datum.getTitle() != null && !datum.getTitle().isEmpty()) {
                    properties.putValue("link_title", datum.getTitle());
                } else {
                    properties.putValue("link_title", menuType);
                }
                SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                activity.selectRaceTab();
                break;
            case "result":
                if (datum.getTitle() != null && !datum.getTitle().isEmpty()) {
                    properties.putValue("link_title", datum.getTitle());
                } else {
                    properties.putValue("link_title", menuType);
                }
                SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                // A null or empty result id skips navigation after tracking, and the id text must
                // parse as an int.
                if (raceMenuList.getId() != null && !raceMenuList.getId().isEmpty()) {
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RaceResultDetailFragment(Integer.parseInt(raceMenuList.getId()))).addToBackStack(null).commit();
                }
                break;
            case "shop":
                if (datum.getTitle() != null && !datum.getTitle().isEmpty()) {
                    properties.putValue("link_title", datum.getTitle());
                } else {
                    properties.putValue("link_title", menuType);
                }
                SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                if (!SpartanApplication.getSpartanUser().isSubscribed()) {
                    openSubscriptionDialog();
                } else {
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ShopFragment()).addToBackStack(null).commit();
                }
                break;
            // Both ticket types open the same wallet screen.
            case "assign ticket":
            case "add to wallet":
                if (datum.getTitle() != null && !datum.getTitle().isEmpty()) {
                    properties.putValue("link_title", datum.getTitle());
                } else {
                    properties.putValue("link_title", menuType);
                }
                SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                boolean isClaimed = false;
                // A null claimed flag is treated as false.
                if (raceMenuList.getIsClaimed() != null) {
                    isClaimed = raceMenuList.getIsClaimed();
                }
                if (getActivity() == null)
                    return;
                // isPrimaryHolder comes from the adapter's row, unlike the top ticket button,
                // which always passes false.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AddToWalletFragment("" + datum.getId(), isPrimaryHolder, isClaimed)).addToBackStack("EventDetailFragment").commit();
                break;
            // Opens the same train tab as "train race".
            case "spartan fit":
                if (datum.getTitle() != null && !datum.getTitle().isEmpty()) {
                    properties.putValue("link_title", datum.getTitle());
                } else {
                    properties.putValue("link_title", menuType);
                }
                SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                if (!SpartanApplication.getSpartanUser().isSubscribed()) {
                    openSubscriptionDialog();
                } else {
                    activity.selectTrainTab();
                }
                break;
            // These two types share one path, and the fallback link_title is the literal "course
            // map" for both.
            case "race detail":
            case "course map":
                if (datum.getTitle() != null && !datum.getTitle().isEmpty()) {
                    properties.putValue("link_title", datum.getTitle());
                } else {
                    properties.putValue("link_title", "course map");
                }
                SegmentTracking.quickLinkFromHomePage(requireContext(), properties);
                // Unlike the detail button, this path always uses the Datum's race id, even for
                // past events with a result.
                String id = String.valueOf(datum.getRaceId());
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RaceDetailFragment(id, "race event")).addToBackStack(null).commit();
                break;
        }
    }

    private void openSubscriptionDialog() {
        // Opens the subscription screen with "Home" as its source label and true as its flag.
        UiUtils.openSubscriptionScreen(requireActivity(), "Home", true);
    }


    /**
     * Valid only after onCreateView has created the binding.
     */
    public View getRootViewForRaceStatus() {
        return binding.rootRaceStatusLayout;
    }

    /**
     * getParentFragment must be a RaceStatusCarouselFragment with its callback set; otherwise the
     * cast or the callback call fails on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Passes the shared static flag on each resume, so the value set by any instance reaches
        // the callback of the carousel that holds this page.
        ((RaceStatusCarouselFragment) getParentFragment()).assignTicketCallBack.assignTicketCallBackDetected(isAssignTicketsUpdate);
    }
}
