/*
 * Shows a bottom sheet for adding coordinators to a challenge. The user picks a department from a
 * spinner, and the host lists that department's faculty as a multi-select list. Existing
 * coordinators are pre-ticked, and the ticked ids are sent back to the host. The host activity,
 * through CoordinatorAddDialogListener, receives the department and the selected ids. It feeds
 * faculty in through loadFacultyList and reports success through addCoordinatorSuccessProcess.
 * facultyListPojos is shared between loadFacultyList, the list adapter and the Add button.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.databinding.ChalAdminCoordinatorAddDialogsheetFragmentBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import norsara.tabs.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.CommonMultiSelectionPopupAdapter;
import in.telnodor.faculty_app.model.ChalAdminCoordinatorModel;
import in.telnodor.faculty_app.model.MultiSelectionPopupPojo;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminCoordinatorAddDialogFragment extends BottomSheetDialogFragment {

  /**
   * These argument keys are written by newInstance and read in initializeView.
   */
  static final String KEY_COORDINATORS_LIST = "coordinators_list", KEY_DEPARTMENTS = "departments";
  View view;
  BaseActivity baseActivity;
  ChalAdminCoordinatorAddDialogsheetFragmentBinding binding;
  CoordinatorAddDialogListener coordinatorAddDialogListener;
  /**
   * Created once and then cleared and refilled in place, because the adapter holds this same list
   * object.
   */
  ArrayList<MultiSelectionPopupPojo> facultyListPojos = new ArrayList<>();
  ArrayList<ChalAdminCoordinatorModel> coordinatorListModels;
  CommonMultiSelectionPopupAdapter listAdapter;

  public ChallengeAdminCoordinatorAddDialogFragment() {

  }

  /**
   * The departments array is stored as its JSON string, since a Bundle cannot hold a JSONArray,
   * and it is parsed again in initializeView.
   */
  public static ChallengeAdminCoordinatorAddDialogFragment newInstance(JSONArray departments,
      ArrayList<ChalAdminCoordinatorModel> coordinatorListModels) {
    ChallengeAdminCoordinatorAddDialogFragment fragment = new ChallengeAdminCoordinatorAddDialogFragment();
    Bundle args = new Bundle();
    args.putString(KEY_DEPARTMENTS, departments.toString());
    args.putParcelableArrayList(KEY_COORDINATORS_LIST, coordinatorListModels);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    //open the bottom sheet fully expanded and not draggable
    if (getDialog() != null) {
      getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialogInterface) {
          BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
          View bottomSheetInternal =
              bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
          if (bottomSheetInternal == null) {
            return;
          }
          BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheetInternal);
          bottomSheetBehaviour.setSkipCollapsed(true);
          bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
          bottomSheetBehaviour.setDraggable(false);
        }
      });
    }
    baseActivity = (BaseActivity) getActivity();
    // The view and binding are cached in fields, so a repeat onCreateView on the same instance
    // reuses them and initializeView runs only once.
    if (view == null) {
      binding = ChalAdminCoordinatorAddDialogsheetFragmentBinding.inflate(inflater, container, false);
      view = binding.getRoot();
      initializeView();
    }
    return view;
  }

  private void initializeView() {
    binding.tvEmpty.setVisibility(View.GONE);

    // The ids and names are added as pairs and only for non-null entries, so the spinner position
    // of a name is also the index of its id.
    ArrayList<String> universityDepartmentIds = new ArrayList<>();
    ArrayList<String> universityDepartmentNames = new ArrayList<>();
    if (getArguments() != null) {
      coordinatorListModels = getArguments().getParcelableArrayList(KEY_COORDINATORS_LIST);
      String departments = getArguments().getString(KEY_DEPARTMENTS, "");
      // An empty string skips parsing and leaves the spinner empty. Malformed JSON keeps any
      // entries parsed before the error.
      if (departments.length() > 0) {
        try {
          JSONArray departmentsArray = new JSONArray(departments);
          JSONObject departmentObj;
          for (int i = 0; i < departmentsArray.length(); i++) {
            departmentObj = departmentsArray.optJSONObject(i);
            if (departmentObj != null) {
              universityDepartmentIds.add(departmentObj.optString("college_university_degree_department_id"));
              universityDepartmentNames.add(departmentObj.optString("department"));
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }

    ArrayAdapter<String> departmentsSpinnerAdapter = new ArrayAdapter<>(baseActivity,
        lannezo.bravafen.com.R.layout.view_spinner_item_1, lannezo.bravafen.com.R.id.tv_name,
        universityDepartmentNames.toArray(new String[0]));
    departmentsSpinnerAdapter.setDropDownViewResource(lannezo.bravafen.com.R.layout.view_spinner_item);
    binding.spinnerDepartment.setAdapter(departmentsSpinnerAdapter);
    binding.spinnerDepartment.setOnItemSelectedListener(new
        AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            // Selecting a department passes that department's id to the host, which is expected to
            // answer through loadFacultyList.
            if (coordinatorAddDialogListener != null)
              coordinatorAddDialogListener.getFacultyByDepartment(
                  universityDepartmentIds.get(position));
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });

    // The adapter renders facultyListPojos directly, and its selection state is read back from the
    // same objects when Add is tapped.
    listAdapter = new CommonMultiSelectionPopupAdapter(baseActivity, null, facultyListPojos, false);
    binding.rvCoordinators.setLayoutManager(new LinearLayoutManager(baseActivity));
    binding.rvCoordinators.setAdapter(listAdapter);

    binding.tvAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The ids of the ticked rows are collected in list order.
        JSONArray selectedIds = new JSONArray();
        for (int i = 0; i < facultyListPojos.size(); i++) {
          if (facultyListPojos.get(i).getSelected())
            selectedIds.put(facultyListPojos.get(i).getId());
        }
        // With nothing ticked, a toast is shown and the host is not called.
        if (selectedIds.length() == 0) {
          baseActivity.commonUtils.Toast_Short("Please select atleast one coordinator!");
        } else {
          // The sheet stays open here and closes only when addCoordinatorSuccessProcess is called.
          if (coordinatorAddDialogListener != null)
            coordinatorAddDialogListener.addCoordinators(selectedIds);
        }
      }
    });
    binding.tvClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
  }

  /**
   * A null or empty response hides the list and shows the empty message. The previous entries stay
   * in facultyListPojos, but they are not displayed.
   */
  public void loadFacultyList(JSONArray response) {
    try {
      if (response != null && response.length() > 0) {
        binding.rvCoordinators.setVisibility(View.VISIBLE);
        binding.tvEmpty.setVisibility(View.GONE);

        facultyListPojos.clear();
        JSONObject obj;
        for (int i = 0; i < response.length(); i++) {
          obj = response.optJSONObject(i);
          if (obj != null) {
            MultiSelectionPopupPojo pojo = new MultiSelectionPopupPojo();
            pojo.setId(obj.optString("id"));
            // The name is shown as two lines joined by an HTML line break. For example, first
            // "Asha", last "Rao" and role "HOD" give "Asha Rao<br>HOD".
            pojo.setName(obj.optString("first_name") + " " + obj.optString("last_name") + "<br>" + obj.optString("role_name"));

            boolean isSelected = false;
            if (coordinatorListModels != null) {
              for (int j = 0; j < coordinatorListModels.size(); j++) {
                // A faculty row is pre-ticked when its id, parsed as an integer, equals an
                // existing coordinator's id, for example "42" against 42. A non-numeric id throws
                // and lands in the catch below.
                if (coordinatorListModels.get(j).getId() == Integer.parseInt(pojo.getId()))
                  isSelected = true;
              }
            }
            pojo.setSelected(isSelected);

            facultyListPojos.add(pojo);
          }
        }
        // The adapter is refreshed only after the whole response has been read. If an exception
        // stops the loop, the list is left partly filled and not refreshed.
        listAdapter.notifyDataSetChanged();
      } else {
        binding.rvCoordinators.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure while building the list is shown to the user as a dialog containing the
      // exception message.
      DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
    }
  }

  public void addCoordinatorSuccessProcess() {
    // After a successful add, the sheet closes, a toast confirms the add, and the host is asked to
    // reload its coordinator list.
    dismiss();
    baseActivity.commonUtils.Toast_Short("Added successfully!");
    if (coordinatorAddDialogListener != null)
      coordinatorAddDialogListener.reloadCoordinatorsList();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The listener comes only from a host activity that implements the interface. Otherwise it
    // stays null and every callback is skipped.
    if (context instanceof CoordinatorAddDialogListener) {
      coordinatorAddDialogListener = (CoordinatorAddDialogListener) context;
    }
  }

  public interface CoordinatorAddDialogListener {
    void getFacultyByDepartment(String id);

    void addCoordinators(JSONArray jsonArray);

    void reloadCoordinatorsList();
  }
}
