/*
 * Full-screen guide explaining workout modes. onCreate reads whether the screen was opened from a
 * deep link, loads a banner image, builds four fixed info cards from string resources and image
 * URLs, and shows them in a vertical RecyclerView through ModularInfoAdapter. The close icon
 * finishes the screen, first starting FirstTabActivity when it came from a deep link.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.ModularInfoAdapter;
import com.talvevik.plus.databinding.ActivityModularInfoBinding;
import com.talvevik.plus.models.ModularInfo;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class ModularInfoActivity extends AppCompatActivity {
    ActivityModularInfoBinding binding;
/**
 * Set from the isFromDeeplink extra; it stays false when the extra is absent.
 */
Boolean isFromDeeplink=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_modular_info,null,false);
        setContentView(binding.getRoot());
        if(getIntent() != null) {
            isFromDeeplink = getIntent().getBooleanExtra("isFromDeeplink", false);
        }

        UiUtils.setImage(Glide.with(this), binding.bannerImg,"https://cdn.example/guidelines-screen/hero.png");
        ArrayList<ModularInfo> data = getInfoData();
        initializeRecycler(data);
        binding.closeClickableIcon.setOnClickListener(v -> {
            // Opens the tabs screen first only for a deep-link launch; otherwise finishing returns
            // to whatever screen started this one.
            if(isFromDeeplink){
                 startActivity(new Intent(ModularInfoActivity.this,FirstTabActivity.class));
            }
            finish();
        });
    }
    private void initializeRecycler(ArrayList<ModularInfo> data){
        // The card list never changes after creation, so RecyclerView can treat its size as fixed.
        binding.infoRv.setHasFixedSize(true);
        binding.infoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ModularInfoAdapter adapter = new ModularInfoAdapter(data,this);
        binding.infoRv.setAdapter(adapter);
    }

    /**
     * Builds the cards in display order. Each ModularInfo takes eight strings, and empty strings
     * fill the slots a card leaves unused.
     */
    private ArrayList<ModularInfo> getInfoData(){
        ArrayList<ModularInfo> data = new ArrayList<>();
        ModularInfo selfGuidedInfo = new ModularInfo("What is a self-Guided Workout?", getResources().getString(R.string.self_guided_description),"","","","","","");
        ModularInfo previewInfo = new ModularInfo("How to Preview And Prepare", getResources().getString(R.string.preview_and_prepare_description),getResources().getString(R.string.preview_and_prepare_sub_description),"https://cdn.example/guidelines-screen/2-1.png","","","","");
        // Only this card fills all eight slots, adding two title/description pairs from string
        // resources; a trailing newline is appended to its sub description.
        ModularInfo howItWorksInfo = new ModularInfo("How It Works", getResources().getString(R.string.how_it_works_description),getResources().getString(R.string.how_it_works_sub_description)+"\n","https://cdn.example/guidelines-screen/Frame+2889.png",
                getResources().getString(R.string.amprap_title),getResources().getString(R.string.amprap_description),
                getResources().getString(R.string.emom_title),getResources().getString(R.string.emom_description));
        ModularInfo markCompleteInfo = new ModularInfo("Mark Complete", getResources().getString(R.string.mark_complete_description),"","","","","","");
        data.add(selfGuidedInfo);
        data.add(previewInfo);
        data.add(howItWorksInfo);
        data.add(markCompleteInfo);
        return data;
    }
}
