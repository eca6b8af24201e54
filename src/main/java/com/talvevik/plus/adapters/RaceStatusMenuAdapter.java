/*
 * Lists one carousel page's menu entries in a RecyclerView, picking each row's icon from the
 * entry's type string and showing a disabled label for some types when the current user is not
 * subscribed. Row clicks go to the MoreMenuClickListener given at construction, together with the
 * parent page position and an availability flag kept on the adapter. The carousel adapter creates
 * one instance per page and acts as that listener.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ItemRaceStatusMenuListBinding;
import com.talvevik.plus.models.SpartanHome;

import java.util.ArrayList;

public class RaceStatusMenuAdapter extends RecyclerView.Adapter<RaceStatusMenuAdapter.MoreMenuViewHolder> {

    private ArrayList<SpartanHome.RaceMenuList> moreItems;
    private MoreMenuClickListener listener;
    Context context;
    /**
     * Shared by all rows. It becomes true once any bound row has a true claim flag and is never
     * reset. Each click sends its value at that moment, not the clicked row's own flag.
     */
    boolean isMenuAvailable = false;
    int parentRacePosition;
    /**
     * Holds the binding of the last created holder. onBindViewHolder looks up each row's own
     * binding from its item view instead of using this field.
     */
    ItemRaceStatusMenuListBinding binding;
    public RaceStatusMenuAdapter(Context context, int parentPostion, ArrayList<SpartanHome.RaceMenuList> moreItems,
                                 MoreMenuClickListener listener) {
        this.moreItems = moreItems;
        this.parentRacePosition = parentPostion;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MoreMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_race_status_menu_list, parent, false);
        return new MoreMenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MoreMenuViewHolder holder, int position)
    {
        final SpartanHome.RaceMenuList menuItem = moreItems.get(position);
        ItemRaceStatusMenuListBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.txtMenuTitle.setText(menuItem.getTitle());

        String id = menuItem.getType();
        // Type strings are matched exactly and case-sensitively. An unmatched type leaves the icon
        // the row view already has, which for a reused holder may be a previous item's icon.
        if (id.equals("race detail"))
        {
            binding.imgIcon.setImageResource(R.drawable.ic_race_detail);
        } else if (id.equals("train race") || id.equals("obstacle") || id.equals("spartan fit"))
        {
            binding.imgIcon.setImageResource(R.drawable.ic_train_your_race);
        } else if (id.equals("assign ticket") || id.equals("add to wallet") || id.equals("next race"))
        {
            binding.imgIcon.setImageResource(R.drawable.ic_assign_tickets);

        } else if (id.equals("shop"))
        {
            binding.imgIcon.setImageResource(R.drawable.ic_discount_on_merch);

        } else if (id.equals("result"))
        {
            binding.imgIcon.setImageResource(R.drawable.ic_race_result);

        } else if (id.equals("spartan connect"))
        {
            binding.imgIcon.setImageResource(R.drawable.ic_connect_spartan);

        } else if (id.equals("course map"))
        {
            binding.imgIcon.setImageResource(R.drawable.ic_race_location);

        }

        if (menuItem.getIsClaimed() != null)
        {
            if (menuItem.getIsClaimed())
            {
                isMenuAvailable = true;
            }
        }
        // A null user counts as not subscribed. Subscribers never see the disabled label, while
        // other users see it only for the five types listed below.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed())
        {
            binding.txtTrainYourRaceDisabled.setVisibility(View.GONE);
        } else {
            if (id.equals("train race")
                    || id.equals("shop")
                    || id.equals("obstacle")
                    || id.equals("spartan fit")
                    || id.equals("spartan connect")
            ) {
                binding.txtTrainYourRaceDisabled.setVisibility(View.VISIBLE);
            } else {
                binding.txtTrainYourRaceDisabled.setVisibility(View.GONE);
            }
        }
        // A null or false flag hides the alert icon.
        if (menuItem.getShowAlertIcon() != null )
        {
            if (menuItem.getShowAlertIcon())
            {
                binding.showAlertIcon.setVisibility(View.VISIBLE);
            } else {
                binding.showAlertIcon.setVisibility(View.GONE);
            }
        } else {
            binding.showAlertIcon.setVisibility(View.GONE);
        }
        binding.layoutMenuClickable.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reads isMenuAvailable at click time, so rows bound after this one can change the
                // value that gets sent.
                listener.onRaceStatusMenuItemClick(parentRacePosition,menuItem,isMenuAvailable);
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreItems.size();
    }

    /**
     * Keeps no reference to the binding. Rows fetch it back through DataBindingUtil.getBinding on
     * the item view.
     */
    class MoreMenuViewHolder extends RecyclerView.ViewHolder {

        public MoreMenuViewHolder(ItemRaceStatusMenuListBinding itemBinding) {
            super(itemBinding.getRoot());
        }
    }

    public interface MoreMenuClickListener {
        void onRaceStatusMenuItemClick(int parentRacePosition, SpartanHome.RaceMenuList menuList, boolean isMenuAvailable);
    }
}
