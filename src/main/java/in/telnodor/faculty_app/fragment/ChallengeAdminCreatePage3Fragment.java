/*
 * Builds the third page of a challenge-creation flow, which collects an enrollment type,
 * department-and-semester pairings and categories, plus department chips when category id 3 is
 * checked. It copies them into a ChalAdminCreatePOJO only when validating passes. initializeView
 * builds the UI once from the department and category lists of the host
 * ChallengeAdminCreateActivity. When getInstance was given a JSON string of existing values, it
 * also pre-fills the radio buttons, pairings and chip checks from it. Chosen pairings live in
 * three structures (selectedDepartmentIds, selectedDepartmentsPojo and
 * selectedDepartmentsHashMap), which addDepartmentsOnList and the delete handler keep in step.
 * showDepartmentSelectionPopup opens the add or edit popup and sends its result back through
 * addDepartmentsOnList.
 */
package in.telnodor.faculty_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminCreatePage3Binding;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminCreateActivity;
import in.telnodor.faculty_app.adapter.ChallengeAdminCreateDepartmentAdapter;
import in.telnodor.faculty_app.model.ChalAdminCreateDepartmentModel;
import in.telnodor.faculty_app.model.ChalAdminCreateDepartmentSelectedPOJO;
import in.telnodor.faculty_app.model.ChalAdminCreatePOJO;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminCreatePage3Fragment extends BaseFragment {
    ChalAdminCreatePage3Binding binding;
    View view;
    String challengeDetails;
    /**
     * Argument key under which getInstance stores the JSON of existing values; initializeView
     * reads it back from the inherited bundle.
     */
    static String KEY_EXISTING_VALUE = "existing_value";
    ChallengeAdminCreateDepartmentAdapter adapter;
    ArrayList<ChalAdminCreateDepartmentModel> departmentModels = new ArrayList<>();
    /**
     * Department ids kept as strings, index-aligned with selectedDepartmentsPojo, so the edit and
     * delete callbacks can turn an adapter position into a department id.
     */
    ArrayList<String> selectedDepartmentIds = new ArrayList<>();
    ArrayList<ChalAdminCreateDepartmentSelectedPOJO> selectedDepartmentsPojo = new ArrayList<>();
    /**
     * The same rows keyed by integer department id; used to detect an id that is already present
     * when adding, and to keep chosen departments out of the add popup.
     */
    HashMap<Integer, ChalAdminCreateDepartmentSelectedPOJO> selectedDepartmentsHashMap = new HashMap<>();
    /**
     * Filled only from the existing JSON; they stay null for a new challenge or a missing key, and
     * then no category or department chip starts checked.
     */
    JSONArray addedCategoryIdsJSONArray,addedCategoryDepartmentIdsJSONArray;
    public ChallengeAdminCreatePage3Fragment() {
    }

    public static ChallengeAdminCreatePage3Fragment getInstance(String existing_value) {
        ChallengeAdminCreatePage3Fragment fragment = new ChallengeAdminCreatePage3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EXISTING_VALUE,existing_value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so a later onCreateView reuses it and initializeView runs
        // once per instance, keeping the current selections.
        if (null == view) {
            binding = ChalAdminCreatePage3Binding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {
        // The empty-string default marks a new challenge, which makes the later pre-fill block
        // skip.
        challengeDetails = bundle.getString(KEY_EXISTING_VALUE,"");
        binding.rvSelectedDepartments.setVisibility(View.GONE);
        binding.tDepartmentOfCategory.setVisibility(View.GONE);
        binding.chipGroupDepartmentOfCategory.setVisibility(View.GONE);
        binding.chipGroupDepartmentOfCategory.removeAllViews();
        departmentModels.clear();
        // The host must be ChallengeAdminCreateActivity or this cast throws ClassCastException;
        // the copy is what the popup filtering and the chip lists read.
        departmentModels.addAll(((ChallengeAdminCreateActivity)baseActivity).departmentModels);
        binding.tvDepartmentAdd.setOnClickListener(v -> {
            showDepartmentSelectionPopup(false,0);
        });

        adapter = new ChallengeAdminCreateDepartmentAdapter(baseActivity, selectedDepartmentsPojo, new ChallengeAdminCreateDepartmentAdapter.ListActionListener() {
            @Override
            public void onClickEdit(int position) {
                // Only rows whose canEdit flag is true react; rows restored from existing JSON are
                // stored with canEdit false.
                if (selectedDepartmentsPojo.get(position).isCanEdit()) {
                    // Passes the department id rather than the position, so the popup lists only
                    // that one department.
                    showDepartmentSelectionPopup(true, Integer.parseInt(selectedDepartmentIds.get(position)));
                }
            }

            @Override
            public void onClickDelete(int position) {

                if (selectedDepartmentsPojo.get(position).isCanEdit()) {
                    DialogUtils.showYesOrNoDialog(baseActivity, "Alert", "Do you want to remove?", new DialogUtils.YesOrNoCommunicator() {
                        @Override
                        public void onYesClicked() {
                            // The id is read before the lists shrink because position indexes both
                            // lists; the boxed Integer key removes from the map, and the int
                            // position removes from the lists.
                            int deptId = Integer.parseInt(selectedDepartmentIds.get(position));
                            selectedDepartmentsHashMap.remove(deptId);
                            selectedDepartmentIds.remove(position);
                            selectedDepartmentsPojo.remove(position);
                            adapter.setData(selectedDepartmentsPojo);
                            if (selectedDepartmentsPojo.size() > 0) {
                                binding.tvEmptyDepartments.setVisibility(View.GONE);
                                binding.rvSelectedDepartments.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvEmptyDepartments.setVisibility(View.VISIBLE);
                                binding.rvSelectedDepartments.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNoClicked() {

                        }
                    });
                }
            }
        });
        binding.rvSelectedDepartments.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvSelectedDepartments.setAdapter(adapter);

        if(challengeDetails.length()>0){
            try {
                JSONObject jsonObject = new JSONObject(challengeDetails);
                //Challenge Enrollment type addition
                int enrollmentType = jsonObject.optInt(ChalAdminCreatePOJO.KEY_ENROLLMENT_TYPE);
                if(enrollmentType == 0){
                    binding.rbEnrollStudent.setChecked(true);
                }else if(enrollmentType == 1){
                    binding.rbEnrollFaculty.setChecked(true);
                }else {
                    binding.rbEnrollBoth.setChecked(true);
                }

                //Department and semester pairing addition
                JSONArray deptSemJSONArray = jsonObject.optJSONArray(ChalAdminCreatePOJO.KEY_DEPARTMENT_SEM_DATA);
                if(deptSemJSONArray != null){
                    for(int deptIndex = 0; deptIndex<deptSemJSONArray.length(); deptIndex++){
                        JSONObject department = deptSemJSONArray.optJSONObject(deptIndex);
                        if(department != null){
                            ArrayList<String> preSelectedDepartmentIds = new ArrayList<>();
                            ArrayList<String> preSelectedDepartmentNames = new ArrayList<>();
                            ArrayList<Integer> preSelectedSemesters = new ArrayList<>();
                            // Each entry is parsed by Gson and then matched against the host's
                            // departments to get a display name; with no match, all three lists
                            // stay empty and addDepartmentsOnList adds nothing, so that entry is
                            // dropped.
                            ChalAdminCreateDepartmentSelectedPOJO departmentGSONModel = new Gson().fromJson(department.toString(),ChalAdminCreateDepartmentSelectedPOJO.class);
                            for(int deptModelIndex=0;deptModelIndex < departmentModels.size();deptModelIndex++){
                                if(departmentGSONModel.getCollegeUniversityDegreeDepartmentId() == departmentModels.get(deptModelIndex).getId()){
                                    preSelectedDepartmentIds.add(""+departmentGSONModel.getCollegeUniversityDegreeDepartmentId());
                                    preSelectedDepartmentNames.add(departmentModels.get(deptModelIndex).getName());
                                    preSelectedSemesters = (ArrayList<Integer>) departmentGSONModel.getSemesters();
                                }
                            }
                            // Passing true makes addDepartmentsOnList store canEdit false, so
                            // restored rows cannot be edited or deleted.
                            addDepartmentsOnList(true,preSelectedDepartmentIds,preSelectedDepartmentNames,preSelectedSemesters);
                        }
                    }
                }

                //Category addition
                addedCategoryIdsJSONArray = jsonObject.optJSONArray(ChalAdminCreatePOJO.KEY_CATEGORY_IDS);
                //Department of category(college university degree department id) addition
                addedCategoryDepartmentIdsJSONArray = jsonObject.optJSONArray(ChalAdminCreatePOJO.KEY_COLLEGE_UNIVERSITY_DEGREE_DEPARTMENT_ID);
            }catch (JSONException e){
                // A parse error is only logged; whatever was applied before it remains, and the
                // category arrays may stay null, leaving their chips unchecked.
                e.printStackTrace();
            }

        }

        //Category Section ********************************************************************************************
        binding.chipGroupCategory.removeAllViews();
        // Category ids and names are parallel lists; each id must parse as an integer because it
        // becomes the chip's view id.
        ArrayList<String> categoryIds = ((ChallengeAdminCreateActivity) baseActivity).categoryIds;
        ArrayList<String> categoryNames = ((ChallengeAdminCreateActivity) baseActivity).categoryNames;
        boolean isDepartmentSelected = false;
        for (int i = 0; i < categoryNames.size(); i++) {
            Chip chipView = (Chip) LayoutInflater.from(baseActivity)
                    .inflate(R.layout.chip_view_chal_category, binding.chipGroupCategory, false);
            chipView.setText(categoryNames.get(i));
            chipView.setTag(categoryIds.get(i));
            // Using the category id as the view id lets validating turn getCheckedChipIds results
            // back into chips with findViewById.
            chipView.setId(Integer.parseInt(categoryIds.get(i)));
            boolean isSelected = false;
            if(addedCategoryIdsJSONArray!=null) {
                for (int catIndex = 0; catIndex < addedCategoryIdsJSONArray.length(); catIndex++) {
                    if(addedCategoryIdsJSONArray.optInt(catIndex) == Integer.parseInt(categoryIds.get(i))){
                        // Remembers that category 3 was pre-checked so the department-of-category
                        // section can be shown once its chips exist.
                        if(addedCategoryIdsJSONArray.optInt(catIndex) == 3){
                            isDepartmentSelected = true;
                        }
                        isSelected = true;
                    }
                }
            }
            // This runs before the listener is attached, so pre-checking does not fire
            // onCheckedChanged; that is why visibility is set separately at the end of the method.
            chipView.setChecked(isSelected);
            chipView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The tag is compared as the string "3"; unchecking only hides the department
                    // chips and keeps their checked state, but validating ignores them while
                    // category 3 is unchecked.
                    if (buttonView.getTag().toString().equalsIgnoreCase("3")) {
                        if (isChecked) {
                            binding.chipGroupDepartmentOfCategory.setVisibility(View.VISIBLE);
                            binding.tDepartmentOfCategory.setVisibility(View.VISIBLE);
                        } else {
                            binding.chipGroupDepartmentOfCategory.setVisibility(View.GONE);
                            binding.tDepartmentOfCategory.setVisibility(View.GONE);
                        }
                    }
                }
            });
            binding.chipGroupCategory.addView(chipView);
        }

        //Category Department Section ***********************************************************
        for (int i = 0; i < departmentModels.size(); i++) {
            Chip chipView = (Chip) LayoutInflater.from(baseActivity)
                    .inflate(R.layout.chip_view_chal_department, binding.chipGroupDepartmentOfCategory, false);
            chipView.setText(departmentModels.get(i).getName());
            // Here the tag is an Integer rather than a String; validating reads tag.toString(), so
            // both forms parse.
            chipView.setTag(departmentModels.get(i).getId());
            chipView.setId(departmentModels.get(i).getId());
            boolean isSelected = false;
            if(addedCategoryDepartmentIdsJSONArray!=null) {
                for (int catIndex = 0; catIndex < addedCategoryDepartmentIdsJSONArray.length(); catIndex++) {
                    if(addedCategoryDepartmentIdsJSONArray.optInt(catIndex) == departmentModels.get(i).getId()){
                        isSelected = true;
                    }
                }
            }
            chipView.setChecked(isSelected);
            binding.chipGroupDepartmentOfCategory.addView(chipView);
        }
        if(isDepartmentSelected){
            binding.chipGroupDepartmentOfCategory.setVisibility(View.VISIBLE);
            binding.tDepartmentOfCategory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In add mode, lists the departments not yet chosen; in edit mode, lists only the edited
     * department, with its name and semesters preselected. Example: with 5 and 7 chosen out of {5,
     * 7, 9}, add offers only 9 and editing 7 offers only 7.
     */
    private void showDepartmentSelectionPopup(boolean isEditClicked, int editingDepartmentId) {
        ArrayList<ChalAdminCreateDepartmentModel> departments = new ArrayList<>();

        for (int i = 0; i < departmentModels.size(); i++) {
            if (isEditClicked) {
                if (departmentModels.get(i).getId() == editingDepartmentId) {
                    departments.add(departmentModels.get(i));
                }
            } else {
                if (!selectedDepartmentsHashMap.containsKey(departmentModels.get(i).getId())) {
                    departments.add(departmentModels.get(i));
                }
            }
        }

        ArrayList<String> preSelectedDepartmentIds = new ArrayList<>();
        ArrayList<String> preSelectedDepartmentNames = new ArrayList<>();
        ArrayList<Integer> preSelectedSemesters = new ArrayList<>();

        if (isEditClicked) {
            ChalAdminCreateDepartmentSelectedPOJO department = selectedDepartmentsHashMap.get(editingDepartmentId);
            if (department != null) {
                preSelectedDepartmentIds.add(""+department.getCollegeUniversityDegreeDepartmentId());
                preSelectedDepartmentNames.add(department.getDeptName());
                preSelectedSemesters.addAll(department.getSemesters());
            }
        }
        ChallengeAdminCreateDepartmentPopup departmentPopup = new ChallengeAdminCreateDepartmentPopup(context);
        departmentPopup.setDepartmentsWithSemestersArray(departments)
                .setPreSelectedValues(preSelectedDepartmentIds, preSelectedDepartmentNames, preSelectedSemesters)
                .show(false);

        departmentPopup.setListener(new ChallengeAdminCreateDepartmentPopup.DepSelectionPopupListener() {
            @Override
            public void applySelection(ArrayList<String> departmentIds, ArrayList<String> departmentNames, ArrayList<Integer> semesters) {
                // The false argument makes every row coming from the popup editable.
                addDepartmentsOnList(false, departmentIds, departmentNames, semesters);
            }
        });
    }

    /**
     * Each id in the call gets a new row sharing the one semesters list. A new id is appended to
     * both lists; a known id replaces the row at its existing index, so the order is kept.
     * Example: ids ["4","6"] with semesters [1,2] give two rows, each with semesters [1,2]. Ids
     * must be numeric strings, or parseInt throws.
     */
    private void addDepartmentsOnList(boolean canEdit, ArrayList<String> departmentIds, ArrayList<String> departmentNames, ArrayList<Integer> semesters) {
        for (int i = 0; i < departmentIds.size(); i++) {
            ChalAdminCreateDepartmentSelectedPOJO selectedDepartmentItem = new ChalAdminCreateDepartmentSelectedPOJO();
            selectedDepartmentItem.setCollegeUniversityDegreeDepartmentId(Integer.parseInt(departmentIds.get(i)));
            selectedDepartmentItem.setDeptName(departmentNames.get(i));
            selectedDepartmentItem.setSemesters(semesters);
            selectedDepartmentItem.setCanEdit(!canEdit);
            if (!selectedDepartmentsHashMap.containsKey(Integer.parseInt(departmentIds.get(i)))) {
                selectedDepartmentIds.add(departmentIds.get(i));
                selectedDepartmentsPojo.add(selectedDepartmentItem);
            } else {
                // indexOf matches by string equality, which works because the same decimal string
                // form is stored in selectedDepartmentIds.
                int indexOfDepartment = selectedDepartmentIds.indexOf(departmentIds.get(i));
                selectedDepartmentsPojo.set(indexOfDepartment, selectedDepartmentItem);
            }
            selectedDepartmentsHashMap.put(Integer.parseInt(departmentIds.get(i)), selectedDepartmentItem);
        }
        // Refreshes the adapter and swaps between the list and the empty message depending on
        // whether any row remains.
        adapter.setData(selectedDepartmentsPojo);
        if (selectedDepartmentsPojo.size() > 0) {
            binding.tvEmptyDepartments.setVisibility(View.GONE);
            binding.rvSelectedDepartments.setVisibility(View.VISIBLE);
        } else {
            binding.tvEmptyDepartments.setVisibility(View.VISIBLE);
            binding.rvSelectedDepartments.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true and fills details only when there is at least one pairing, at least one
     * category, and, if category 3 is checked, at least one department chip. Otherwise it toasts
     * the first failing check and leaves details unchanged. Enrollment maps to student "0",
     * faculty "1", and "2" for anything else, including no button checked.
     */
    public boolean validating(ChalAdminCreatePOJO details) {
        String enrollmentType = binding.rbEnrollStudent.isChecked() ? "0" : (binding.rbEnrollFaculty.isChecked() ? "1" : "2");
        List<ChalAdminCreateDepartmentSelectedPOJO> departmentAndSemesters = new ArrayList<>();

        if (selectedDepartmentsPojo.size() > 0) {
            departmentAndSemesters.addAll(selectedDepartmentsPojo);
        }

        List<Integer> categoryIds = new ArrayList<>();
        List<Integer> ids = binding.chipGroupCategory.getCheckedChipIds();
        boolean is_selected_Department = false;
        for (int i = 0; i < ids.size(); i++) {
            Chip tempChip = binding.chipGroupCategory.findViewById(ids.get(i));
            int catId = Integer.parseInt(tempChip.getTag().toString());
            categoryIds.add(catId);
            if (catId == 3) { //if department category selected, then apply for department ids
                is_selected_Department = true;
            }
        }
        List<Integer> collegeUniversityDegreeDepartmentIds = new ArrayList<>();
        // Department chips are read only when category 3 is checked; otherwise an empty id list is
        // stored.
        if (is_selected_Department) {
            List<Integer> departmentIds = binding.chipGroupDepartmentOfCategory.getCheckedChipIds();
            for (int i = 0; i < departmentIds.size(); i++) {
                Chip tempChip = binding.chipGroupDepartmentOfCategory.findViewById(departmentIds.get(i));
                int catId = Integer.parseInt(tempChip.getTag().toString());
                collegeUniversityDegreeDepartmentIds.add(catId);
            }
        }
        if (departmentAndSemesters.size() == 0) {
            baseActivity.commonUtils.Toast_Short("Please select department & semester!");
        } else if (categoryIds.size() == 0) {
            baseActivity.commonUtils.Toast_Short("Please select any category!");
        } else if (is_selected_Department && collegeUniversityDegreeDepartmentIds.size() == 0) {
            baseActivity.commonUtils.Toast_Short("Please select department for category!");
        } else {
            details.setEnrollmentType(enrollmentType);
            details.setDepartmentSemData(departmentAndSemesters);
            details.setCategoryId(categoryIds);
            details.setCollegeUniversityDegreeDepartmentId(collegeUniversityDegreeDepartmentIds);
            return true;
        }
        return false;
    }
}
