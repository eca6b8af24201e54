/*
 * Supplies the pages of a race detail image carousel to a ViewPager, one page per gallery entry.
 * instantiateItem inflates a page, loads its image through UiUtils or a local placeholder, adds
 * the root view to the container and returns that view as the page key. isViewFromObject then
 * matches pages by view equality, and destroyItem removes the same view. is32x9 only chooses the
 * placeholder shape used when an entry's URL is empty.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.RaceDetailCarouselImageLayoutBinding;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class RaceDetailViewPagerAdapter extends PagerAdapter {
    ArrayList<RaceDetails.Gallery> carousalData;
    private LayoutInflater inflater;
    private Context context;
    private boolean is32x9;
    /**
     * Holds the binding of the most recently created page; each call to instantiateItem overwrites
     * it.
     */
    RaceDetailCarouselImageLayoutBinding binding = null;

    public RaceDetailViewPagerAdapter(Context context, ArrayList<RaceDetails.Gallery> carousalData, boolean is32x9) {
        this.context = context;
        this.carousalData = carousalData;
        this.is32x9 = is32x9;
        inflater = LayoutInflater.from(this.context);

    }

    @Override
    public int getCount() {
        if (carousalData.size() == 0) {
            return 0;
        } else {
            return carousalData.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page's root view itself as the key
        // object.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        binding = DataBindingUtil.inflate(inflater, R.layout.race_detail_carousel_image_layout, container, false);
        // The date and title overlays become visible only for the tablet configuration. Otherwise
        // they keep the visibility set in the layout.
        if (context.getString(R.string.selected_configuration).equals("tablet")) {
            binding.raceDate.setVisibility(View.VISIBLE);
            binding.raceTitle.setVisibility(View.VISIBLE);
        }
        String imgUrl = carousalData.get(position).getUrl();
        // Only an exactly empty URL uses a placeholder. "".equals avoids a NullPointerException
        // here, and a null URL goes to the Glide branch.
        if ("".equals(imgUrl)) {
            if (is32x9) {
                binding.carouselImage.setImageResource(R.drawable.placeholder_image_16_9);
            } else {
                binding.carouselImage.setImageResource(R.drawable.placeholder_image_1_1);
            }
        } else {
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), binding.carouselImage, imgUrl);
        }
        // PagerAdapter leaves adding the page view to instantiateItem, so the root must be
        // attached here before it is returned.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view returned by instantiateItem, so the cast succeeds for every
        // page created here.
        container.removeView((View) object);
    }
}
