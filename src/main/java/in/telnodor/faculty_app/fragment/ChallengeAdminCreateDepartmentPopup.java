/*
 * Shows a dialog in which the user picks departments and their semesters from a
 * department-to-semesters list, then hands the chosen ids and names to a
 * DepSelectionPopupListener. The caller chains setDepartmentsWithSemestersArray,
 * setPreSelectedValues and setListener, then calls show. show builds either two spinners (single
 * selection) or two tappable rows that open a checkbox popup (multi selection). Each path that
 * changes a choice ends in setSelectedItemInHorizontalList, which rewrites the shared selection
 * fields and switches which cards, chip rows and empty-state text are visible. Semester options
 * are built only from the departments stored in selectedSemestersByDepartmentId, so departments
 * must be applied before semesters can be listed or matched.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminCreateDepartmentPopupBinding;
import lannezo.bravafen.com.databinding.CommonMultiSelectionPopupBinding;

import com.bravafen.analytics.ui.adapter.SelectedItemAdapters;
import com.bravafen.analytics.utils.Utils;

import in.telnodor.faculty_app.adapter.CommonMultiSelectionPopupAdapter;
import in.telnodor.faculty_app.model.ChalAdminCreateDepartmentModel;
import in.telnodor.faculty_app.model.ChalAdminCreateSemestersItem;
import in.telnodor.faculty_app.model.MultiSelectionPopupPojo;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection state lives in fields, not in the dialog, so calling show again on the same instance
 * starts from the last applied choices.
 */
public class ChallengeAdminCreateDepartmentPopup {
    Context context;
    Utils utils;
    /**
     * May stay null; Add then shows a toast and keeps the dialog open, and Add all skips the
     * callbacks.
     */
    DepSelectionPopupListener popupListener;
    /**
     * Set by show and read when applying a choice, to keep the chip rows hidden in spinner mode.
     */
    boolean isSingleSelection = false;
    /**
     * The setter stores the caller's list itself, and getDepartmentsList reads it again on each
     * call, so changes the caller makes later appear in lists built after that.
     */
    ArrayList<ChalAdminCreateDepartmentModel> allDepartmentsWithSemesters = new ArrayList<>();
    /**
     * setSelectedItemInHorizontalList fills this list and selectedDepartmentNames in the same
     * order, so index i of each refers to the same department.
     */
    ArrayList<String> selectedDepartmentIds = new ArrayList<>();
    ArrayList<String> selectedDepartmentNames = new ArrayList<>();
    /**
     * Integer semester ids; they are compared as strings against the semester popup ids in
     * getSemesterIdsList.
     */
    ArrayList<Integer> selectedSemesterIds = new ArrayList<>();
    /**
     * Keyed by department id string, holding only applied departments that have at least one
     * semester; it is empty until the first department apply, so getSemesterIdsList returns
     * nothing before that.
     */
    Map<String, List<ChalAdminCreateSemestersItem>> selectedSemestersByDepartmentId = new HashMap<>();

    ChalAdminCreateDepartmentPopupBinding binding;

    public ChallengeAdminCreateDepartmentPopup(Context context) {
        this.context = context;
        utils = new Utils(context);
    }

    /**
     * Returns this so the setters can be chained before show.
     */
    public ChallengeAdminCreateDepartmentPopup setDepartmentsWithSemestersArray(ArrayList<ChalAdminCreateDepartmentModel> allDepartmentsWithSemesters) {
        this.allDepartmentsWithSemesters = allDepartmentsWithSemesters;
        return this;
    }

