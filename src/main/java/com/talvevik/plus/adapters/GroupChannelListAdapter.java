/*
 * Lists chat group channels, each with a title, participant avatars, time of last activity, an
 * unread badge and the last message, and passes a tapped channel to the onClick listener. The
 * current user's id is read once in the constructor and compared with member ids when titles are
 * built. setChannelList swaps in a new list and clearChannelList empties the held one, and each
 * then calls notifyDataSetChanged.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.User;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ListItemGroupChannelBinding;
import com.talvevik.plus.provider.models.InteractiveSchedule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupChannelListAdapter extends RecyclerView.Adapter {

    private Context context;
    ListItemGroupChannelBinding binding;
    private ArrayList<GroupChannel> mChannelList;
    /**
     * Set to the signed-in user's id as text in the constructor and used to leave that user out of
     * two-member channel rows.
     */
    String myUserId = "";
    private onClick onClick;

    public GroupChannelListAdapter(Context context, GroupChannelListAdapter.onClick onClick) {
        this.onClick = onClick;
        this.context = context;
        mChannelList = new ArrayList<>();
        myUserId = SpartanApplication.getSpartanUser().user_id +"";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_group_channel, parent, false);
        return new GroupChannelListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        ListItemGroupChannelBinding binding = DataBindingUtil.getBinding(holder.itemView);
        GroupChannel channel = mChannelList.get(position);
        List<Member> memberList = channel.getMembers();
        // Rows that fail this test keep the layout's defaults and get no click listener.
        if (memberList.size() >= 2 || !myUserId.equals("")) {
            StringBuilder sb = new StringBuilder();
            ArrayList<InteractiveSchedule.ParticipantsList> models = new ArrayList<>();
            String[] prefixes = {"", ","};
            int nextPrefixIndex = 0;
            int participants = 0;
            // In a two-member channel the current user is skipped, so only the other person
            // appears. At most two nicknames go into the title, the first with an empty prefix and
            // the next after a comma; members Ann, Bob and Cy give " Ann, Bob". Every member who
            // is not skipped gets an avatar model.
            for (User f : memberList) {
                if (memberList.size() == 2 && f.getUserId().equals(myUserId))
                    continue;

                if (participants < 2) {
                    sb.append(prefixes[nextPrefixIndex]);
                    participants++;
                    sb.append(" ");
                    sb.append(f.getNickname());

                    // Make next prefix a ","
                    nextPrefixIndex = 1;
                }
                InteractiveSchedule.ParticipantsList model = new InteractiveSchedule().new ParticipantsList();
                model.setDisplayName(f.getNickname());
                model.setImage(f.getProfileUrl());
                models.add(model);
            }

            // The extra count is memberCount minus the two names shown; with 3 members " Ann, Bob"
            // becomes " Ann, Bob + 1", and 5 members add " + 3".
            if (channel.getMemberCount() > 2) {
                sb.append(" + ");
                sb.append(channel.getMemberCount() - 2);
            }



            // The joined names become the title for two-member channels and for channels whose
            // name equals this exact literal; all other channels show their own name.
            if ((channel.getName().equals("***##Neou#*#")) || (channel.getMemberCount() == 2)) {
                binding.tvTitle.setText(sb);
            } else {
                binding.tvTitle.setText(channel.getName());
            }

            // A new horizontal avatar list is built on every bind from the collected models, using
            // Glide bound to this context; 3 is passed as is.
            ParticipantListHorizontalAdapter participantListAdapter = new ParticipantListHorizontalAdapter(models, Glide.with(context), 3);
            binding.imgvIcon.setHasFixedSize(true);
            binding.imgvIcon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.imgvIcon.setAdapter(participantListAdapter);

            String pattern = "MMM,dd yyyy";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            String pattern2 = "h:mm a";

            SimpleDateFormat sdf = new SimpleDateFormat(pattern2);

            // Uses the last message's creation time, or the channel's own when it has no messages.
            // It is formatted with the default locale and time zone as the month abbreviation, a
            // comma, the two-digit day and the year, then the hour, minutes and AM/PM.
            Date messageDate = new Date((channel.getLastMessage() != null) ? channel.getLastMessage().getCreatedAt() : channel.getCreatedAt());
            String date = simpleDateFormat.format(messageDate);
            String time = sdf.format(messageDate);
            binding.tvSubTitle.setText(date + " " + time);

            if (channel.getUnreadMessageCount() >= 1) {
                binding.tvNewbadge.setVisibility(View.VISIBLE);
            } else {
                binding.tvNewbadge.setVisibility(View.GONE);
            }
            String lastMessage = "";
            // Channels with no last message show an empty body.
            binding.tvBody.setText((channel.getLastMessage() != null) ? channel.getLastMessage().getMessage() : lastMessage);

            binding.clItemMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick.onItemClick(channel);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mChannelList.size();
    }

    /**
     * Keeps the caller's own list, not a copy, so clearChannelList later empties that same list.
     * The list must be an ArrayList, or the cast throws ClassCastException.
     */
    public void setChannelList(List<GroupChannel> newChannelList) {
        mChannelList = (ArrayList<GroupChannel>) newChannelList;
        notifyDataSetChanged();
    }

    public void clearChannelList() {
        mChannelList.clear();
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host to open the tapped channel.
     */
    public interface onClick {
        void onItemClick(GroupChannel item);
    }


    class GroupChannelListViewHolder extends RecyclerView.ViewHolder {

        public GroupChannelListViewHolder(ListItemGroupChannelBinding binding) {
            super(binding.getRoot());
        }
    }


}
