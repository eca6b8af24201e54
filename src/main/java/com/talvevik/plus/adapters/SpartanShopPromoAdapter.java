/*
 * Builds the pages of a swipeable shop promotion pager, one per ShopData entry, each showing an
 * image and an optional title. An exactly empty image url shows the wide placeholder; any other
 * value, null included, goes to the disk-cached image loader. A null or empty title hides the text
 * view. The pages take no click handling, and each page view serves as its own key for the pager.
 */
package com.talvevik.plus.adapters;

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
import com.talvevik.plus.models.ShopDetails;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class SpartanShopPromoAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
   private String componentType;

    ArrayList<ShopDetails.ShopData> carousalData;



    public SpartanShopPromoAdapter(Context context, ArrayList<ShopDetails.ShopData> carousalData) {
        this.context = context;
        this.carousalData=carousalData;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Both branches return carousalData.size(), so an empty list shows no pages.
     */
    @Override
    public int getCount() {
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
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view;
        view = inflater.inflate(R.layout.fragment_shop_promo, container, false);
        ImageView imageView = view.findViewById(R.id.promoImageView);
        TextView carousalTitleTxt=view.findViewById(R.id.promoText);

        String url=carousalData.get(position).getImageUrl();
        if("".equals(url)) {
            imageView.setImageResource(R.drawable.placeholder_image_16_9);
        }else {
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), imageView, url);
        }

         if(carousalData.get(position).getTitle() != null && !carousalData.get(position).getTitle().equalsIgnoreCase("")){
             carousalTitleTxt.setText(carousalData.get(position).getTitle());
         }else {
             carousalTitleTxt.setVisibility(View.GONE);
         }

        // The page must be attached here for PagerAdapter; destroyItem removes the same view when
        // the page leaves the pager's window.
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
