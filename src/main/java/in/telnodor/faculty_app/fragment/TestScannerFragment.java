/*
 * Inflates a card layout, finds a text view by an id from the analytics module's R class, and
 * reads a "position" string argument.
 */
package in.telnodor.faculty_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import lannezo.bravafen.com.R;

public class TestScannerFragment extends Fragment {
    private TextView textView;
    private TestScannerFragment testScannerFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_cards, container, false);
        textView = view.findViewById(com.bravafen.analytics.R.id.position);
        // getString returns null if "position" was stored as another type, such as an int.
        String position=getArguments().getString("position");
        testScannerFragment = this;

        return view;
    }
}