    /**
     * Copies the contents into this object's own lists, so the caller can reuse its lists; a null
     * argument makes addAll throw. Pre-selected semester ids survive only on the initial
     * multi-selection apply or the spinner path, which keep them.
     */
    public ChallengeAdminCreateDepartmentPopup setPreSelectedValues(ArrayList<String> selectedDepartmentIds
            , ArrayList<String> selectedDepartmentNames, ArrayList<Integer> selectedSemesterIds) {
        this.selectedDepartmentIds.clear();
        this.selectedDepartmentIds.addAll(selectedDepartmentIds);

        this.selectedDepartmentNames.clear();
        this.selectedDepartmentNames.addAll(selectedDepartmentNames);

        this.selectedSemesterIds.clear();
        this.selectedSemesterIds.addAll(selectedSemesterIds);

        return this;
    }

    public ChallengeAdminCreateDepartmentPopup setListener(DepSelectionPopupListener popupListener) {
        this.popupListener = popupListener;
        return this;
    }

    public void show(boolean isSingleSelection) {
        this.isSingleSelection = isSingleSelection;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = ChalAdminCreateDepartmentPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        // Start state: only the department card and the empty-state text are visible until a
        // department is applied.
        binding.cvDepartments.setVisibility(View.VISIBLE);
        binding.cvSemesters.setVisibility(View.GONE);
        binding.llSelectedDepartments.setVisibility(View.GONE);
        binding.llSelectedSemesters.setVisibility(View.GONE);
        binding.tvEmptyData.setVisibility(View.VISIBLE);
        if (isSingleSelection) {
            binding.spinnerDepartment.setVisibility(View.VISIBLE);
            binding.spinnerSemesters.setVisibility(View.VISIBLE);

            // Disabling click events and removing drawables in single selection..!
            binding.llDepartment.setEnabled(false);
            binding.llSemester.setEnabled(false);
            binding.tSelectDepartment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.tSelectSemester.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // Only the department spinner is filled here; the semester spinner is filled from the
            // department spinner's selection listener.
            setUpSpinners(SelectionPopupType.DEPARTMENT, binding.spinnerDepartment);
        } else {
            binding.spinnerDepartment.setVisibility(View.GONE);
            binding.spinnerSemesters.setVisibility(View.GONE);

            // Applies the pre-selected departments at once, with needToOpenSemestersListPopup set,
            // so pre-selected semesters are matched and shown as chips without the user opening a
            // popup.
            ArrayList<MultiSelectionPopupPojo> selectedDepartments = getDepartmentsList();
            setSelectedItemInHorizontalList(SelectionPopupType.DEPARTMENT, selectedDepartments, true, false);
        }


        binding.llDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list is built on every tap, so toggles made in a popup that is closed
                // without Select are discarded; true hides the select-all box.
                ArrayList<MultiSelectionPopupPojo> allDepartments = getDepartmentsList();
                showMultiSelectionPopup(SelectionPopupType.DEPARTMENT, allDepartments, true);
            }
        });

        binding.llSemester.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options come only from the departments already applied; false keeps the
                // select-all box visible.
                ArrayList<MultiSelectionPopupPojo> selectedSemesters = getSemesterIdsList();
                showMultiSelectionPopup(SelectionPopupType.SEMESTER, selectedSemesters, false);
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.tvDepSelectionAddAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showYesOrNoDialog(context, "Alert", "Do you want to add all departments and semesters?", new DialogUtils.YesOrNoCommunicator() {
                    @Override
                    public void onYesClicked() {
                        // Calls the listener once per department, not once with everything, each
                        // time with that department's id, name and all of its semester ids; for
                        // two departments with 3 and 2 semesters that is two calls with 3 and 2
                        // ids. The current selection is ignored, and an empty source list makes no
                        // call but still closes the dialog.
                        for (int i = 0; i < allDepartmentsWithSemesters.size(); i++) {
                            ArrayList<String> ids = new ArrayList<>();
                            ArrayList<String> names = new ArrayList<>();
                            ArrayList<Integer> semesterIdsList = new ArrayList<>();

                            ids.add("" + allDepartmentsWithSemesters.get(i).getId());
                            names.add(allDepartmentsWithSemesters.get(i).getName());
                            for (int j = 0; j < allDepartmentsWithSemesters.get(i).getSemesters().size(); j++) {
                                semesterIdsList.add(allDepartmentsWithSemesters.get(i).getSemesters().get(j).getId());
                            }

                            if (popupListener != null)
                                popupListener.applySelection(ids, names, semesterIdsList);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onNoClicked() {

                    }
                });
            }
        });

        binding.tvDepSelectionAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Departments are checked before semesters; on either failure the dialog stays
                // open.
                if (selectedDepartmentIds.isEmpty()) {
                    utils.toastShort("Please select any department!");
                    return;
                }

                if (selectedSemesterIds.isEmpty()) {
                    utils.toastLong("Please select any semester! If you don't find any semester please try to select different department!");
                    return;
                }

                // Passes this object's own field lists, which later selections on this instance
                // would change.
                if (popupListener != null) {
                    popupListener.applySelection(selectedDepartmentIds, selectedDepartmentNames, selectedSemesterIds);
                    dialog.dismiss();
                } else {
                    utils.toastShort("Filter is not initiated properly!");
                }
            }
        });

        // The back key closes the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Fills one spinner from the department or semester list and wires its selection to
     * setSelectedItemInHorizontalList; the department spinner's listener rebuilds the semester
     * spinner after each pick.
     */
    private void setUpSpinners(SelectionPopupType selectionPopupType, Spinner spinner) {
        ArrayList<MultiSelectionPopupPojo> items = new ArrayList<>();
        // Stays 0 when nothing is pre-selected; if several items are selected the loop keeps the
        // last one, e.g. selected items at positions 1 and 3 give 3.
        int selectedIndexPosition = 0;

        if (selectionPopupType == SelectionPopupType.DEPARTMENT) {
            items.addAll(getDepartmentsList());
        } else if (selectionPopupType == SelectionPopupType.SEMESTER) {
            items.addAll(getSemesterIdsList());
        }

        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            arrayList.add(items.get(i).getName());

            // here we are checking selected item and deciding position of it to be set selected..!
            if (items.get(i).getSelected()) {
                selectedIndexPosition = i;
            }
        }

        // Checking with array size whether it has data or not,
        // If it has no data, we need to avoid setting adapter and need to show "Empty Data Screen"..!
        if (arrayList.size() == 0) {
            binding.tvEmptyData.setVisibility(View.VISIBLE);

            // For the semester spinner the empty-state text is left as set by the last apply.
            if (selectionPopupType == SelectionPopupType.DEPARTMENT) {
                binding.tvEmptyData.setText("Departments list not available!");
                binding.cvDepartments.setVisibility(View.GONE);
            }
            return;
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.analytics_spinner_custom, arrayList);
        arrayAdapter.setDropDownViewResource(R.layout.analytics_spinner_custom_dropdown);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks exactly the picked item as selected in this spinner's own items list, so
                // the apply below stores a single department or semester.
                for (int j = 0; j < items.size(); j++) {
                    items.get(j).setSelected(false);

                    // Need to check with the selected position of the spinner and deciding the selected position..!
                    if (j == i) {
                        items.get(j).setSelected(true);
                    }
                }
                // Neither opens the semester chain nor counts as a popup change, so a department
                // pick keeps selectedSemesterIds and they can match again in the rebuilt semester
                // spinner.
                setSelectedItemInHorizontalList(selectionPopupType, items, false, true);

                // Waits 500 ms, then rebuilds the semester spinner from the departments just
                // stored; the cast requires context to be an Activity.
                spinner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // if departments are selected then need to configure semesters by default if only single selection is there..!
                                if (selectionPopupType == SelectionPopupType.DEPARTMENT) {
                                    setUpSpinners(SelectionPopupType.SEMESTER, binding.spinnerSemesters);
                                }
                            }
                        });
                    }
                }, 500);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Applies the pre-selected position; the selection listener then stores it, which is what
        // chains a department pick to the semester spinner.
        spinner.setSelection(selectedIndexPosition);
    }

    /**
     * Method should return a new list of {@link ArrayList<MultiSelectionPopupPojo>} departments list
     * with setting up selected department names..!
     * */
    private ArrayList<MultiSelectionPopupPojo> getDepartmentsList() {
        // Pojos are new on each call, so selection flags set on them never reach the stored state
        // until they are applied.
        ArrayList<MultiSelectionPopupPojo> allDepartments = new ArrayList<>();

        for (int i = 0; i < allDepartmentsWithSemesters.size(); i++) {
            MultiSelectionPopupPojo pojo = new MultiSelectionPopupPojo();
            pojo.setId("" + allDepartmentsWithSemesters.get(i).getId());
            pojo.setName(allDepartmentsWithSemesters.get(i).getName());
            // Carries the department's semester list on the pojo so that applying it can fill
            // selectedSemestersByDepartmentId.
            pojo.setSemesterIds(allDepartmentsWithSemesters.get(i).getSemesters());

            boolean selected = false;
            for (int j = 0; j < selectedDepartmentIds.size(); j++) {
                // Department ids are matched case-insensitively as strings.
                if (selectedDepartmentIds.get(j).equalsIgnoreCase(pojo.getId())) {
                    selected = true;
                    break;
                }
            }
            pojo.setSelected(selected);
            allDepartments.add(pojo);
        }

        return allDepartments;
    }

    /**
     * Method should return a new list of {@link ArrayList<MultiSelectionPopupPojo>} semesters list
     * with setting up selected semesters ids..!
     * */
    private ArrayList<MultiSelectionPopupPojo> getSemesterIdsList() {
        // Tracks semester ids already added so a semester shared by several departments appears
        // once, in first-seen order; departments A with 1,2 and B with 2,3 give Semester 1, 2, 3.
        Map<Integer, MultiSelectionPopupPojo> semestersMap = new HashMap<>();
        ArrayList<MultiSelectionPopupPojo> semestersList = new ArrayList<>();

        for (int i = 0; i < selectedDepartmentIds.size(); i++) {
            List<ChalAdminCreateSemestersItem> selectedSemesters = selectedSemestersByDepartmentId.get(selectedDepartmentIds.get(i));
            // Departments without semesters have no entry in the map and are skipped.
            if (selectedSemesters != null) {
                for (int j = 0; j < selectedSemesters.size(); j++) {
                    if (!semestersMap.containsKey(selectedSemesters.get(j).getId())) {
                        MultiSelectionPopupPojo pojo = new MultiSelectionPopupPojo();
                        pojo.setId(selectedSemesters.get(j).getId() + "");
                        // The label is built from the id alone, e.g. id 4 gives "Semester 4".
                        pojo.setName("Semester " + selectedSemesters.get(j).getId());

                        boolean selected = false;
                        for (int k = 0; k < selectedSemesterIds.size(); k++) {
                            if (("" + String.valueOf(selectedSemesterIds.get(k))).equalsIgnoreCase(pojo.getId())) {
                                selected = true;
                                break;
                            }
                        }
                        pojo.setSelected(selected);

                        semestersMap.put(selectedSemesters.get(j).getId(), pojo);
                        semestersList.add(pojo);
                    }
                }
            }
        }

        return semestersList;
    }

    /**
     * Returns true on the first case-insensitive id match and false for an empty list.
     */
    private static boolean isPojoExisting(ArrayList<MultiSelectionPopupPojo> listOfPojos, MultiSelectionPopupPojo selectedPojo) {
        boolean isExisting = false;
        for (int i = 0; i < listOfPojos.size(); i++) {
            if (listOfPojos.get(i).getId().equalsIgnoreCase(selectedPojo.getId())) {
                isExisting = true;
                break;
            }
        }
        return isExisting;
    }

    /**
     * Opens a checkbox list over popupItems; choices are stored only when Select is pressed, by
     * applying the same list through setSelectedItemInHorizontalList.
     */
    private void showMultiSelectionPopup(SelectionPopupType selectionPopupType, ArrayList<MultiSelectionPopupPojo> popupItems, boolean needToCheckSelectionCount) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final CommonMultiSelectionPopupBinding popupSelectBinding = CommonMultiSelectionPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(popupSelectBinding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        if (selectionPopupType == SelectionPopupType.DEPARTMENT) {
            popupSelectBinding.tvTitle.setText("Select Department");
        } else if (selectionPopupType == SelectionPopupType.SEMESTER) {
            popupSelectBinding.tvTitle.setText("Select Semester");
        }

        /*
         * Checking for select all checkbox selection on updating list..!
         * */
        boolean allSelected = true;
        // An empty list leaves allSelected true, so the select-all box starts checked.
        for (int i = 0; i < popupItems.size(); i++) {
            if (!popupItems.get(i).getSelected()) {
                allSelected = false;
                break;
            }
        }
        if (allSelected) {
            popupSelectBinding.selectAll.setChecked(true);
        }

        // The adapter gets the select-all checkbox too, so item clicks can update its state.
        CommonMultiSelectionPopupAdapter popupAdapter = new CommonMultiSelectionPopupAdapter(context, popupSelectBinding.selectAll, popupItems, needToCheckSelectionCount);
        popupSelectBinding.rvPopup.setLayoutManager(new LinearLayoutManager(context));
        popupSelectBinding.rvPopup.setAdapter(popupAdapter);

        if (needToCheckSelectionCount) {
            // Select all checkbox is hidden when the selection count is checked..!
            popupSelectBinding.selectAll.setVisibility(View.INVISIBLE);
        }

        popupSelectBinding.selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every item's flag to the checkbox state first, then refreshes the rows and
                // lets the adapter sync its own state.
                for (int i = 0; i < popupItems.size(); i++) {
                    popupItems.get(i).setSelected(popupSelectBinding.selectAll.isChecked());
                }
                popupAdapter.notifyDataSetChanged();

                popupAdapter.selectAllItems(popupSelectBinding.selectAll.isChecked());
            }
        });

        popupSelectBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        popupSelectBinding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags false: applying departments this way clears selectedSemesterIds and
                // opens no semester step, so semesters must be picked again from the semester row.
                dialog.dismiss();
                setSelectedItemInHorizontalList(selectionPopupType, popupItems, false, false);
            }
        });

        // Neither the back key nor an outside touch closes it; only Close or Select do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Stores the selected items of one type in the shared fields and updates the chips and
     * visibility; for departments with needToOpenSemestersListPopup set it then applies the
     * semesters too.
     */
    private void setSelectedItemInHorizontalList(SelectionPopupType popupType, ArrayList<MultiSelectionPopupPojo> selectedItems, boolean needToOpenSemestersListPopup, boolean fromSpinnerSelection) {
        // A null or empty list changes nothing, so an empty department source leaves the start
        // state shown.
        if (selectedItems == null || selectedItems.isEmpty()) {
            return;
        }

        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> extraIds = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        Map<String, List<ChalAdminCreateSemestersItem>> departmentSemestersMap = new HashMap<>();

        for (MultiSelectionPopupPojo pojo : selectedItems) {
            if (pojo.getSelected()) {
                ids.add(pojo.getId());
                extraIds.add(pojo.getExtraId());
                names.add(pojo.getName());

                // Only selected departments that have semesters get a map entry, which later
                // decides whether the semester card is shown.
                if (pojo.getSemesterIds() != null && pojo.getSemesterIds().size() > 0) {
                    departmentSemestersMap.put(pojo.getId(), pojo.getSemesterIds());
                }
            }
        }

        if (popupType == SelectionPopupType.DEPARTMENT) {
            // Everything below the department row is hidden first and shown again only by the
            // branches that apply.
            binding.llSelectedDepartments.setVisibility(View.GONE);
            binding.cvSemesters.setVisibility(View.GONE);
            binding.llSelectedSemesters.setVisibility(View.GONE);
            binding.tvEmptyData.setVisibility(View.GONE);
            if (ids.size() > 0) {
                if (!isSingleSelection)
                    binding.llSelectedDepartments.setVisibility(View.VISIBLE);

                SelectedItemAdapters selectedItemAdapters = new SelectedItemAdapters(context, names);
                binding.rvDepartment.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.rvDepartment.setAdapter(selectedItemAdapters);

                // Replaces the stored departments and their semester map as a whole, not merged
                // with earlier picks.
                selectedDepartmentIds.clear();
                selectedDepartmentNames.clear();
                selectedSemestersByDepartmentId.clear();
                selectedDepartmentIds.addAll(ids);
                selectedDepartmentNames.addAll(names);
                selectedSemestersByDepartmentId.putAll(departmentSemestersMap);

                if (departmentSemestersMap.size() > 0) {
                    binding.cvSemesters.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmptyData.setVisibility(View.VISIBLE);
                    binding.tvEmptyData.setText("Subjects list not available!");
                }

                // Semester ids are cleared when departments were changed in the multi-selection
                // popup, or when the selected departments have no semesters. Otherwise the initial
                // apply and the spinner path keep them so they can be matched again.
                if (departmentSemestersMap.isEmpty() || (!needToOpenSemestersListPopup && !fromSpinnerSelection)) {
                    selectedSemesterIds.clear();
                }
            } else {
                // Nothing selected clears all stored state, semesters included, so Add will reject
                // the selection.
                selectedDepartmentIds.clear();
                selectedDepartmentNames.clear();
                selectedSemestersByDepartmentId.clear();
                selectedSemesterIds.clear();

                binding.tvEmptyData.setText("Please select any department!");
                binding.tvEmptyData.setVisibility(View.VISIBLE);
            }

            // Lists the semesters of the departments just stored and marks those whose ids were
            // kept; with kept ids [2] and departments offering 1, 2 and 3, only the Semester 2
            // chip appears and selectedSemesterIds becomes [2].
            if (needToOpenSemestersListPopup && selectedSemestersByDepartmentId.size() > 0) {
                setSelectedItemInHorizontalList(SelectionPopupType.SEMESTER, getSemesterIdsList(), true, fromSpinnerSelection);
            }
        } else if (popupType == SelectionPopupType.SEMESTER) {
            binding.llSelectedSemesters.setVisibility(View.GONE);
            binding.tvEmptyData.setVisibility(View.GONE);
            if (ids.size() > 0) {
                if (!isSingleSelection)
                    binding.llSelectedSemesters.setVisibility(View.VISIBLE);

                SelectedItemAdapters selectedItemAdapters = new SelectedItemAdapters(context, names);
                binding.rvSemester.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.rvSemester.setAdapter(selectedItemAdapters);

                // Ids were made from integer semester ids in getSemesterIdsList, so
                // Integer.valueOf parses them back; the stored list is replaced, not merged.
                selectedSemesterIds.clear();
                for (int i = 0; i < ids.size(); i++) {
                    selectedSemesterIds.add(Integer.valueOf(ids.get(i)));
                }
            } else {
                selectedSemesterIds.clear();

                binding.tvEmptyData.setText("Please select any semester!");
                binding.tvEmptyData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Add calls it once with the current selection; Add all calls it once per department.
     */
    public interface DepSelectionPopupListener {
        void applySelection(ArrayList<String> selectedDepartmentIds, ArrayList<String> selectedDepartmentNames, ArrayList<Integer> selectedSemesterIds);
    }

    enum SelectionPopupType {DEPARTMENT, SEMESTER}
}
