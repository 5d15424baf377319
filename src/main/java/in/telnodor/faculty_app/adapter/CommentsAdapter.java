/*
 * Shows comments whose content is a JSON string, parsed with Gson into a CommentPOJO that supplies
 * the text, author and avatar; the stored update time is formatted alongside. The author comes
 * from the college account first and the student second, falling back to "NA", and anonymous mode
 * hides the name and avatar entirely. notifyMine swaps the list and redraws, while
 * setLsTGenericComments swaps it silently.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.TGenericComment;
import in.telnodor.faculty_app.model.db.gson_model.CommentPOJO;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {

    /**
     * The constructor, setLsTGenericComments and notifyMine each replace this reference with the
     * caller's list rather than a copy.
     */
    ArrayList<TGenericComment> lsTGenericComments = new ArrayList<>();
    BaseActivity baseActivity;
    /**
     * Static, so every CommentsAdapter instance shares it and each construction overwrites it.
     */
    private static ArrayList<TGenericComment> rawList;
    CommonUtils commonUtils;
    HomeCommunicator homeCommunicator;
    /**
     * Only the value 1 turns anonymous mode on.
     */
    int isAnonymousCommentEnabled = 0;

    /**
     * The RecyclerView is not notified, so call notifyDataSetChanged, or use notifyMine instead,
     * for rows to reflect the new list.
     */
    public void setLsTGenericComments(ArrayList<TGenericComment> lsTGenericComments) {
        this.lsTGenericComments = lsTGenericComments;
    }

    public CommentsAdapter(BaseActivity baseActivity, ArrayList<TGenericComment> lsTGenericComments, HomeCommunicator homeCommunicator, int isAnonymousCommentEnabled) {
        this.baseActivity = baseActivity;
        this.lsTGenericComments = lsTGenericComments;
        commonUtils = new CommonUtils(baseActivity);
        this.homeCommunicator = homeCommunicator;
        configSearchList(this.lsTGenericComments);
        this.isAnonymousCommentEnabled = isAnonymousCommentEnabled;
    }

    public void notifyMine(ArrayList<TGenericComment> lsTGenericComments) {
        this.lsTGenericComments = lsTGenericComments;
        notifyDataSetChanged();
    }

    private void configSearchList(ArrayList<TGenericComment> genericCommentArrayList) {
        rawList = genericCommentArrayList;
    }

    @Override
    public CommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(baseActivity).inflate(R.layout.view_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TGenericComment tGenericComment = lsTGenericComments.get(position);

        // Both branches set visibility so a recycled row does not keep the previous mode's state.
        if(isAnonymousCommentEnabled == 1) {
            holder.tvName.setVisibility(View.GONE);
            holder.ivUser.setVisibility(View.GONE);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.ivUser.setVisibility(View.VISIBLE);
        }

        String commentContent = tGenericComment.getGeneric_comment_content();

        // Any failure is logged and the row is cleared, so it does not keep what it showed when last bound.
        try {
            // Content that is not a JSON object throws here, which reaches the catch and blanks
            // the row.
            JSONObject commentJsonObject = new JSONObject(commentContent);
            Gson gson = new Gson();
            CommentPOJO commentPOJO = gson.fromJson(commentJsonObject.toString(), CommentPOJO.class);
            holder.tvMessage.setText(DataUtils.decodeFromNonLossyAscii(commentPOJO.getComment()));
            // The millisecond value is turned into a string before getTimeStamp formats it.
            holder.tvTime.setText(baseActivity.dataUtils.getTimeStamp(tGenericComment.getUpdated_at_ms() + "", true));

            String userName = "NA";
            // The college account wins if either name part is non-empty; a null part becomes an
            // empty string and trim removes the stray space, so first name "A" with a null last
            // name gives "A".
            if (commentPOJO.getCollegeAccount() != null
                    && (!baseActivity.dataUtils.isEmpty(commentPOJO.getCollegeAccount().getFirstName())
                    || !baseActivity.dataUtils.isEmpty(commentPOJO.getCollegeAccount().getLastName()))){
                String firstName = commentPOJO.getCollegeAccount().getFirstName();
                String lastName = commentPOJO.getCollegeAccount().getLastName();
                userName = (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
            }
            else if (commentPOJO.getStudent() != null
                    && !baseActivity.dataUtils.isEmpty(commentPOJO.getStudent().getName())){
                userName = commentPOJO.getStudent().getName();
            }
            holder.tvName.setText(userName.trim());

            String profilePicUrl = null;
            // The avatar source is chosen separately from the name, so a college account name can
            // appear beside a student's picture when the account has no picture.
            if (commentPOJO.getCollegeAccount() != null
                    && !baseActivity.dataUtils.isEmpty(commentPOJO.getCollegeAccount().getProfilePic())) {
                profilePicUrl = commentPOJO.getCollegeAccount().getProfilePic();
            } else if (commentPOJO.getStudent() != null
                    && !baseActivity.dataUtils.isEmpty(commentPOJO.getStudent().getProfilePic())) {
                profilePicUrl = commentPOJO.getStudent().getProfilePic();
            }
            // Without any picture URL the default icon is set explicitly, since a recycled row
            // would otherwise keep another author's image.
            if (!baseActivity.dataUtils.isEmpty(profilePicUrl)){
                commonUtils.aqueryBackground(holder.ivUser, profilePicUrl);
            } else {
                holder.ivUser.setImageResource(R.drawable.ic_default);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.tvMessage.setText("");
            holder.tvName.setText("");
            holder.tvTime.setText("");
            holder.ivUser.setImageResource(R.drawable.ic_default);
        }
    }

    @Override
    public int getItemCount() {
        return lsTGenericComments.size();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvTime, tvMessage;
        ImageView ivUser;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            tvTime = v.findViewById(R.id.tvTime);
            tvMessage = v.findViewById(R.id.tvMessage);
            ivUser = v.findViewById(R.id.ivUser);
        }
    }

    /**
     * Callback that receives a single comment; the adapter only stores the instance passed to its
     * constructor.
     */
    public interface HomeCommunicator {
        void onClickEvent(TGenericComment data);
    }

}
