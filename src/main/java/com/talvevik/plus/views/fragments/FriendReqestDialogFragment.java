/*
 * Shows one pending friend request in a dialog and reports the user's choice. onCreate copies the
 * name, id, image URL and state strings from the arguments into fields, onCreateView inflates the
 * binding, and onViewCreated fills it from those fields, so the three must run in that order. The
 * OK button hands id, name and imgUrl to the listener, the cancel button hands only id, and both
 * then close the dialog.
 */
package com.talvevik.plus.views.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentFriendReqestDialogBinding;

import java.util.ArrayList;
import java.util.Random;

/**
 * Dialog for one friend request. It shows the name, an optional state line, and either the avatar
 * or a coloured initial. Both buttons call the constructor's listener, if any, and then dismiss.
 */
public class FriendReqestDialogFragment extends DialogFragment {

    /**
     * Filled from the arguments in onCreate. A missing or empty argument leaves name, id and state
     * null, while imgUrl becomes empty.
     */
    String name;
    String id;
    String imgUrl;
    String state;
    /**
     * Five hex colour strings set in the constructor; generateRandomNumber returns indexes into
     * this list, from 0 to 4.
     */
    private ArrayList<String> colorsList;
    private Random rng;

    FragmentFriendReqestDialogBinding binding;
    public interface FriendReqListener {
        void onReqOkClicked(String id,String name,String imgUrl);
        void onReqCancelClicked(String id);
    }

    public FriendReqListener friendReqListener;


    /**
     * The framework recreates fragments through this no-argument constructor, which leaves
     * friendReqListener null, so after a recreation the buttons only dismiss.
     */
    public FriendReqestDialogFragment() {
        this(null);
    }

    public FriendReqestDialogFragment(FriendReqListener friendReqListener) {
        this.friendReqListener = friendReqListener;

        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");

        rng = new Random();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the host activity's window background, not the dialog's; the dialog window is
        // made transparent in onCreateView.
        getActivity().getWindow().setBackgroundDrawable(null);

        if(getArguments() != null){
            if(getArguments().getString("name") != null && !TextUtils.isEmpty(getArguments().getString("name"))){
                name = getArguments().getString("name");
            }

            if(getArguments().getString("id") != null && !TextUtils.isEmpty(getArguments().getString("id"))){
                id = getArguments().getString("id");
            }

            if(getArguments().getString("imgUrl") != null && !TextUtils.isEmpty(getArguments().getString("imgUrl"))){
                imgUrl = getArguments().getString("imgUrl");
            }else {
                imgUrl = "";
            }

            if(getArguments().getString("state") != null && !TextUtils.isEmpty(getArguments().getString("state"))){
                state = getArguments().getString("state");
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // An empty imgUrl, which onCreate sets when no image argument arrives, selects the initial
        // instead of the avatar.
        if(imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.image.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(imgUrl).into(binding.image);
        }else {
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.GONE);
            // Needs a non-empty name: for "maria" this shows "M".
            binding.profileImageInitial.setText(name.substring(0, 1).toUpperCase());
            // Recolours the initial's own background shape in place and then sets it back on the
            // view.
            Drawable drawable = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(drawable);
        }

        binding.name.setText(name);
        if(state != null && !TextUtils.isEmpty(state)) {
            binding.state.setVisibility(View.VISIBLE);
            binding.state.setText(state);
        }else {
            binding.state.setVisibility(View.GONE);
        }


        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (friendReqListener != null) {
                    friendReqListener.onReqOkClicked(id,name,imgUrl);
                }
                dismiss();
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (friendReqListener != null) {
                    friendReqListener.onReqCancelClicked(id);
                }
                dismiss();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_friend_reqest_dialog, container, false);

        // A transparent dialog window lets the layout's own background give the dialog its look.
        // getDialog() is already set here because DialogFragment creates the dialog before
        // onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.getRoot();

    }

    /**
     * Fills a GradientDrawable with white in place and returns that same object; any other kind of
     * drawable, or null, comes back unchanged.
     */
    public Drawable changeColor(Drawable background) {

        GradientDrawable myGrad = null;
        if (background instanceof GradientDrawable) {
            myGrad = (GradientDrawable)background;
            myGrad.setColor(Color.parseColor("#ffffff"));
        }
        return myGrad != null ? myGrad : background;
    }


    /**
     * Index returned by the previous call; it starts at 0, so the first call never returns 0.
     */
    private int lastRandomNumber;

    /**
     * Keeps drawing until the index differs from the previous result, so two calls in a row never
     * give the same index; with five colours, a draw of 2 right after a 2 is retried. The loop can
     * only end when the list has at least two colours.
     */
    public int generateRandomNumber() {
        int randomNumber;
        randomNumber = rng.nextInt(colorsList.size());
        while (randomNumber == lastRandomNumber) {
            randomNumber = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomNumber;

        return randomNumber;
    }

}
