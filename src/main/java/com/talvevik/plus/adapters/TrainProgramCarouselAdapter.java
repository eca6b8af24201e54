/*
 * Serves a ViewPager with one page per gallery entry of a training program, each page inflated
 * from the carousel layout and attached straight to the container. Entries typed "video" show a
 * thumbnail with a play button. For subscribed users the button starts the VideoPlayer activity;
 * for others it opens the subscription prompt. All other entries load their URL as an image. The
 * page view itself is the key object, which isViewFromObject and destroyItem both rely on.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.VideoPlayer;

import java.util.ArrayList;

/**
 * Pager adapter for the image and video gallery of a training program
 */
public class TrainProgramCarouselAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    ArrayList<TrainProgramsDetial.Gallery> programCarouselList;
    private Activity context;
    FragmentManager supportFragmentManager;
    Activity mActivity;
    /**
     * Set to the URL of the most recent video page instantiated; the pager also builds
     * neighbouring pages, so this need not match the page on screen.
     */
    String modifiedVideoUrl = "";

    public TrainProgramCarouselAdapter(Activity context, ArrayList<TrainProgramsDetial.Gallery> programCarouselList, FragmentManager supportFragmentManager, Activity mActivity) {
        this.context = context;
        this.programCarouselList = programCarouselList;
        inflater = LayoutInflater.from(context);
        this.supportFragmentManager = supportFragmentManager;
        this.mActivity = mActivity;
    }

    @Override
    public int getCount() {
        return programCarouselList.size() == 0 ? 0 : programCarouselList.size();


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view as the key, so a page matches only its
        // own view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.obstacles_carousel_image_layout, view, false);

        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.carousel_image);
        ImageView thumbnailImg = (ImageView) imageLayout.findViewById(R.id.thumbnail_img);
        TextView imgTitle = (TextView) imageLayout.findViewById(R.id.carousel_title);
        CardView cardView = (CardView) imageLayout.findViewById(R.id.cardView);

        Button playButton = (Button) imageLayout.findViewById(R.id.play_btn);

        RelativeLayout programVideoView = (RelativeLayout) imageLayout.findViewById(R.id.programVideoView);
        // The title is hidden on every page, video or image.
        imgTitle.setVisibility(View.GONE);
        // The type must be non-null, since equals is called on it; only the exact string "video"
        // selects the video path.
        if (programCarouselList.get(position).type.equals("video")) {
            cardView.setVisibility(View.GONE);
            programVideoView.setVisibility(View.VISIBLE);
            modifiedVideoUrl = programCarouselList.get(position).getUrl();
            // A null or empty thumbnail is skipped, leaving the thumbnail view as inflated.
            if (programCarouselList.get(position).getThumbnail() != null && !programCarouselList.get(position).getThumbnail().isEmpty()) {
                UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), thumbnailImg, programCarouselList.get(position).getThumbnail());
            }
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The subscription check runs at tap time rather than when the page is built,
                    // so a change in status is picked up on the next tap.
                    if (SpartanApplication.getSpartanUser().isSubscribed()) {
                        // The views are looked up again from the captured page layout, and they
                        // stay hidden for as long as this page remains instantiated.
                        ImageView thumbnailImage = imageLayout.findViewById(R.id.thumbnail_img);
                        Button playBtn = imageLayout.findViewById(R.id.play_btn);
                        thumbnailImage.setVisibility(View.GONE);
                        playBtn.setVisibility(View.GONE);
                        Intent intent = new Intent(context, VideoPlayer.class);
                        // The player gets the entry's URL under the KEY_VIDEO_URI extra, read by
                        // the captured position when the tap happens.
                        intent.putExtra("KEY_VIDEO_URI", programCarouselList.get(position).getUrl());
                        context.startActivity(intent);
                    } else {
                        UiUtils.openSubscriptionPrompt(mActivity, supportFragmentManager, 0.5f, mActivity.getResources().getString(R.string.promo_title_training),
                                mActivity.getResources().getString(R.string.promo_body_training), mActivity.getResources().getString(R.string.promo_button_text_training),
                                mActivity.getResources().getString(R.string.common_promo_benefits_dialog), "Programs", true);
                    }
                }
            });
        } else {
            programVideoView.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
            String imgPath = programCarouselList.get(position).getUrl();
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), imageView, imgPath);
        }

        // The page is attached here and detached in destroyItem, so each page is in the container
        // only while the pager keeps it instantiated.
        view.addView(imageLayout);
        return imageLayout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so casting it to View and removing
        // it detaches exactly that page.
        container.removeView((View) object);

    }
}
