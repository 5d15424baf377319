/*
 * Shows a challenge chat in which each row is either the user's own message or someone else's,
 * decided by comparing the message id with the user id given at construction. Each row formats the
 * message's millisecond timestamp as HH:mm:ss and fills only the matching bubble.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.databinding.ChalUserChatListItemBinding;

import in.telnodor.faculty_app.model.ChalParticipantChatPojo;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;

public class ChallengeParticipantChatAdapter extends RecyclerView.Adapter<ChallengeParticipantChatAdapter.MyViewHolder> {

    Context context;
    ArrayList<ChalParticipantChatPojo> messagePojos;
    String userId;

    /**
     * Copies into a new list and redraws all rows; getData then returns this internal list, not
     * the caller's.
     */
    public void setData(ArrayList<ChalParticipantChatPojo> messages) {
        messagePojos = new ArrayList<ChalParticipantChatPojo>();
        messagePojos.addAll(messages);
        notifyDataSetChanged();
    }

    public ArrayList<ChalParticipantChatPojo> getData() {
        return messagePojos;
    }

    public ChallengeParticipantChatAdapter(Context context, ArrayList<ChalParticipantChatPojo> messagePojos, String useUid) {
        this.context = context;
        this.messagePojos = messagePojos;
        this.userId = useUid;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChalUserChatListItemBinding binding = ChalUserChatListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {
            // Both bubbles are hidden before one is shown, so a row whose timestamp fails to parse
            // ends up blank rather than keeping stale content.
            holder.binding.llReceiver.setVisibility(View.GONE);
            holder.binding.llSender.setVisibility(View.GONE);

            String dateTo = DialogUtils.getDateStringFromMS(Long.parseLong(messagePojos.get(position).getTs()), "HH:mm:ss");

            // Messages whose id equals userId go on the sender side without a name; every other
            // message also shows its sender's name.
            if(userId.equals(messagePojos.get(position).getId())) {
                holder.binding.llSender.setVisibility(View.VISIBLE);
                holder.binding.tvSenderMessage.setText(messagePojos.get(position).getMsg());
                holder.binding.tvSenderTime.setText(dateTo);
            } else {
                holder.binding.llReceiver.setVisibility(View.VISIBLE);
                holder.binding.tvReceiverTime.setText(dateTo);
                holder.binding.tvReceiverMsg.setText(messagePojos.get(position).getMsg());
                holder.binding.tvReceiverName.setText(messagePojos.get(position).getName());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Item ids equal positions, so they shift when messages are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return messagePojos.size();
    }

    /**
     * Each position reports its own view type, so a holder is only ever reused for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ChalUserChatListItemBinding binding;

        public MyViewHolder(ChalUserChatListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
