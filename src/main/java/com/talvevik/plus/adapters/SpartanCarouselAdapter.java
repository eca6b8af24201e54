/*
 * Builds the pages of a swipeable image carousel, one page per entry in carousalData. Each page
 * takes its image from the gallery list and its title, tagline and button text from carousalData,
 * both read at the same position. The boolean chosen at construction selects the wide or the
 * square layout and the matching placeholder image. Tapping a page or its button reports that
 * position and its data item to the CarouselListener.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.provider.models.GenericModels;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

/**
 * Pager adapter whose page key is the inflated page view itself, which is why isViewFromObject
 * compares the two directly.
 */
public class SpartanCarouselAdapter extends PagerAdapter {

    CarouselListener carouselListener;

    private Context context;
    private ArrayList<GenericModels.Gallery> gallery;
    private LayoutInflater inflater;
    private boolean is32x9;
   private String componentType;

    ArrayList<SpartanHome.Datum> carousalData;



    /**
     * gallery must hold at least as many entries as carousalData, because the page count comes
     * from carousalData while each page indexes gallery by the same position.
     */
    public SpartanCarouselAdapter(Context context, ArrayList<GenericModels.Gallery> gallery, ArrayList<SpartanHome.Datum> carousalData, boolean is32x9, String componentType,CarouselListener carouselListener) {
        this.context = context;
        this.gallery = gallery;
        this.carousalData=carousalData;
        this.is32x9 = is32x9;
        this.componentType = componentType;
        inflater = LayoutInflater.from(context);
        this.carouselListener = carouselListener;
    }

    @Override
    public int getCount() {
        // Both branches give carousalData.size(), so an empty list yields zero pages.
        int size = 0;
        if(carousalData.size()==0){
            size = 0;
        }else {
            size=carousalData.size();
        }
        return size;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key object, so plain equality is enough
        // here.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view;
            // The wide layout and the square layout are both expected to contain the image,
            // kicker, title and button ids looked up below.
            if(is32x9) {
                view = inflater.inflate(R.layout.carousel_image_layout_32, container, false);
            }
            else
                view = inflater.inflate(R.layout.carousel_image_layout, container, false);

        ImageView imageView = view.findViewById(R.id.carousel_image);
        TextView tagLineTxt=view.findViewById(R.id.card_kicker);
        TextView carousalTitleTxt=view.findViewById(R.id.carousel_title);
        Button learnBtn=view.findViewById(R.id.btnText);

        String url=gallery.get(position).getUrl();
        // Only an exactly empty url shows a placeholder; a null url fails this test and goes to
        // the image loader.
        if("".equals(url)) {
            if(is32x9) imageView.setImageResource(R.drawable.placeholder_image_16_9);
            else imageView.setImageResource(R.drawable.placeholder_image_1_1);
        }else {
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), imageView, url);
        }

         // A null or empty title hides the title view rather than showing blank space; tagline and
         // button text follow the same rule.
         if(carousalData.get(position).title != null && !carousalData.get(position).title.equalsIgnoreCase("")){
             carousalTitleTxt.setText(carousalData.get(position).title);
         }else {
             carousalTitleTxt.setVisibility(View.GONE);
         }

        if(carousalData.get(position).tagLine == null || carousalData.get(position).tagLine.equalsIgnoreCase("")){
            tagLineTxt.setVisibility(View.GONE);
        }else {
          tagLineTxt.setText(carousalData.get(position).tagLine);
        }

        if(carousalData.get(position).buttonText != null && !carousalData.get(position).buttonText.equalsIgnoreCase("")){
            learnBtn.setText(carousalData.get(position).buttonText);
        }else {
            learnBtn.setVisibility(View.GONE);
        }



        // Tapping the whole page and tapping the button report the same position and item, so the
        // listener cannot tell them apart.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carouselListener.onCarouselItemClicked(position,carousalData.get(position));
            }
        });

        learnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carouselListener.onCarouselItemClicked(position,carousalData.get(position));
            }
        });


        // PagerAdapter expects the page to be attached to the container here; destroyItem removes
        // the same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface CarouselListener {
        void onCarouselItemClicked(int position,SpartanHome.Datum carouselList);
    }
}
