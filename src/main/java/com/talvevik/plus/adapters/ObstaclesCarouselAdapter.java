/*
 * Feeds a ViewPager with one page per ObstacleCarousel result, each page an image and a title from
 * the obstacles_carousel_image_layout. instantiateItem inflates the page and loads the image URL
 * through UiUtils with a disk cache strategy. It then adds the page to the container and returns
 * the view itself as the page key, which isViewFromObject and destroyItem rely on. Tapping the
 * image reports the position and its result to the listener when one was given.
 */
package com.talvevik.plus.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.models.ObstacleCarousel;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class ObstaclesCarouselAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    ObstacleCarousalListener obstacleCarousalListener;

    ArrayList<ObstacleCarousel.Result> carouselArrayList;


    public ObstaclesCarouselAdapter(Context context, ArrayList<ObstacleCarousel.Result> carousalListItems, ObstacleCarousalListener obstacleCarousalListener) {
        this.context = context;
        this.carouselArrayList = carousalListItems;
        this.inflater = LayoutInflater.from(context);
        this.obstacleCarousalListener = obstacleCarousalListener;
    }

    @Override
    public int getCount() {
        // Yields the list size in both branches, so an empty list gives zero pages.
        return carouselArrayList.size() == 0 ? 0 : carouselArrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, so a view matches only the object instantiateItem
        // returned for it.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, @SuppressLint("RecyclerView") final int position) {
        View view = inflater.inflate(R.layout.obstacles_carousel_image_layout, container, false);
        ImageView carouselImage = view.findViewById(R.id.carousel_image);
        // The URL is handed to UiUtils as is, with no check for null or empty.
        String url =  carouselArrayList.get(position).getUrl();
        UiUtils.setImageWithDiskCacheStrategy(Glide.with(context),carouselImage,url);

        TextView carouselTitle = view.findViewById(R.id.carousel_title);
        carouselTitle.setText(carouselArrayList.get(position).getTitle());

        carouselImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case a tap does nothing.
                if (obstacleCarousalListener != null) {
                    obstacleCarousalListener.onObstacleCarousalItemClicked(position, carouselArrayList.get(position));
                }
            }
        });

        // The page is attached to the container here, since the pager adds nothing itself, and the
        // view is returned as its key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view added by instantiateItem; the object is that same view.
        container.removeView((View) object);
    }

    public interface ObstacleCarousalListener {
        void onObstacleCarousalItemClicked(int position, ObstacleCarousel.Result result);
    }
}
