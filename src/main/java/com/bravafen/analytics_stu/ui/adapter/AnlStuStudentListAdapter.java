/*
 * Shows a list of students in a RecyclerView, one row per StudentModel in the list passed in.
 * onCreateViewHolder inflates each row and wraps it in a CustomViewHolder. onBindViewHolder hands
 * that holder the whole list plus the position, and bind fills in the serial number, name and roll
 * number and picks the row background from the model's selected flag. A tap on a row reports its
 * current adapter position to the StudentListItemClickListener, and updateList swaps the list that
 * getItemCount and binding read from.
 */
package com.bravafen.analytics_stu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.databinding.AnlStdStudentListItemBinding;
import com.bravafen.analytics_stu.ui.models.remote.filter.StudentModel;

import java.util.ArrayList;
import java.util.Locale;

public class AnlStuStudentListAdapter extends RecyclerView.Adapter<AnlStuStudentListAdapter.CustomViewHolder> {

    Context context;
    /**
     * The adapter keeps the caller's list reference itself, so getItemCount and bind read whatever
     * that list holds at the time they run.
     */
    ArrayList<StudentModel> pojo;
    /**
     * May be null; the row click handler checks for that before calling it.
     */
    StudentListItemClickListener itemClickListener;

    public AnlStuStudentListAdapter(Context context, ArrayList<StudentModel> pojo, StudentListItemClickListener itemClickListener) {
        this.context = context;
        this.pojo = pojo;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.anl_std_student_list_item, parent, false);
        return new CustomViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.bind(pojo, position, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return pojo.size();
    }

    /**
     * Receives the adapter position of the tapped row, read at the moment of the tap.
     */
    public interface StudentListItemClickListener {
        void onListItemClick(int position);
    }

    /**
     * Only replaces the list reference; nothing here asks the RecyclerView to rebind, so visible
     * rows change the next time they are bound.
     */
    public void updateList(ArrayList<StudentModel> pojo) {
        this.pojo = pojo;
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        AnlStdStudentListItemBinding binding;
        Context context;

        public CustomViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.context = context;
            binding = AnlStdStudentListItemBinding.bind(itemView);
        }

        /**
         * Reads the model at position from the full list; an out-of-range position or a null name
         * or roll number throws and ends up in the catch below.
         */
        public void bind(ArrayList<StudentModel> pojo, int position, StudentListItemClickListener itemClickListener) {
            try {
                StudentModel listPojo = pojo.get(position);

                String str = listPojo.getName().trim();
                // The name is trimmed first, then only its first character is uppercased and the
                // rest kept, so " ravi kumar" becomes "Ravi kumar"; a one-character name such as
                // "a" stays as is because the check needs more than one character.
                if(str.length() > 1)
                    str = str.substring(0, 1).toUpperCase(Locale.ROOT) + str.substring(1);

                // Locale.US keeps the serial number in ASCII digits whatever the device locale is.
                binding.tvSno.setText(String.format(Locale.US, "%d", listPojo.getsNo()));
                binding.tvStudentName.setText(str);
                binding.tvRollNo.setText(listPojo.getRollNumber().toUpperCase(Locale.ROOT));

                // Marking the text views selected lets them scroll as a marquee when the layout
                // uses that ellipsize mode.
                binding.tvSno.setSelected(true);
                binding.tvStudentName.setSelected(true);
                binding.tvRollNo.setSelected(true);

                //Setting up active and normal states
                if (listPojo.isSelected()) {
                    // Both branches set the same elevation and text colors, so only the background
                    // drawable tells a selected row from a normal one.
                    binding.llLbCardRoot.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.anl_std_bg_student_list_item, null));
                    binding.cvLbRoot.setCardElevation(0);
                    binding.tvSno.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    binding.tvStudentName.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    binding.tvRollNo.setTextColor(context.getResources().getColor(R.color.text_white_color_light_extra));
                } else {
                    binding.llLbCardRoot.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.anl_std_bg_student_list_nrml, null));
                    binding.cvLbRoot.setCardElevation(0);
                    binding.tvSno.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    binding.tvStudentName.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    binding.tvRollNo.setTextColor(context.getResources().getColor(R.color.text_white_color_light_extra));
                }

                // The listener is reset on every bind and calls getAdapterPosition when tapped
                // instead of using the bound position, so a row that has moved since binding still
                // reports its current index.
                binding.rlLbRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null)
                            itemClickListener.onListItemClick(getAdapterPosition());
                    }
                });
            } catch (Exception e) {
                // Any failure while binding is printed, and the row is cleared so it shows nothing
                // left over from a previous student.
                e.printStackTrace();
                binding.tvSno.setText("");
                binding.tvStudentName.setText("");
                binding.tvRollNo.setText("");
                binding.llLbCardRoot.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.anl_std_bg_student_list_nrml, null));
                binding.rlLbRoot.setOnClickListener(null);
            }
        }
    }
}
