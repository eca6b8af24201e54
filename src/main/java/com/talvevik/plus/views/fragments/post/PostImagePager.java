/*
 * Shows a list of image URLs as swipeable pages with a dot indicator, and lets the user remove the
 * images one at a time. A factory packs the list, plus either a hide flag or nothing, into the
 * arguments. onCreate unpacks them, onViewCreated builds the first adapter, and onClick removes an
 * entry, rebuilds the adapter and reports the change. The removal listener lives in a static
 * field, so all instances share it instead of carrying it in the arguments.
 */
package com.talvevik.plus.views.fragments.post;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.CardImagePagerAdapter;
import com.talvevik.plus.databinding.FragmentPostImagePagerBinding;

import java.util.ArrayList;
import java.util.Timer;

public class PostImagePager extends Fragment implements CardImagePagerAdapter.OnClickListener {

    /*
     ** layout, context and adapter
     ***/
    FragmentPostImagePagerBinding fragmentPostImagePagerBinding;
    CardImagePagerAdapter viewPagerAdapter;
    /**
     * Holds the images in page order. It starts empty when there are no arguments, and onClick
     * shrinks it in place.
     */
    ArrayList<String> gallery;

    /*
    ** interfaces object
    ** */
    private static RemoveImageListener removeImageListener;

    /**
     * This is false unless the arguments carry "hideremovebtn". It is handed to every adapter this
     * fragment builds.
     */
    private boolean isHideRemoveBtn;
    /*
    ** private raw variables
    ** */


    private Timer timer;
    final long DELAY_MS = 500;//delay in milliseconds
    final long PERIOD_MS = 4000;
    private int currentPage = 0;

    public PostImagePager() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gallery = new ArrayList<>();
        if (getArguments() != null) {
            gallery = getArguments().getStringArrayList("image_url_list");
            isHideRemoveBtn = getArguments().getBoolean("hideremovebtn", false);
        }
    }

    /**
     * Writes no "hideremovebtn" key, so the flag reads false and onClick is allowed to report
     * removals.
     */
    public static PostImagePager getInstance(ArrayList<String> images,
                                             RemoveImageListener listener) {
        PostImagePager fragment = new PostImagePager();
        removeImageListener = listener;

        Bundle args = new Bundle();
        args.putStringArrayList("image_url_list", images);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used where the pager gets no listener. The key this factory always writes is what blocks
     * reporting in onClick.
     */
    public static PostImagePager getInstance(ArrayList<String> images, boolean isHideRemoveBtn) {
        PostImagePager fragment = new PostImagePager();
        Bundle args = new Bundle();
        args.putStringArrayList("image_url_list", images);
        args.putBoolean("hideremovebtn", isHideRemoveBtn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentPostImagePagerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_image_pager, container, false);

        return fragmentPostImagePagerBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // this will create an adapter for the post display and will pass gallery objects to it
        viewPagerAdapter = new CardImagePagerAdapter(requireActivity(), this, gallery, isHideRemoveBtn);
        fragmentPostImagePagerBinding.viewPager.setAdapter(viewPagerAdapter);
        fragmentPostImagePagerBinding.dotsIndicator.setViewPager(fragmentPostImagePagerBinding.viewPager);
        // A single page needs no dots, so the indicator is hidden when there are zero or one
        // images.
        if (gallery.size()<=1) fragmentPostImagePagerBinding.dotsIndicator.setVisibility(View.GONE);
    }

    /**
     * The adapter calls this with the index of the image to remove. A click on an empty gallery
     * does nothing.
     */
    @Override
    public void onClick(int itemPosition) {

        if (gallery.size() > 0){
            if (itemPosition == 0 && gallery.size() == 1)
            {
                // Removing the last image empties the list and hides the pager itself, and the
                // adapter is still rebuilt on the empty list.
                gallery.clear();
                viewPagerAdapter = new CardImagePagerAdapter(requireActivity(), this,
                        gallery, isHideRemoveBtn);
                fragmentPostImagePagerBinding.viewPager.setAdapter(viewPagerAdapter);
                fragmentPostImagePagerBinding.dotsIndicator.setViewPager(fragmentPostImagePagerBinding.viewPager);
                if (gallery.size()<=1) fragmentPostImagePagerBinding.dotsIndicator.setVisibility(View.GONE);
                fragmentPostImagePagerBinding.viewPager.setVisibility(View.GONE);
            }
            else
            {
                // Removes by index. With [a, b, c] and itemPosition 1 the gallery becomes [a, c]
                // and the dots stay; going from two images to one hides them.
                gallery.remove(itemPosition);
                viewPagerAdapter = new CardImagePagerAdapter(requireActivity(), this,
                        gallery, isHideRemoveBtn);
                fragmentPostImagePagerBinding.viewPager.setAdapter(viewPagerAdapter);
                fragmentPostImagePagerBinding.dotsIndicator.setViewPager(fragmentPostImagePagerBinding.viewPager);
                if (gallery.size()<=1) fragmentPostImagePagerBinding.dotsIndicator.setVisibility(View.GONE);
            }

            // Reports the removed position and the size after removal. For example, removing index
            // 1 of 3 images reports (1, 2).
            // Only a pager built with a listener reports; the other factory always writes
            // "hideremovebtn".
            if (removeImageListener != null && getArguments() != null
                    && !getArguments().containsKey("hideremovebtn")) {
                removeImageListener.onClickRemoveImage(itemPosition, gallery.size());
            }
        }
    }

    /**
     * Image taps need no action on this screen.
     */
    @Override
    public void onImageClick(int itemPosition, String url) {

    }

    /**
     * Told of each removal, with the removed index and how many images remain.
     */
    public interface RemoveImageListener {
        void onClickRemoveImage(int position, int listSize);
    }

}
