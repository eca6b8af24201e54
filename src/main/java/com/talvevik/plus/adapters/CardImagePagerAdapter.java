/*
 * Shows a swipeable gallery of image URLs, one inflated page per URL, each with an image and a
 * remove button. instantiateItem loads each URL with Glide and sends image taps to the listener
 * with the feed position and ID from the constructor. It sends remove taps with the page index,
 * unless the constructor flag hides the button. The page view is also the pager key, so
 * isViewFromObject compares by equality and destroyItem removes that same view.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class CardImagePagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<String> gallery;
    OnClickListener onClickListener;
    boolean isHideRemoveBtn;
    String feedID;
    private int feedPosition;


    /**
     * With this constructor feedPosition stays 0 and feedID stays null, so image taps report those
     * values.
     */
    public CardImagePagerAdapter(Context context, OnClickListener mListiner, ArrayList<String> gallery,boolean isHide) {
        this.context = context;
        this.gallery = gallery;
        this.onClickListener = mListiner;
        inflater = LayoutInflater.from(this.context);
        isHideRemoveBtn =isHide;
    }

    public CardImagePagerAdapter(Context context, OnClickListener mListiner, ArrayList<String> gallery,boolean isHide, int pos,String feedID) {
        this.context = context;
        this.gallery = gallery;
        this.onClickListener = mListiner;
        inflater = LayoutInflater.from(this.context);
        isHideRemoveBtn =isHide;
        feedPosition = pos;
        this.feedID = feedID;

    }

    /**
     * The inherited default keeps existing pages in place when notifyDataSetChanged is called,
     * instead of destroying and recreating them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return gallery.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.cardimage_pager, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.imagePage);
        AppCompatButton btRemove = (AppCompatButton) view.findViewById(R.id.btRemove);

        Glide.with(context)
                .load(gallery.get(position))
                .into(imageView);
        UiUtils.setImageMemoryCache(Glide.with(context), imageView, gallery.get(position), context.getResources().getDrawable(R.drawable.placeholder_image_1_1));

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports feed-level values, not the page index, so every page of one gallery
                // sends the same arguments.
                onClickListener.onImageClick(feedPosition, feedID);
            }
        });

        if (!isHideRemoveBtn) {
            btRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(position);
                }
            });
        } else {
            // INVISIBLE, not GONE, keeps the button's space so the page layout does not shift.
            btRemove.setVisibility(View.INVISIBLE);
        }

        // The cast requires the layout to give the button a GradientDrawable background. The
        // stroke and fill are applied even when the button is hidden.
        final GradientDrawable gD = (GradientDrawable) btRemove.getBackground();
        gD.setStroke(2, context.getResources().getColor(R.color.white));
        gD.setColor(context.getResources().getColor(R.color.colorDarkGreyTransparent));

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnClickListener {
        void onClick(int i);

        void onImageClick(int pos,String feedID);
    }
}
