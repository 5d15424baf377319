/*
 * Spinner adapter over a list of strings. The closed spinner uses one compact row layout and each
 * dropdown row uses another, except two section labels, which get a header layout. Both methods
 * put the string at the given position into the layout's `tv_name` view.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import lannezo.bravafen.com.R;

import java.util.ArrayList;
import java.util.Locale;

public class AssessmentSpinnerAdapter extends ArrayAdapter<String> {
    Context context;
    ArrayList<String> spinnerList;
    LayoutInflater inflter;

    public AssessmentSpinnerAdapter(Context applicationContext, int textViewResourceId,
                                    ArrayList<String> spinnerList) {
        super(applicationContext, textViewResourceId, spinnerList);
        this.context = applicationContext;
        this.spinnerList = spinnerList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        TextView names;
        // Inflates a new view on each call instead of reusing `convertView`.
        view = inflter.inflate(R.layout.view_spinner_item_1, parent, false);
        names = view.findViewById(R.id.tv_name);

        // Set data
        names.setText(spinnerList.get(position));

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {

        View view;
        TextView names;
        view = inflter.inflate(R.layout.view_spinner_item, parent, false);
        // "teaching subjects" or "non teaching subjects", in any case, swaps in the header layout,
        // and the view inflated just above is discarded. The header layout must also have a
        // `tv_name` view, or the next lookup returns null.
        if (spinnerList.get(position).toUpperCase(Locale.ROOT).equalsIgnoreCase("teaching subjects") || spinnerList.get(position).toUpperCase(Locale.ROOT).equalsIgnoreCase("non teaching subjects")) {
            view = inflter.inflate(R.layout.view_spinner_item_header, parent, false);
        }

        names = view.findViewById(R.id.tv_name);

        // Set data
        names.setText(spinnerList.get(position));

        return view;
    }
}
