/*
 * Shows a challenge participant's chat in a bottom sheet that opens expanded at 40% of the window
 * height. Initial messages come in through the arguments, and the host activity pushes new ones
 * through updateMessage, its FirebaseMessageListener callback. Typed text is capped at 100
 * characters with a live remaining count, and sending passes the trimmed text to
 * activityConnectors.sendFirebaseMessage. The host's chat notification animation is hidden when
 * the view is destroyed.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.databinding.ChalUserChatFragmentBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import norsara.tabs.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivityConnectors;
import in.telnodor.faculty_app.adapter.ChallengeParticipantChatAdapter;
import in.telnodor.faculty_app.model.ChalParticipantChatPojo;

import java.util.ArrayList;
import java.util.Locale;

public class ChallengeParticipantChatDialogFragment extends BottomSheetDialogFragment implements ChallengeParticipantQuizActivity.FirebaseMessageListener {
	
	/**
	 * Argument key for the Parcelable list of chat messages that getInstance stores and
	 * initializeView reads back.
	 */
	static final String KEY_MESSAGES = "messages";
	ChallengeParticipantQuizActivityConnectors activityConnectors;
	ChallengeParticipantChatAdapter adapter;
	
	BaseActivity baseActivity;
	private ChalUserChatFragmentBinding binding;
	
	public ChallengeParticipantChatDialogFragment() {
	}
	
	public static ChallengeParticipantChatDialogFragment getInstance(ArrayList<ChalParticipantChatPojo> messages) {
		ChallengeParticipantChatDialogFragment fragment = new ChallengeParticipantChatDialogFragment();
		Bundle args = new Bundle();
		// The list is stored as given; a null list yields null from getParcelableArrayList in
		// initializeView.
		args.putParcelableArrayList(KEY_MESSAGES, messages);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		if ( getDialog() != null ) {
			// The height and state are set on show because the sheet view only exists once the
			// dialog is displayed; R here is the Material id resource, not the app's own R.
			getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialogInterface) {
					BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
					View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
					if ( bottomSheet == null )
						return;
					
					ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
					// For example, a 2000 px tall window gives an 800 px sheet; if the height
					// can't be read, the 1000 px fallback gives 400 px.
					layoutParams.height = getBottomSheetDialogDefaultHeight();
					bottomSheet.setLayoutParams(layoutParams);
					BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
					// Skipping the collapsed state lets the sheet move straight between expanded
					// and hidden.
					sheetBehavior.setSkipCollapsed(true);
					sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
				}
			});
		}
		
		// Set before initializeView, which reads dataUtils and commonUtils from it.
		baseActivity = (BaseActivity) getActivity();
		binding = ChalUserChatFragmentBinding.inflate(inflater, container, false);
		
		LinearLayout root = binding.getRoot();
		initializeView();
		
		return root;
	}
	
	private void initializeView() {
		
		
		// Stays empty when there are no arguments; otherwise it is replaced by the stored list.
		ArrayList<ChalParticipantChatPojo> messages = new ArrayList<>();
		
		if ( getArguments() != null ) {
			messages = getArguments().getParcelableArrayList(KEY_MESSAGES);
		}
		
		String loggedInUserId = String.valueOf(( baseActivity ).dataUtils.getUserID());
		
		// The adapter is given the logged-in user id as a string, alongside the messages.
		adapter = new ChallengeParticipantChatAdapter(getContext(), messages, loggedInUserId);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
		  false);
		binding.rvChatMsg.setLayoutManager(layoutManager);
		binding.rvChatMsg.setAdapter(adapter);
		
		// The scroll is posted 200 ms later so the list has been laid out; an empty list is not
		// scrolled.
		binding.rvChatMsg.postDelayed(new Runnable() {
			@Override
			public void run() {
				if ( adapter.getItemCount() > 0 ) {
					binding.rvChatMsg.smoothScrollToPosition(adapter.getItemCount() - 1);
				}
			}
		}, 200);
		
		// Limits input to 100 characters; the count only changes on the first edit, so until then
		// the label keeps its layout text.
		ChallengeParticipantChatDialogFragment.addCharsLeftListener(binding.etMessage, binding.tvCharsLeft, 100);
		
		
		binding.ivSendMsg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String msgToBeSent = binding.etMessage.getText().toString().trim();
				if ( msgToBeSent.isEmpty() ) {
					( baseActivity ).commonUtils.Toast_Short("Please enter message!");
				} else {
					// The field is cleared even when no connector is attached, in which case the
					// text is dropped.
					binding.etMessage.setText("");
					if ( activityConnectors != null ) {
						activityConnectors.sendFirebaseMessage(msgToBeSent);
					}
				}
			}
		});
	}
	
	@Override
	public void updateMessage(ArrayList<ChalParticipantChatPojo> messages) {
		try {
			if ( adapter != null ) {
				adapter.setData(messages);
			}
			
			if ( messages.size() > 0 ) {
				binding.rvChatMsg.scrollToPosition(messages.size() - 1);
			}
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Serialises the adapter's messages with Gson under a "ChatHistory" array and shows the JSON
	 * in a short toast.
	 */
	private void getJson() {
		JsonObject chatJson = new JsonObject();
		Gson gson = new Gson();
		JsonElement chatElement = gson.toJsonTree(adapter.getData());
		chatJson.add("ChatHistory", chatElement.getAsJsonArray());
		Toast.makeText(getContext(), chatJson.toString(), Toast.LENGTH_SHORT).show();
	}
	
	public static void addCharsLeftListener(EditText etText, TextView textView, int totalChar) {
		// Replaces any filters already on the field with a single length cap of totalChar.
		etText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(totalChar) });
		etText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Shows remaining characters; for example, 30 typed with totalChar 100 shows "70".
				int length = etText.getText().toString().length();
				textView.setText(String.format(Locale.US, "%d", totalChar - length));
			}
			
		});
	}
	
	private int getBottomSheetDialogDefaultHeight() {
		// Integer maths, so the product is taken before dividing to keep the fraction; for
		// example, 1999 * 40 / 100 = 799.
		return getWindowHeight() * 40 / 100;
	}
	
	private int getWindowHeight() {
		// Calculate window height; falls back to 1000 if it can't be read
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			baseActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			return displayMetrics.heightPixels;
		} catch ( Exception e ) {
			e.printStackTrace();
		}
		return 1000;
	}
	
	@Override
	public int getTheme() {
		// The style comes explicitly from the app's R, since the imported R is the one used for
		// the sheet id.
		return lannezo.bravafen.com.R.style.ChatBottomSheetFragmentTheme;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// activityConnectors stays null when the host does not implement the interface; the send
		// click checks for that.
		if ( context instanceof ChallengeParticipantQuizActivityConnectors ) {
			activityConnectors = (ChallengeParticipantQuizActivityConnectors) context;
		}
	}
	
	@Override
	public void onDestroyView() {
		
		// The chat notification animation on the host is hidden before the view goes.
		if ( getActivity() instanceof ChallengeParticipantQuizActivity )
			( (ChallengeParticipantQuizActivity) getActivity() ).binding.lottieChatIntimation.setVisibility(View.GONE);
		
		super.onDestroyView();
	}
}
