/*
 * Lets the user pick questions to add to a test. The screen first loads the subject's units.
 * Choosing a unit fetches its topics, and parseTopics sorts the topic ids into three comma lists
 * to request questions. loadQues builds the question list, marks questions already in the test as
 * selected, and keeps the ids the server still has to send, which one scroll-triggered request
 * later loads through loadRemainingQues. The blooms spinner filters the loaded questions locally.
 * Present sends the selected ids to the presenter, and on success the activity finishes with
 * RESULT_OK.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.adapter.AssessmentChooseQuesListAdapter;
import in.telnodor.faculty_app.contracts.AssessmentChooseQuesContract;
import in.telnodor.faculty_app.model.assessment.AssessmentChooseQuesModel;
import in.telnodor.faculty_app.model.assessment.AssessmentListUnitsItem;
import in.telnodor.faculty_app.presenter.AssessmentChooseQuesPresenter;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssessmentChooseQuesActivity extends BaseActivity implements AssessmentChooseQuesContract.View,
		AssessmentChooseQuesListAdapter.ListActionListener {

	@BindView(R.id.spinner_units)
	Spinner spinnerUnits;
	@BindView(R.id.spinner_blooms)
	Spinner spinnerBlooms;
	@BindView(R.id.tv_empty)
	View tvEmpty;
	@BindView(R.id.rv_choose_ques)
	RecyclerView rvQues;

	public CommonUtils commonUtils;
	DataUtils dataUtils;

	private static final String TAG = "ChooseQues_";

	/**
	 * These three stay "" when the intent has no extras.
	 */
	String testId = "";
	String subjectId = "";
	String departmentId = "";
	/**
	 * Position in the blooms spinner, where 0 means no filter. Any other position n keeps only
	 * questions whose blooms level equals n.
	 */
	int selectedBlooms = 0;

	ArrayList<AssessmentListUnitsItem> unitsItems = new ArrayList<>();
	/**
	 * Every question loaded so far, whatever the blooms filter.
	 */
	ArrayList<AssessmentChooseQuesModel> allQuesModel = new ArrayList<>();
	/**
	 * The subset that passes the current blooms filter, i.e. what is handed to the adapter.
	 */
	ArrayList<AssessmentChooseQuesModel> filterQuesModel = new ArrayList<>();
	/**
	 * Ids already in the test, as strings. It can become null when the extra is missing, which
	 * validatingExistingQuesId allows for.
	 */
	ArrayList<String> existingQuesIds = new ArrayList<>();
	/**
	 * Ids ticked by the user or pre-marked from existingQuesIds, stored as strings of the numeric
	 * ids.
	 */
	ArrayList<String> selectedQuesIds = new ArrayList<>();
	AssessmentChooseQuesContract.Presenter presenter;

	AssessmentChooseQuesListAdapter adapter;

	/**
	 * Variables for check as single time load remaining questions
	 */
	boolean isLoadingRemainingQues = false;
	/**
	 * Ids that loadQues found missing from the first page. It is null when nothing is left to
	 * fetch, which turns off the scroll loading.
	 */
	JSONArray remainingQuesIds;
	BaseActivity baseActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assessment_choose_ques_activity);
		ButterKnife.bind(this);
		commonUtils = new CommonUtils(context);
		dataUtils = new DataUtils(context);
		baseActivity = this;
		presenter = new AssessmentChooseQuesPresenter();
		presenter.init(AssessmentChooseQuesActivity.this, baseActivity);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {

			testId = bundle.getString("test_id", "");
			subjectId = bundle.getString("subject_id", "");
			departmentId = bundle.getString("department_id", "");
			// Replaces the empty default list and may leave null behind.
			existingQuesIds = bundle.getStringArrayList("question_ids");
		}
		initView();
	}

	@OnClick(R.id.tv_back)
	public void onClickBack() {
		onBackPressed();
	}

	@OnClick(R.id.tv_present)
	public void onClickPresent() {
		Log.i(TAG, "Selected Ques : " + Arrays.toString(selectedQuesIds.toArray()));
		// Submits nothing when no question is selected.
		if (selectedQuesIds.size() == 0) {
			DialogUtils.showToast(context, "You haven't selected any question!");
		} else {
			showProgressDialog();
			JSONArray jsonArray = new JSONArray();
			for (int i = 0; i < selectedQuesIds.size(); i++) {
				// Ids go back to numbers, so ["12","40"] is sent as "[12,40]"; a non-numeric id
				// would throw here.
				jsonArray.put(Integer.parseInt(selectedQuesIds.get(i)));
			}
			presenter.submitSelectedQues(testId, jsonArray.toString());
		}
	}

	@Override
	public void initView() {
		/** Unit Spinner Set */
		spinnerUnits.setAdapter(getSpinnerAdapter(false, null));
		spinnerUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The spinner can report a selection without a row view, and the text cannot be
				// read then.
				if (view == null) {
					return;
				}
				TextView textView = view.findViewById(R.id.tvContent);
				String selectedUnit = textView.getText().toString().trim();
				Log.i(TAG, "Selected Unit is : " + selectedUnit);

				// The placeholder row from getSpinnerAdapter must not trigger a topic request.
				if (!selectedUnit.equalsIgnoreCase("Select Unit")) {
					// Avoids stacking a second progress dialog when one is already showing.
					if (!baseActivity.isInProgress()) {
						showProgressDialog();
					}
					// The spinner position is used directly as an index into unitsItems, which
					// loadUnits fills in the same order as the names.
					int unitId = unitsItems.get(position).getId();
					presenter.getTopics(unitId + "");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		/** Blooms Spinner Set */
		String[] bloomsName = getResources().getStringArray(R.array.blooms_filter);
		spinnerBlooms.setAdapter(getSpinnerAdapter(true, bloomsName));
		spinnerBlooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (view == null) {
					return;
				}
				TextView textView = view.findViewById(R.id.tvContent);
				String selectedBlooms = textView.getText().toString().trim();
				Log.i(TAG, "Selected Blooms is : " + selectedBlooms);
				AssessmentChooseQuesActivity.this.selectedBlooms = position;
				// With nothing loaded yet, only the position is stored; loadQues applies it when
				// questions arrive.
				if (allQuesModel.size() > 0) {
					filterQuesModel.clear();
					if (AssessmentChooseQuesActivity.this.selectedBlooms == 0) {
						// No Need to filter questions
						filterQuesModel.addAll(allQuesModel);
					} else {
						// Need to filter questions by using selected blooms
						for (int i = 0; i < allQuesModel.size(); i++) {
							if (AssessmentChooseQuesActivity.this.selectedBlooms == allQuesModel.get(i).getBloomsLevel()) {
								filterQuesModel.add(allQuesModel.get(i));
							}
						}
					}
					setDataInAdapter(filterQuesModel);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		/** Ques RecyclerView Set */
		adapter = new AssessmentChooseQuesListAdapter(this, new ArrayList<>(), this, this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		rvQues.setLayoutManager(linearLayoutManager);
		rvQues.setAdapter(adapter);
		rvQues.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (dy > 0) {
					int visibleItemCount = linearLayoutManager.getChildCount();
					int totalItemCount = linearLayoutManager.getItemCount();
					int pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
					// Triggers early, within 15 rows of the end. For example, with 100 items, the
					// first visible at 80 and 6 on screen, 86 >= 85, so it loads.
					boolean isLastItem = visibleItemCount + pastVisibleItem >= totalItemCount - 15;
					if (isLastItem && !isLoadingRemainingQues) {
						// The flag blocks a second request while one is in flight, and
						// loadRemainingQues clears the ids after a non-empty reply.
						if (remainingQuesIds != null && remainingQuesIds.length() > 0) {
							isLoadingRemainingQues = true;
							Log.v(TAG, "Hitting getQues API to get remaining data!");
							// Turns the JSON array text into a plain list, e.g. "[5,9,11]" becomes
							// "5,9,11".
							String remainingIds = remainingQuesIds.toString().replace("[", "")
									.replace("]", "");
							Log.i(TAG, "Remaining Ids : " + remainingIds);
							presenter.getRemainingQues(remainingIds);
						}
					}
				}
			}
		});

		/** Hit API */
		if (isNetworkAvailable()) {
			showProgressDialog();
			presenter.getUnits(subjectId, departmentId);
		}
	}

	/**
	 * Blooms and units use different row layouts. Passing null content gives a one-entry adapter
	 * holding the "Select Unit" placeholder.
	 */
	private ArrayAdapter<String> getSpinnerAdapter(boolean isBlooms, String[] contentArray) {
		int simpleSpinnerItem = isBlooms ? R.layout.view_spinner_choos_ques_2
				: R.layout.view_spinner_choos_ques_1;
		ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(context, simpleSpinnerItem,
				R.id.tvContent);
		stringArrayAdapter
				.setDropDownViewResource(R.layout.view_spinner_item_color);
		if (contentArray == null) {
			stringArrayAdapter.addAll("Select Unit");
		} else {
			stringArrayAdapter.addAll(contentArray);
		}
		return stringArrayAdapter;
	}

	@Override
	public void showResultsError(String errorMessage) {
		dismissProgressDialog();
		tvEmpty.setVisibility(View.VISIBLE);
		rvQues.setVisibility(View.GONE);
		DialogUtils.showNotifyDialog(context, errorMessage, null);
	}

	@Override
	public void loadUnits(String message, JSONArray unitsArray) {
		try {
			// No units means no topics or questions can follow, so the progress dialog is closed
			// here.
			if (unitsArray.length() == 0) {
				dismissProgressDialog();
				tvEmpty.setVisibility(View.VISIBLE);
				rvQues.setVisibility(View.GONE);
				((TextView) tvEmpty).setText("Units are not available!");
				return;
			}
			String[] unitsName = new String[unitsArray.length()];
			for (int i = 0; i < unitsArray.length(); i++) {
				JSONObject object = unitsArray.optJSONObject(i);
				AssessmentListUnitsItem item = new Gson().fromJson(object.toString(), AssessmentListUnitsItem.class);
				unitsName[i] = item.getName();
				unitsItems.add(item);
			}
			// The new adapter has no placeholder and holds only the unit names.
			spinnerUnits.setAdapter(getSpinnerAdapter(false, unitsName));
		} catch (Exception e) {
			e.printStackTrace();
			dismissProgressDialog();
			tvEmpty.setVisibility(View.VISIBLE);
			rvQues.setVisibility(View.GONE);
			DialogUtils.showNotifyDialog(context, getString(R.string.parse_failed), null);
		}
	}

	@Override
	public void parseTopics(String message, JSONArray jsonArray) {
		try {
			// Only the first element's "topic" array is read; a null or missing array counts as no
			// topics.
			JSONObject course = jsonArray != null ? jsonArray.optJSONObject(0) : null;
			JSONArray topics = course != null ? course.optJSONArray("topic") : null;
			if (topics == null || topics.length() == 0) {
				dismissProgressDialog();
				tvEmpty.setVisibility(View.VISIBLE);
				rvQues.setVisibility(View.GONE);
				((TextView) tvEmpty).setText("Topics are not available!");
			} else {
				StringBuilder grandTopicsString = new StringBuilder();
				StringBuilder topicsString = new StringBuilder();
				StringBuilder subTopicsString = new StringBuilder();
				// Sorts ids by type, and other types are skipped. For example,
				// [{3,GTopic},{7,GSubtopic},{9,GTopic}] gives grand "", topics "3,9" and sub "7".
				for (int j = 0; j < topics.length(); j++) {
					JSONObject topicObject = topics.getJSONObject(j);
					String id = topicObject.optString("topic_id");
					String type = topicObject.optString("type");
					if (type.equalsIgnoreCase("GTopic")) {
						if (topicsString.length() != 0) {
							topicsString.append(",");
						}
						topicsString.append(id);
					} else if (type.equalsIgnoreCase("GSubtopic")) {
						if (subTopicsString.length() != 0) {
							subTopicsString.append(",");
						}
						subTopicsString.append(id);
					} else if (type.equalsIgnoreCase("GGrandtopic")) {
						if (grandTopicsString.length() != 0) {
							grandTopicsString.append(",");
						}
						grandTopicsString.append(id);
					}
				}
				// The progress dialog stays open until loadQues handles the reply.
				presenter.getQues(grandTopicsString.toString(), topicsString.toString(), subTopicsString.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			dismissProgressDialog();
			tvEmpty.setVisibility(View.VISIBLE);
			rvQues.setVisibility(View.GONE);
			DialogUtils.showNotifyDialog(context, getString(R.string.parse_failed), null);
		}
	}

	@Override
	public void loadQues(String message, JSONArray quesArray, JSONArray remainingQuesArray) {
		try {
			ArrayList<Integer> remainingIdsList = new ArrayList<>();
			if (remainingQuesArray != null && remainingQuesArray.length() > 0) {
				// The ids the server says exist for the query, parsed as integers so they can be
				// matched against each question's id.
				remainingIdsList = new Gson().fromJson(String.valueOf(remainingQuesArray), new TypeToken<ArrayList<Integer>>() {}.getType());
			}
			if (quesArray.length() == 0) {
				allQuesModel = new ArrayList<>();
				filterQuesModel = new ArrayList<>();
				tvEmpty.setVisibility(View.VISIBLE);
				rvQues.setVisibility(View.GONE);
				((TextView) tvEmpty).setText("Questions are not available!");
			} else {
				allQuesModel = new ArrayList<>();
				filterQuesModel = new ArrayList<>();
				for (int i = 0; i < quesArray.length(); i++) {
					JSONObject quesObject = quesArray.optJSONObject(i);
					AssessmentChooseQuesModel quesModel = new Gson().fromJson(quesObject.toString(), AssessmentChooseQuesModel.class);

					// Mark questions that are already part of the test as selected
					validatingExistingQuesId(quesModel);

					String answerName = "";
					String answerImg = "";

					// If more than one option has isAnswer 1, the last one wins; with none, the
					// answer text and image stay "".
					for (int j = 0; j < quesModel.getQuestionsOptions().size(); j++){
						if (quesModel.getQuestionsOptions().get(j).getIsAnswer() == 1){
							answerName = quesModel.getQuestionsOptions().get(j).getName();
							answerImg = quesModel.getQuestionsOptions().get(j).getOptionImg();
						}
					}

					quesModel.setCorrectAnswerText(answerName);
					quesModel.setCorrectAnswerImage(answerImg);

					allQuesModel.add(quesModel);
					// Applies the blooms filter already chosen, so a filter picked before loading
					// still holds.
					if (selectedBlooms == 0) {
						filterQuesModel.add(quesModel);
					} else if (selectedBlooms == quesModel.getBloomsLevel()) {
						filterQuesModel.add(quesModel);
					}

					// Integer.valueOf makes this remove(Object), not removal by index. For
					// example, remaining [4,5,6] with question 5 loaded gives [4,6].
					remainingIdsList.remove(Integer.valueOf(quesModel.getId()));

				}
				// Whatever is left is what the scroll listener fetches later.
				if (remainingIdsList.size() > 0) {
					remainingQuesIds = new JSONArray(remainingIdsList);
				} else {
					remainingQuesIds = null;
				}
				setDataInAdapter(filterQuesModel);
			}
		} catch (Exception e) {
			e.printStackTrace();
			tvEmpty.setVisibility(View.VISIBLE);
			rvQues.setVisibility(View.GONE);
			DialogUtils.showNotifyDialog(context, getString(R.string.parse_failed), null);
		}
		// Posted on the list view and run 1200 ms later, on both the success and the failure path.
		rvQues.postDelayed(this::dismissProgressDialog, 1200);
	}

	@Override
	public void loadRemainingQues(String message, JSONArray jsonArray) {
		try {
			// Cleared first, so a failure below does not block later scroll loads.
			isLoadingRemainingQues = false;
			if (jsonArray.length() > 0) {
				ArrayList<AssessmentChooseQuesModel> filterList = new ArrayList<>();
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject quesObject = jsonArray.optJSONObject(i);
					AssessmentChooseQuesModel quesModel = new Gson()
							.fromJson(quesObject.toString(), AssessmentChooseQuesModel.class);

					// Mark questions that are already part of the test as selected
					validatingExistingQuesId(quesModel);

					allQuesModel.add(quesModel);
					if (selectedBlooms == 0) {
						filterList.add(quesModel);
					} else if (selectedBlooms == quesModel.getBloomsLevel()) {
						filterList.add(quesModel);
					}

				}
				// Set only when rows came back. An empty reply leaves the ids in place, so the
				// next scroll near the end asks again.
				remainingQuesIds = null;
				// The adapter and filterQuesModel receive the same filtered rows, which keeps
				// later blooms changes and positions in step.
				adapter.addData(filterList);
				filterQuesModel.addAll(filterList);
				Log.i(TAG, "Loaded remaining questions!");
			}
		} catch (Exception e) {
			// A load-more failure is only logged; the list already shown is kept.
			Log.e(TAG, "Exception in Load More!");
			e.printStackTrace();
		}
	}

	/**
	 * Compares ids as strings. An id already in selectedQuesIds is not added twice, though the
	 * model is still marked selected.
	 */
	private void validatingExistingQuesId(AssessmentChooseQuesModel model) {
		if (existingQuesIds != null && existingQuesIds.contains(model.getId() + "")) {
			model.setSelected(true);
			if (!selectedQuesIds.contains(model.getId() + "")) {
				selectedQuesIds.add(model.getId() + "");
			}
		}
	}

	@Override
	public void errorOnLoadMore(String errorMessage) {
		// Resetting the flag while keeping remainingQuesIds lets the next qualifying scroll retry.
		isLoadingRemainingQues = false;
		Log.e(TAG, "Error on Load More!");
		Log.e(TAG, errorMessage);
	}

	@Override
	public void onSubmitQuesSuccess(String message) {
		dismissProgressDialog();
		DialogUtils.showToast(context, message);
		// Tells the launching screen that the test's questions changed.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onSubmitQuesFailed(String errorMessage) {
		dismissProgressDialog();
		DialogUtils.showNotifyDialog(context, errorMessage, null);
	}

	@Override
	public void selected(int position) {
		// position indexes the adapter's current, possibly filtered, data, not allQuesModel.
		adapter.getData().get(position).setSelected(true);
		adapter.notifyItemChanged(position);
		selectedQuesIds.add(adapter.getData().get(position).getId() + "");
	}

	@Override
	public void unSelected(int position) {
		adapter.getData().get(position).setSelected(false);
		adapter.notifyItemChanged(position);
		// remove(Object) drops one matching id string, or nothing if it is absent.
		selectedQuesIds.remove(adapter.getData().get(position).getId() + "");
	}

	@Override
	public void imageClicked(int position) {
		String url = adapter.getItem(position).getQuestionImg();
		// Questions without an image do not open the viewer.
		if (url == null || url.isEmpty()) {
			return;
		}
		Intent intent = new Intent(context, ImageViewActivity.class);
		intent.putExtra("url", url);
		startActivity(intent);
	}

	@Override
	public void onClickViewDetails(int position) {
		// Shows the details of the question at this adapter position in a dialog fragment.
		AssessmentChooseQuesDetailsDialog
				.newInstance(adapter.getItem(position))
				.show(getSupportFragmentManager(), "DetailsView");
	}

	@Override
	public void onBackPressed() {
		// Finishes without setResult, so the caller gets the default RESULT_CANCELED.
		finish();
	}

	/**
	 * An empty list only swaps in the empty message; the adapter keeps its old rows, hidden behind
	 * the GONE list.
	 */
	private void setDataInAdapter(ArrayList<AssessmentChooseQuesModel> list) {
		if (list.isEmpty()) {
			tvEmpty.setVisibility(View.VISIBLE);
			rvQues.setVisibility(View.GONE);
			((TextView) tvEmpty).setText("Questions are not available!");
		} else {
			tvEmpty.setVisibility(View.GONE);
			rvQues.setVisibility(View.VISIBLE);
			adapter.setData(list);
		}
	}

	@Override
	public void onRootTokenExpired() {
	}
}
