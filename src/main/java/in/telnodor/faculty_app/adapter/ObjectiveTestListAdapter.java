/*
 * Lists ObjectiveTestModel entries with title, description, question count and per-row actions.
 * onBindViewHolder decides for each row which of the resend, edit and view-result controls show,
 * based on start time, the doe timestamp, testCompleted and the adapter's TestType. The ViewHolder
 * turns taps into ObjectiveTestCommunicator calls with the adapter position. The exception is an
 * edit card tagged "web", which shows a notice dialog instead. notifyMine replaces the list and
 * redraws every row.
 */
package in.telnodor.faculty_app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.ObjectiveTestModel;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.TestType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ObjectiveTestListAdapter extends RecyclerView.Adapter<ObjectiveTestListAdapter.ViewHolder> {

    BaseActivity baseActivity;
    ArrayList<ObjectiveTestModel> models;
    ObjectiveTestCommunicator communicator;
    /**
     * Fixed at construction, and any value other than OBJECTIVE hides both button rows on every
     * row.
     */
    TestType testType;

    // data is passed into the constructor
    public ObjectiveTestListAdapter(BaseActivity base, TestType testType, ArrayList<ObjectiveTestModel> mData, ObjectiveTestCommunicator communicator) {
        this.baseActivity = base;
        this.testType = testType;
        this.models = mData;
        this.communicator = communicator;
    }

    public void notifyMine(ArrayList<ObjectiveTestModel> mData){
        this.models = mData;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.objective_test_list_item, parent, false);
        return new ViewHolder(baseActivity, communicator, view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ObjectiveTestModel model = models.get(position);
        // Title and description are HTML, so tags in them are rendered rather than shown as text.
        holder.tvTitle.setText(Html.fromHtml(model.getName()));
        holder.tvDescription.setText(Html.fromHtml(model.getDescription()));
        holder.tvQuestions.setText(String.format(Locale.US, "No of questions : %d", model.getQuestionsCount()));
        if (testType != TestType.OBJECTIVE) {
            holder.llButtons1.setVisibility(View.GONE);
            holder.llButtons2.setVisibility(View.GONE);
        }

        // Holders are reused, so the defaults are set again on each bind: resend shown, add and
        // edit hidden, and the edit tag cleared.
        holder.tvReSend.setVisibility(View.VISIBLE);
        holder.cvAdd.setVisibility(View.GONE);
        holder.cvEdit.setVisibility(View.GONE);
        holder.cvEdit.setTag("");

        // An empty, non-null start time marks the row for web editing: edit shows with tag "web"
        // and resend is hidden. A null start time keeps the defaults.
        if (model.getStartTime() != null && model.getStartTime().length() == 0) {
            holder.cvEdit.setTag("web");
            holder.cvEdit.setVisibility(View.VISIBLE);
            holder.tvReSend.setVisibility(View.GONE);
        }
        // A doe later than now shows edit without changing its tag. With a non-empty start time,
        // both resend and edit then show, and tapping edit calls onClickEdit.
        if (model.getDoe() != null) {
            long val = DialogUtils.getMSfromDate(model.getDoe(), "yyyy-MM-dd HH:mm:ss");
            if (val > System.currentTimeMillis()) {
                holder.cvEdit.setVisibility(View.VISIBLE);
            }
        }

        holder.tvViewResult.setVisibility(View.GONE);
        // View result needs a non-empty doe and testCompleted == 1. Its visibility does not depend
        // on whether the timestamp parses; a ParseException is only printed.
        if (model.getDoe() != null && model.getDoe().length() > 0 && model.getTestCompleted() == 1) {
            String timestamp = model.getDoe();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            try {
                format.parse(timestamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.tvViewResult.setVisibility(View.VISIBLE);
        }


        // The connector lines are hidden above the first row and below the last row.
        if (position == 0) {
            holder.vDummyLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.vDummyLine1.setVisibility(View.VISIBLE);
        }

        if (position == models.size() - 1) {
            holder.vDummyLine2.setVisibility(View.INVISIBLE);
        } else {
            holder.vDummyLine2.setVisibility(View.VISIBLE);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return models.size();
    }


    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvDescription, tvQuestions, tvReSend, tvViewResult;
        CardView cvAdd, cvEdit;
        LinearLayout llButtons1, llButtons2;
        View vDummyLine1, vDummyLine2;
        ObjectiveTestCommunicator communicator;
        BaseActivity baseActivity;
        public ViewHolder(BaseActivity baseActivity, ObjectiveTestCommunicator communicator, View itemView) {
            super(itemView);
            this.baseActivity = baseActivity;
            this.communicator = communicator;

            tvTitle = itemView.findViewById(R.id.tv_obj_test_title);
            tvDescription = itemView.findViewById(R.id.tv_obj_test_description);
            tvQuestions = itemView.findViewById(R.id.tv_obj_test_no_of_ques);
            tvReSend = itemView.findViewById(R.id.tv_obj_test_resend);
            tvViewResult = itemView.findViewById(R.id.tv_obj_test_view_result);

            cvAdd = itemView.findViewById(R.id.cv_obj_test_add);
            cvEdit = itemView.findViewById(R.id.cv_obj_test_edit);

            llButtons1 = itemView.findViewById(R.id.layout_buttons1);
            llButtons2 = itemView.findViewById(R.id.layout_buttons2);

            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);

            cvAdd.setOnClickListener(this);
            cvEdit.setOnClickListener(this);
            tvReSend.setOnClickListener(this);
            tvViewResult.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps do nothing without a communicator, and the add card never produces a callback.
            if (communicator == null || view == cvAdd) {
                return;
            }

            if (view == cvEdit) {
                // The tag was set during bind; "web" shows a dialog instead of calling
                // onClickEdit.
                if (view.getTag().toString().equalsIgnoreCase("web")) {
                    DialogUtils.showNotifyDialog(baseActivity, "Please use web app to add/edit questions!", null);
                } else {
                    communicator.onClickEdit(getAdapterPosition());
                }
            } else if (view == tvReSend) {
                communicator.onClickReSend(getAdapterPosition());
            } else if (view == tvViewResult) {
                communicator.onClickViewResult(getAdapterPosition());
            }
        }
    }


    public ObjectiveTestModel getItem(int id) {
        return models.get(id);
    }

    /**
     * Each method receives the value of getAdapterPosition() for the tapped row.
     */
    public interface ObjectiveTestCommunicator {
        void onClickEdit(int position);

        void onClickReSend(int position);

        void onClickViewResult(int position);
    }

}
