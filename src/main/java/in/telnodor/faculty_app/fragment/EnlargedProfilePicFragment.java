/*
 * Takes the picture URL through its arguments and loads it with Picasso. An edit click reaches the
 * host only when the host implements OnFragmentInteractionListener. A back click pops the latest
 * entry of the parent fragment manager's back stack.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import lannezo.bravafen.com.databinding.EnlargedProfilePicBinding;

/**
 * The profile picture shown large; "edit" asks the host activity to pick a new one, "back" closes.
 */
public class EnlargedProfilePicFragment extends Fragment {
    private static final String KEY_URL = "url";
    private OnFragmentInteractionListener listener;

    public static EnlargedProfilePicFragment newInstance(String url) {
        EnlargedProfilePicFragment fragment = new EnlargedProfilePicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, so edit clicks do
        // nothing rather than throw.
        if (context instanceof OnFragmentInteractionListener)
            listener = (OnFragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EnlargedProfilePicBinding binding = EnlargedProfilePicBinding.inflate(inflater, container, false);
        String url = getArguments() != null ? getArguments().getString(KEY_URL, "") : "";
        // With an empty or missing URL, nothing is loaded and the image view keeps what the layout
        // gives it.
        if (!url.isEmpty())
            Picasso.with(getContext()).load(url).into(binding.enlargedProfileImage);
        binding.editProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFragmentInteraction();
            }
        });
        binding.gotoActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This removes the fragment only when it was added with addToBackStack as the
                // latest entry.
                getParentFragmentManager().popBackStack();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        listener = null;
    }

    /**
     * onAttach checks for this interface on the Context, so the activity itself must implement it
     * for edit to have any effect.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();
    }
}
