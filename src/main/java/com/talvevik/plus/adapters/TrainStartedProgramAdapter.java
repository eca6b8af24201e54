/*
 * Supplies ViewPager pages, one per started program, each showing the next video's thumbnail, the
 * program title, a "NEXT" label, class progress and, when there are several programs, an arrow.
 * Every tap is passed with its page position to TrainCardClickListener, which decides what
 * happens. Each page's view is inflated and added to the container in instantiateItem, and that
 * view is itself the key object, which isViewFromObject matches and destroyItem removes.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.models.TrainStartedProgram;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class TrainStartedProgramAdapter extends PagerAdapter {

    private Context context;
    private TrainCardClickListener listener;
    private ArrayList<TrainStartedProgram.Result> startedPrograms;
    private LayoutInflater inflater;
    /**
     * Both fields are overwritten on each instantiateItem call, so they hold the values of the
     * last page created, which is not necessarily the visible one.
     */
    LinearLayout bottomTray;
    String programTitle = "";

    /**
     * Each callback gets the page position; the caller maps it back to its own program list.
     */
    public interface TrainCardClickListener {
        void onThumbnailClickedToOpenDetail(int position);

        void OnArrowClicked(int position);

        void onProgramStartedClicked(int position);
    }

    public TrainStartedProgramAdapter(Context context, ArrayList<TrainStartedProgram.Result> startedPrograms, TrainCardClickListener listener) {
        this.context = context;
        this.startedPrograms = startedPrograms;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (startedPrograms == null) {
            return 0;
        } else {
            return startedPrograms.size();
        }
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        View view = inflater.inflate(R.layout.started_program_item, container, false);
        bottomTray = (LinearLayout) view.findViewById(R.id.bottom_tray);
        ImageView promo_image_32 = (ImageView) view.findViewById(R.id.promo_image_32);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView image_text = (TextView) view.findViewById(R.id.image_text);
        LinearLayout startedProgramLayout = (LinearLayout) view.findViewById(R.id.startedProgramLayout);
        ImageView nextArrow = (ImageView) view.findViewById(R.id.next_arrow);
        LinearLayout arrow = (LinearLayout) view.findViewById(R.id.arrow);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bars);
        LinearLayout dividerLayout = (LinearLayout) view.findViewById(R.id.divider_layout);
        progressBar.setVisibility(View.VISIBLE);

        // Reading the thumbnail inside try means a null nextVideoToWatch ends in a caught
        // exception and leaves the image unset, instead of failing the page.
        try {
            String image = startedPrograms.get(position).nextVideoToWatch.thumbnail;
            UiUtils.setImageWithOutCenterInside(Glide.with(context), promo_image_32, image, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        } catch (Exception e) {
            e.printStackTrace();
        }
        programTitle = startedPrograms.get(position).programTitle;
        title.setText(startedPrograms.get(position).programTitle);
        // The "NEXT" label is set only when a next video exists; otherwise the view keeps its
        // layout text.
        if (startedPrograms.get(position).nextVideoToWatch != null) {
            image_text.setText("NEXT " + startedPrograms.get(position).nextVideoToWatch.title);
        }
        // The bar's maximum is the total class count and its progress the completed count, so 3 of
        // 12 fills a quarter.
        progressBar.setMax(startedPrograms.get(position).totalClassCount);
        progressBar.setProgress(startedPrograms.get(position).completedClassCount);
        // With a single program the arrow and divider are hidden. Otherwise the first page's arrow
        // keeps 0 degrees and every later page turns it 180 degrees to point back.
        if (startedPrograms.size() == 1) {
            arrow.setVisibility(View.GONE);
            dividerLayout.setVisibility(View.GONE);
        } else {
            arrow.setVisibility(View.VISIBLE);
            if (position == 0) {
                nextArrow.setRotation(0);
            } else {
                nextArrow.setRotation(180);
            }
            arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnArrowClicked(position);
                }
            });
        }
        promo_image_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onThumbnailClickedToOpenDetail(position);
            }
        });

        startedProgramLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProgramStartedClicked(position);
            }
        });

        // The view has to be in the container before it is returned as the page's key.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // View does not override equals, so this is an identity check against the view returned by
        // instantiateItem.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
