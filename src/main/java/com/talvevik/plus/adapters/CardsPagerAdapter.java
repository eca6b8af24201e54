/*
 * Pages a list of program entries as promo cards, each inflated from one layout with an image
 * loaded through the supplied Glide request manager. A tap on a card hands that entry back through
 * CardClickListener. Each page reports 85 percent width, so the next card shows at the edge. The
 * page view is both the pager key and the view added to and removed from the container.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class CardsPagerAdapter extends PagerAdapter {
    private ArrayList<SpartanHome.Datum> startedPrograms;
    private LayoutInflater inflater;
    private CardClickListener listener;
    private final RequestManager glide;
    private Context context;

    public CardsPagerAdapter(Context context, ArrayList<SpartanHome.Datum> startedPrograms, CardClickListener cardClickListener, RequestManager glide) {
        this.startedPrograms = startedPrograms;
        inflater = LayoutInflater.from(context);
        this.listener = cardClickListener;
        this.glide = glide;
        this.context = context;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public int getCount() {
        return startedPrograms.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.promo_card, container, false);
        final SpartanHome.Datum data = startedPrograms.get(position);

        view.findViewById(R.id.promo_d_container);
        ImageView promo_image = view.findViewById(R.id.promo_image_32);
        promo_image.setVisibility(View.VISIBLE);


        // Entries without an image URL skip the load entirely, so no placeholder is requested and
        // the image view keeps whatever the layout gives it.
        if (data.getImageUrl() != null) {
            UiUtils.setImageWithPlaceHolder(glide, promo_image, startedPrograms.get(position).getImageUrl(), context.getResources().getDrawable(R.drawable.placeholder_image_promo));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the entry up again by the captured position at tap time, so it returns
                // whatever sits at that index in the list when clicked.
                listener.OnClicked(startedPrograms.get(position));
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // ViewPager treats this as a fraction of its own width, so 0.85 leaves 15 percent for the
        // following card to peek in.
        return (float) 0.85;
    }

    public interface CardClickListener {
        void OnClicked(SpartanHome.Datum data);
    }
}
