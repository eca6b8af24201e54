/*
 * Builds one ViewPager page per race entry by inflating a data-bound layout and filling it
 * according to the entry's type string and day flags. Upcoming entries show a title, an image,
 * coloured race-type tags, and either a countdown or a race-day start time. Past entries show the
 * finisher result. Each page gets its own RaceStatusMenuAdapter for its menu list, and this class
 * relays that adapter's clicks, along with ticket, share and detail clicks, to the
 * RaceStatusActionsListeners given at construction. After layout, each page stores its height in
 * its datum and rewrites every datum's gap against the tallest stored height, so the list passed
 * in is shared and mutated.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemRaceStatusForHomePageBinding;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RaceStatusCarouselAdapter extends PagerAdapter implements RaceStatusMenuAdapter.MoreMenuClickListener {
    /**
     * Held by reference, not copied. Pages read items by position, and the layout listeners write
     * view height and gap back into those same items.
     */
    ArrayList<SpartanHome.Datum> carousalData;
    Activity mActivity;
    RaceStatusActionsListeners raceStatusActionsListeners;
    /**
     * Holds the binding of the most recently instantiated page. Each instantiateItem call
     * overwrites it, so it does not follow the page currently on screen.
     */
    ItemRaceStatusForHomePageBinding binding;

    public RaceStatusCarouselAdapter(Activity activity, ArrayList<SpartanHome.Datum> results,RaceStatusActionsListeners raceStatusActionsListeners) {
        this.mActivity=activity;
        this.carousalData=results;
        this.raceStatusActionsListeners = raceStatusActionsListeners;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Defers to PagerAdapter, which reports POSITION_UNCHANGED, so notifyDataSetChanged does
        // not rebuild pages that are already instantiated.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount()
    {
        return carousalData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their root view. instantiateItem returns that root itself, so a view
        // matches only its own key object.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated with attachToRoot false. The root is added to the container explicitly near the
        // end, after every text, visibility and listener has been set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_race_status_for_home_page, container, false);
        // Captured as final so every click and layout listener on this page keeps referring to
        // this object rather than re-reading the list by position.
        final SpartanHome.Datum raceDataReceived = carousalData.get(position);
        if (raceDataReceived != null)
        {
            Log.e("RaceStatusCarouselAdapter","Total:" + carousalData.size() + " Position: " +position+ " Day Count: "+carousalData.get(position).getDayCount() + " Type: "+raceDataReceived.getType() + " isGreatherthanSevenday:"+ raceDataReceived.isGreatherthanSevenday+ " isLessthanSevenday:"+ raceDataReceived.isLessthanSevenday + " isRaceDay:"+ raceDataReceived.isRaceDay);
            // Type strings are compared exactly and case-sensitively. A type matching neither
            // branch leaves the layout's inflated content in place, though the menu, listeners and
            // measuring below still run.
            if (raceDataReceived.getType().equals("upcoming event"))
            {
                Log.e("RaceStatusCarouselAdapter","GONE IN UPCOMING");
                binding.txtRaceTitle.setText("" + raceDataReceived.getEventName());
                // Falls back to the bundled placeholder when the small image URL is null or empty.
                if (raceDataReceived.getImageSmall() != null && !raceDataReceived.getImageSmall().isEmpty())
                {
                    UiUtils.setImage(Glide.with(mActivity), binding.imgRaceEvent, raceDataReceived.getImageSmall());
                } else
                {
                    binding.imgRaceEvent.setImageResource(R.drawable.placeholder_image_9_16);
                }
                Log.i("RaceStatusCarouselAdapter",
                        "Total Size of race types: " + raceDataReceived.getRacetype() + " isGreatherthanSevenday:"+ raceDataReceived.isGreatherthanSevenday+ " isLessthanSevenday:"+ raceDataReceived.isLessthanSevenday);
                if (raceDataReceived.getRacetype() != null)
                {
                    Log.i("RaceStatusCarouselAdapter", "GONE setting adapter Total Size of race types: " + raceDataReceived.getRacetype().size());
                    final ArrayList<String> texts = new ArrayList<>();
                    // One four-int colour set is built per race type, in list order, so texts and
                    // finalColors stay index-aligned when passed to setTags.
                    final int[][] colors = new int[raceDataReceived.getRacetype().size()][4];
                    List<int[]> finalColors = new ArrayList<>();
                    int index = 0;
                    for (SpartanHome.RaceType t : raceDataReceived.getRacetype())
                    {
                        // Tag labels are upper-cased using the device's default locale.
                        texts.add(t.getName().toUpperCase());
                        // colour set for this tag in the tag container
                        colors[index][0] = Color.parseColor(t.getColor());
                        colors[index][1] = Color.BLACK;
                        colors[index][2] = Color.WHITE;
                        colors[index][3] = Color.WHITE;
                        finalColors.add(colors[index]);
                        index++;
                    }
                    Log.i("RaceStatusCarouselAdapter",
                            "Total Size of race types: " + raceDataReceived.getRacetype().size() + " Colorsize: " + colors.length);
                    // Errors from loading the font or setting the tags are printed and swallowed,
                    // so the rest of the page is still built.
                    try
                    {
                        Typeface tf = ResourcesCompat.getFont(mActivity, R.font.druk_wide);
                        binding.tagContainerForRaceTypes.setTagTypeface(tf);
                        binding.tagContainerForRaceTypes.setTags(texts, finalColors);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                // The countdown text is set for both pre-race states. On race day, the text view
                // keeps whatever the layout holds.
                if(raceDataReceived.isGreatherthanSevenday || raceDataReceived.isLessthanSevenday)
                    binding.txtDaysRemainingNextRace.setText(raceDataReceived.getDayCount()+"");


                // Flags are tested in this order and the first true one wins. For example, an
                // entry with both isGreatherthanSevenday and isLessthanSevenday set gets the
                // layout without a ticket button. With none of the three set, all four layouts
                // keep their inflated visibility.
                if (raceDataReceived.isGreatherthanSevenday)
                {
                    Log.i("RaceStatusCarouselAdapter","GONE IN isGreatherthanSevenday");
                    binding.layoutViewUpto7Days.setVisibility(View.VISIBLE);
                    binding.layoutViewRaceDay.setVisibility(View.GONE);
                    binding.layoutViewRaceFinished.setVisibility(View.GONE);
                    binding.layoutViewTicketButton.setVisibility(View.GONE);

                } else if (raceDataReceived.isLessthanSevenday)
                {
                    Log.i("RaceStatusCarouselAdapter","GONE IN isLessthanSevenday");
                    binding.layoutViewUpto7Days.setVisibility(View.VISIBLE);
                    binding.layoutViewRaceDay.setVisibility(View.GONE);
                    binding.layoutViewRaceFinished.setVisibility(View.GONE);
                    // Only the under-seven-days state shows the view-ticket button.
                    binding.layoutViewTicketButton.setVisibility(View.VISIBLE);

                }
                else if (raceDataReceived.isRaceDay)
                {
                    Log.i("RaceStatusCarouselAdapter","GONE IN isRaceDay");
                    binding.layoutViewUpto7Days.setVisibility(View.GONE);
                    binding.layoutViewRaceDay.setVisibility(View.VISIBLE);
                    binding.layoutViewRaceFinished.setVisibility(View.GONE);
                    binding.layoutViewTicketButton.setVisibility(View.GONE);

                    // A start time of exactly "pending" switches to the date-based string filled
                    // from getStarts instead of the time-based one.
                    if (raceDataReceived.getStartTime().equals("pending"))
                    {
                        binding.txtRaceStartTime.setText(mActivity.getResources().getString(R.string.race_start_date, raceDataReceived.getStarts()));
                    } else
                    {
                        binding.txtRaceStartTime.setText(mActivity.getResources().getString(R.string.race_start_time, raceDataReceived.getStartTime()));
                    }
                }
            } else if (raceDataReceived.getType().equals("past events"))
            {
                Log.e("RaceStatusCarouselAdapter","GONE IN PAST EVENTS");
                binding.layoutViewUpto7Days.setVisibility(View.GONE);
                binding.layoutViewRaceDay.setVisibility(View.GONE);
                binding.layoutViewRaceFinished.setVisibility(View.VISIBLE);
                binding.layoutViewTicketButton.setVisibility(View.GONE);
                binding.imgShare.setVisibility(View.GONE);
                binding.imgShare.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        raceStatusActionsListeners.onShareTicketClicked(position, raceDataReceived);
                    }
                });
                // Result fields are read only when a result exists. Any exception while filling
                // them is printed, and the remaining result text stays unset.
                try
                {
                    if (raceDataReceived.getResult() != null)
                    {
                        binding.txtRaceFinisherLabel.setText(mActivity.getResources().getString(R.string.sprint_finisher, raceDataReceived.getResult().getEventCategoryName()));
                        binding.txtRaceTitle.setText("" + raceDataReceived.getResult().getEventName());
                        binding.txtTimeTaken.setText(raceDataReceived.getResult().getCompletionTime());
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            // Without a menu list, the RecyclerView gets no adapter. Otherwise the nested adapter
            // reports clicks back through this class's onRaceStatusMenuItemClick, tagged with this
            // page's position.
            if(raceDataReceived.getMenu()!=null)
            {
                RaceStatusMenuAdapter menuAdapter = new RaceStatusMenuAdapter(mActivity,position, raceDataReceived.getMenu(),this);
                binding.rvRaceMenu.setAdapter(menuAdapter);
            }
            // The ticket and detail listeners are attached for every page type, whichever layouts
            // the branches above made visible.
            binding.layoutViewTicketButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    raceStatusActionsListeners.onViewTicketClicked(position, raceDataReceived);
                }
            });

            binding.btnEventDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    raceStatusActionsListeners.onViewEventDetailClicked(position, raceDataReceived);
                }
            });

            // Measures the page in a fixed chain: root, then header, then image, then menu. Each
            // listener removes itself, so each step runs once per page. The last step equalises
            // page heights across the carousel.
            // Local copy of this page's binding, so the deferred listeners below use this page.
            final ItemRaceStatusForHomePageBinding binding = this.binding;
            // Each step registers its listener only from inside the previous one, so root, header,
            // image and menu are read strictly in that order.
            final ViewTreeObserver vtoMain = binding.getRoot().getViewTreeObserver();
            if (vtoMain.isAlive()) {
                vtoMain.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself before doing any work, so later layout
                        // passes on this page do not start the chain again.
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Log.e("RaceStatusSingleItemFragment","addOnGlobalLayoutListener Position: " + position + " Width: " + binding.getRoot().getWidth()+ " Height: " + binding.getRoot().getHeight()+ " MeasureWidth: " + binding.getRoot().getMeasuredWidth()+ " MeasureHeight: " + binding.getRoot().getMeasuredHeight());
                        final ViewTreeObserver vtoHeader = binding.layoutRaceHeaderWithRaceCount.getViewTreeObserver();
                        if (vtoHeader.isAlive()) {
                            vtoHeader.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    binding.layoutRaceHeaderWithRaceCount.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    Log.i("RaceStatusSingleItemFragment","addOnGlobalLayoutListener layoutRaceHeaderWithRaceCount Position: " + position+ " Width: " + binding.layoutRaceHeaderWithRaceCount.getWidth() + " Height: " + binding.layoutRaceHeaderWithRaceCount.getHeight()+ " MeasureWidth: " + binding.layoutRaceHeaderWithRaceCount.getMeasuredWidth()+ " MeasureHeight: " + binding.layoutRaceHeaderWithRaceCount.getMeasuredHeight());
                                    // Kept final so the inner listeners can add it up. getHeight
                                    // gives the laid-out size, which can differ from the measured
                                    // size logged above.
                                    final int header = binding.layoutRaceHeaderWithRaceCount.getHeight();
                                    final ViewTreeObserver vtoImg = binding.imgRaceEvent.getViewTreeObserver();
                                    if (vtoImg.isAlive()) {
                                        vtoImg.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                binding.imgRaceEvent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                Log.i("RaceStatusSingleItemFragment","addOnGlobalLayoutListener imgRaceEvent Position: " + position+ " Width: " + binding.imgRaceEvent.getWidth() + " Height: " + binding.imgRaceEvent.getHeight()+ " MeasureWidth: " + binding.imgRaceEvent.getMeasuredWidth()+ " MeasureHeight: " + binding.imgRaceEvent.getMeasuredHeight());
                                                final int img = binding.imgRaceEvent.getHeight();
                                                final ViewTreeObserver vtomenu = binding.rvRaceMenu.getViewTreeObserver();
                                                if (vtomenu.isAlive()) {
                                                    vtomenu.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                        @Override
                                                        public void onGlobalLayout() {
                                                            binding.rvRaceMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                            Log.i("RaceStatusSingleItemFragment","addOnGlobalLayoutListener rvRaceMenu Position: " + position+ " Width: " + binding.rvRaceMenu.getWidth() + " Height: " + binding.rvRaceMenu.getHeight()+ " MeasureWidth: " + binding.rvRaceMenu.getMeasuredWidth()+ " MeasureHeight: " + binding.rvRaceMenu.getMeasuredHeight());
                                                            int menu = binding.rvRaceMenu.getHeight();
                                                            // Page height counts only the header, image and
                                                            // menu. Other children of the page add nothing to
                                                            // it.
                                                            int totalHeightOfView = header + img +menu;
                                                            Log.i("RaceStatusSingleItemFragment","addOnGlobalLayoutListener Position: " + position+ " totalHeightOfView: " + totalHeightOfView);
                                                            // Only the first measurement is kept. A datum whose
                                                            // view height is already non-zero is never updated,
                                                            // even if its page is rebuilt later with different
                                                            // content.
                                                            if(raceDataReceived.getViewHeight()==0)
                                                                raceDataReceived.setViewHeight(totalHeightOfView);

                                                            // Scans every datum, measured or not. Unmeasured
                                                            // ones still hold 0 and cannot raise the maximum.
                                                            int maxHeight = 0;
                                                            for(int i =0;i<carousalData.size();i++)
                                                            {
                                                                SpartanHome.Datum datum = carousalData.get(i);
                                                                if(datum.getViewHeight()>maxHeight)
                                                                    maxHeight = datum.getViewHeight();
                                                                Log.i("RaceStatusSingleItemFragment","-------------->>addOnGlobalLayoutListener Position: " + i+ " maxHeight: " + maxHeight + " ActualHeight: " + raceDataReceived.getViewHeight());
                                                            }
                                                            // Worked example: stored heights of 400, 520 and 0
                                                            // (a page not yet measured) give maxHeight 520 and
                                                            // gaps of 120, 0 and 520. Each page's last listener
                                                            // reruns this over the whole list, so a page
                                                            // measured later can raise the maximum and rewrite
                                                            // gaps for pages measured earlier.
                                                            for(int i =0;i<carousalData.size();i++)
                                                            {
                                                                SpartanHome.Datum datum = carousalData.get(i);
                                                                int gap=0;
                                                                if(maxHeight == datum.getViewHeight())
                                                                    datum.setGapInView(0);
                                                                else
                                                                {
                                                                    gap = maxHeight - datum.getViewHeight();
                                                                    datum.setGapInView(gap);
                                                                }
                                                                Log.i("RaceStatusSingleItemFragment","addOnGlobalLayoutListener Position: " + i+ " Gap: " + gap+" maxHeight: " + maxHeight + " ActualHeight: " + raceDataReceived.getViewHeight());
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                });
            }
            // The root is added only inside the non-null branch. For a null datum, the freshly
            // inflated root is returned without being attached to the container.
            container.addView(binding.getRoot());
        }
        return binding.getRoot();
    }
    /**
     * Returns the root layout of whichever page instantiateItem built last, which is not
     * necessarily the page on screen. binding is null until the first page is built.
     */
    public View getRootViewForRaceStatus()
    {
        return binding.rootRaceStatusLayout;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the root view that instantiateItem returned as this position's key object.
        container.removeView((View)object);
    }

    @Override
    public void onRaceStatusMenuItemClick(int parenPostions, SpartanHome.RaceMenuList menuList, boolean isMenuAvailable)
    {
        raceStatusActionsListeners.onRaceStatusMenuItemClick(parenPostions,menuList,isMenuAvailable);
    }

    /**
     * Callbacks the host supplies. Each one receives the page position and the datum captured when
     * that page was built.
     */
    public interface RaceStatusActionsListeners
    {
        void onShareTicketClicked(int viewPosition, SpartanHome.Datum raceEventData);
        void onViewTicketClicked(int viewPosition,SpartanHome.Datum raceEventData);
        void onViewEventDetailClicked(int viewPosition,SpartanHome.Datum raceEventData);
        void onRaceStatusMenuItemClick(int parenPostions, SpartanHome.RaceMenuList menuList, boolean isMenuAvailable);
    }
}
