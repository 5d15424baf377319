/*
 * Collects the first page of a challenge form (title, description, start date and time, one-time
 * or recurring schedule, and coordinators) and, in edit mode, pre-fills it from a challenge JSON
 * string passed to getInstance. The host activity, when it implements CreatePage1Listener, is
 * asked to fetch coordinators and is told when the recommended or customize option changes.
 * Coordinator data arrives through parseGetCoordinatorsListResponse, which fills
 * coordinatorPopupPojos; the popup, the chips and validating all read and update that one shared
 * list. validating copies the form into a ChalAdminCreatePOJO only when every check passes.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminCreatePage1Binding;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.model.ChalAdminCoordinatorModel;
import in.telnodor.faculty_app.model.ChalAdminCreatePOJO;
import in.telnodor.faculty_app.model.MultiSelectionPopupPojo;
import in.telnodor.faculty_app.popup.CommonMultiSelectionPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminCreatePage1Fragment extends BaseFragment {

    /**
     * Callbacks to the host activity; onAttach wires them only when the activity implements this
     * interface, and every call site null-checks it.
     */
    public interface CreatePage1Listener {
        void onClickGetCoordinatorsList();

        void onClickRecommended();

        void onClickCustomize();
    }

    View view;
    ChalAdminCreatePage1Binding binding;
    /**
     * Argument key for the existing challenge JSON; an empty value means create mode, a non-empty
     * one means edit mode.
     */
    static String KEY_EXISTING_VALUE = "existing_value";
    String challengeDetails;
    /**
     * Coordinator ids saved on the challenge being edited; it stays null in create mode, which is
     * what parseGetCoordinatorsListResponse uses to choose between drawing chips and opening the
     * popup.
     */
    JSONArray addedCoordinatorIdsJSONArray;
    /**
     * Lowercased text of the last tapped day view, or empty until one is tapped; validating sends
     * it as the recurring day.
     */
    String selectedRecursiveDay = "";

    /**
     * Creates the fragment with the challenge JSON stored under KEY_EXISTING_VALUE, so the same
     * factory serves both create (empty string) and edit (saved JSON) flows.
     */
    public static ChallengeAdminCreatePage1Fragment getInstance(String challengeDetails) {
        ChallengeAdminCreatePage1Fragment mFrag = new ChallengeAdminCreatePage1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EXISTING_VALUE, challengeDetails);
        mFrag.setArguments(bundle);
        return mFrag;
    }

    CreatePage1Listener createPage1Listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is built once and cached, so when the view is requested again initializeView
        // does not rerun and whatever the user has already entered stays in place.
        if (view == null) {
            binding = ChalAdminCreatePage1Binding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {

        // Reads the existing challenge JSON, defaulting to empty; the rest of this method and
        // validating branch on whether it is empty.
        challengeDetails = bundle.getString(KEY_EXISTING_VALUE, "");

        // Starts with the coordinator chips and every recurring sub-section hidden; the radio
        // listeners below reveal them as choices are made.
        binding.chipGroupCoordinators.setVisibility(View.GONE);
        binding.chipGroupCoordinators.removeAllViews();
        binding.llRecursiveSubType.setVisibility(View.GONE);
        binding.llWeekly.setVisibility(View.GONE);
        binding.llBiweekly.setVisibility(View.GONE);
        binding.llMonthly.setVisibility(View.GONE);
        binding.llDays.setVisibility(View.GONE);
        setFirstLetterCapital(binding.etTitle);
        setFirstLetterCapital(binding.etDesc);

        // Start time uses the pattern HH:mm:00, so the seconds are always zero when the date and
        // time are later joined with a space.
        baseActivity.funcUtils.setupDateView(baseActivity, binding.etStartDate, 0L);
        baseActivity.funcUtils.setupTimePickerViewWithRequiredFormat(baseActivity, (binding.etStartTime), "HH:mm:00");

        binding.tvCoordinatorsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no coordinators loaded yet, the host is asked to fetch them instead of
                // opening an empty popup; once the list is filled, later taps open the popup
                // directly.
                if (coordinatorPopupPojos.size() == 0) {
                    if (createPage1Listener != null) {
                        createPage1Listener.onClickGetCoordinatorsList();
                    }
                } else {
                    showCoordinatorsSelectionPopup();
                }
            }
        });

        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_recursive) {
                    binding.llRecursiveSubType.setVisibility(View.VISIBLE);
                } else {
                    binding.llRecursiveSubType.setVisibility(View.GONE);
                }
            }
        });

        binding.rgRecursiveSubType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Unselected schedule panels become INVISIBLE rather than GONE, so they keep their
                // layout space, while the day row is shown for any sub-type.
                binding.llWeekly.setVisibility(View.INVISIBLE);
                binding.llBiweekly.setVisibility(View.INVISIBLE);
                binding.llMonthly.setVisibility(View.INVISIBLE);
                binding.llDays.setVisibility(View.VISIBLE);

                if (checkedId == R.id.rb_recursive_weekly) {
                    binding.llWeekly.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_recursive_biweekly) {
                    binding.llBiweekly.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_recursive_monthly) {
                    binding.llMonthly.setVisibility(View.VISIBLE);
                }
            }
        });

        setDayTextListener(binding.tvSaturday);
        setDayTextListener(binding.tvSunday);
        setDayTextListener(binding.tvMonday);
        setDayTextListener(binding.tvTuesday);
        setDayTextListener(binding.tvWednesday);
        setDayTextListener(binding.tvThursday);
        setDayTextListener(binding.tvFriday);

        // The host is notified on every change: the recommended button calls onClickRecommended,
        // and any other checked id calls onClickCustomize.
        binding.rgUsingOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (createPage1Listener != null) {
                    if (checkedId == R.id.rb_recommended) {
                        createPage1Listener.onClickRecommended();
                    } else {
                        createPage1Listener.onClickCustomize();
                    }
                }
            }
        });
        // Checking recommended here, after the listener above is set, fires onClickRecommended
        // during setup whenever the host listener is attached.
        binding.rbRecommended.setChecked(true);
        binding.rbCustomize.setChecked(false);

        // Edit mode hides the recommended/customize choice, and further down the schedule type
        // section as well.
        if (challengeDetails.length() > 0) {
            binding.tUsing.setVisibility(View.GONE);
            binding.rgUsingOptions.setVisibility(View.GONE);

            try {
                JSONObject mainObject = new JSONObject(challengeDetails);

                setText(binding.etTitle, mainObject.optString(ChalAdminCreatePOJO.KEY_TITLE));
                setText(binding.etDesc, mainObject.optString(ChalAdminCreatePOJO.KEY_DESCRIPTION));
                String startDate = "", startTime = "";
                String txtStartDate = mainObject.optString(ChalAdminCreatePOJO.KEY_START_DATE);
                // The stored start date is expected as "<date> <time>"; the first part goes to the
                // date field and the second to the time field, and a value with no space leaves
                // both empty.
                if (txtStartDate.contains(" ")) {
                    startDate = txtStartDate.split(" ")[0];
                    startTime = txtStartDate.split(" ")[1];
                }
                setText(binding.etStartDate, startDate);
                setText(binding.etStartTime, startTime);

                // Saving these ids before asking for coordinators lets the parser later mark
                // exactly these coordinators as selected.
                addedCoordinatorIdsJSONArray = mainObject.optJSONArray(ChalAdminCreatePOJO.KEY_COORDINATORS);

                if (createPage1Listener != null) {
                    createPage1Listener.onClickGetCoordinatorsList();
                }
                // Checking a radio button here fires the rgType listener, which shows the
                // recursive sub-type section; any value other than 0 counts as recurring.
                int recurring = mainObject.optInt(ChalAdminCreatePOJO.KEY_RECURRING);
                if (recurring == 0) {
                    binding.rbOneTime.setChecked(true);
                } else {
                    binding.rbRecursive.setChecked(true);
                }
                // Schedule details are restored only when recurring is exactly 1; types 1, 2 and 3
                // map to weekly, biweekly and monthly, and weeks 1 to 4 map to the week-of-month
                // buttons.
                if (recurring == 1) {
                    int recurringType = mainObject.optInt(ChalAdminCreatePOJO.KEY_RECURRING_TYPE);
                    if (recurringType == 1) {
                        binding.rbRecursiveWeekly.setChecked(true);
                    } else if (recurringType == 2) {
                        binding.rbRecursiveBiweekly.setChecked(true);
                    } else if (recurringType == 3) {
                        binding.rbRecursiveMonthly.setChecked(true);
                    }

                    int recurringWeek = mainObject.optInt(ChalAdminCreatePOJO.KEY_RECURRING_WEEK);

                    if (recurringWeek == 1) {
                        binding.rb1stWeek.setChecked(true);
                    } else if (recurringWeek == 2) {
                        binding.rb2ndWeek.setChecked(true);
                    } else if (recurringWeek == 3) {
                        binding.rb3rdWeek.setChecked(true);
                    } else if (recurringWeek == 4) {
                        binding.rb4thWeek.setChecked(true);
                    }

                    // performClick runs the day listener, so the matching view is highlighted and
                    // selectedRecursiveDay is set from that view's own text, not from the stored
                    // abbreviation.
                    String recurringDay = mainObject.optString(ChalAdminCreatePOJO.KEY_RECURRING_DAY);
                    if (recurringDay.equalsIgnoreCase("sat")) {
                        binding.tvSaturday.performClick();
                    } else if (recurringDay.equalsIgnoreCase("sun")) {
                        binding.tvSunday.performClick();
                    } else if (recurringDay.equalsIgnoreCase("mon")) {
                        binding.tvMonday.performClick();
                    } else if (recurringDay.equalsIgnoreCase("tue")) {
                        binding.tvTuesday.performClick();
                    } else if (recurringDay.equalsIgnoreCase("wed")) {
                        binding.tvWednesday.performClick();
                    } else if (recurringDay.equalsIgnoreCase("thu")) {
                        binding.tvThursday.performClick();
                    } else if (recurringDay.equalsIgnoreCase("fri")) {
                        binding.tvFriday.performClick();
                    }
                }
                // Hidden after restoring, so the schedule of an existing challenge is kept but
                // cannot be changed; the recurring checks in validating apply only in create mode.
                binding.tType.setVisibility(View.GONE);
                binding.rgType.setVisibility(View.GONE);
                binding.llRecursiveSubType.setVisibility(View.GONE);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * The single coordinator list shared by the popup, the chips and validating; the selected flag
     * on each entry is the selection state.
     */
    ArrayList<MultiSelectionPopupPojo> coordinatorPopupPojos = new ArrayList<>();

    /**
     * Builds popup entries from the coordinator response. Entries are appended to
     * coordinatorPopupPojos, skipping ids that are already in the list. With saved ids
     * (edit mode) the selected coordinators are drawn as chips; otherwise the selection popup
     * opens straight away.
     */
    public void parseGetCoordinatorsListResponse(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (null != jsonObject) {
                // Each entry is mapped through ChalAdminCoordinatorModel into a popup entry whose
                // id is the coordinator id as a string and whose label is "name (department)".
                Gson gson = new Gson();

                ChalAdminCoordinatorModel chalAdminCoordinatorModel = gson.fromJson(jsonObject.toString(), ChalAdminCoordinatorModel.class);

                MultiSelectionPopupPojo pojo = new MultiSelectionPopupPojo();
                pojo.setId("" + chalAdminCoordinatorModel.getId());
                pojo.setName(chalAdminCoordinatorModel.getName() + " (" + chalAdminCoordinatorModel.getDepartmentName() + ")");
                boolean isAlreadySelected = false;
                // An entry is preselected when its id matches any saved id; in create mode the
                // array is null and nothing is preselected.
                if (addedCoordinatorIdsJSONArray != null) {
                    for (int j = 0; j < addedCoordinatorIdsJSONArray.length(); j++) {
                        if (addedCoordinatorIdsJSONArray.optInt(j) == chalAdminCoordinatorModel.getId()) {
                            isAlreadySelected = true;
                        }
                    }
                }
                pojo.setSelected(isAlreadySelected);
                boolean isAlreadyListed = false;
                // Ids already in the list are skipped, so a repeated response neither duplicates
                // entries nor overwrites a selection the user has since changed.
                for (MultiSelectionPopupPojo existing : coordinatorPopupPojos) {
                    if (existing.getId().equals(pojo.getId())) {
                        isAlreadyListed = true;
                    }
                }
                if (!isAlreadyListed) {
                    coordinatorPopupPojos.add(pojo);
                }
            }
        }

        // In edit mode the saved coordinators are drawn as chips without opening the popup; in
        // create mode the popup opens with the list just built.
        if (addedCoordinatorIdsJSONArray != null) {
            addCoordinatorsOnView(coordinatorPopupPojos);
        } else {
            showCoordinatorsSelectionPopup();
        }
    }

    private void showCoordinatorsSelectionPopup() {
        // The popup works on coordinatorPopupPojos, and on select the returned list is redrawn as
        // chips.
        CommonMultiSelectionPopup multiSelectionPopup = new CommonMultiSelectionPopup(baseActivity, false,
                new CommonMultiSelectionPopup.MultiSelectionPopupListener() {
                    @Override
                    public void onClickSelect(final ArrayList<MultiSelectionPopupPojo> listPojos) {
                        addCoordinatorsOnView(listPojos);
                    }
                });
        multiSelectionPopup.show("Select Coordinators!", coordinatorPopupPojos);
    }

    /**
     * Rebuilds the whole chip group from scratch on each call and shows either the chips or the
     * empty-state text, depending on whether any entry is selected.
     */
    private void addCoordinatorsOnView(ArrayList<MultiSelectionPopupPojo> listPojos) {

        binding.chipGroupCoordinators.removeAllViews();
        boolean hasCoordinatorSelected = false;
        for (int i = 0; i < listPojos.size(); i++) {
            if (listPojos.get(i).getSelected()) {
                // Each selected entry gets one chip whose view id is the numeric coordinator id.
                final Chip chip = (Chip) LayoutInflater.from(baseActivity).inflate(R.layout.chip_view_chal_coordinator,
                        binding.chipGroupCoordinators, false);
                chip.setText(listPojos.get(i).getName());
                chip.setTag(listPojos.get(i).getId());
                chip.setId(Integer.parseInt(listPojos.get(i).getId()));
                chip.setChecked(true);
                chip.setEnabled(true);
                // the tag ends up holding the list position, read back by the close icon
                chip.setTag(i);
                chip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        // Removing a chip clears the selected flag on the shared list entry and
                        // redraws, so validating no longer counts that coordinator.
                        coordinatorPopupPojos.get(position).setSelected(false);
                        addCoordinatorsOnView(coordinatorPopupPojos);
                    }
                });
                binding.chipGroupCoordinators.addView(chip);
                hasCoordinatorSelected = true;
            }
        }

        if (hasCoordinatorSelected) {
            binding.chipGroupCoordinators.setVisibility(View.VISIBLE);
            binding.tvEmptyCoordinator.setVisibility(View.GONE);
        } else {
            binding.chipGroupCoordinators.setVisibility(View.GONE);
            binding.tvEmptyCoordinator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads every field, then runs the checks in order; the first failing check shows a toast and
     * returns false, and the pojo is written only when all checks pass.
     */
    public boolean validating(ChalAdminCreatePOJO pojo) {

        String title = getText(binding.etTitle);
        String description = getText(binding.etDesc);
        String date = getText(binding.etStartDate);
        String time = getText(binding.etStartTime);

        List<Integer> selectedCoordinatorsIdsList = new ArrayList<>();
        // Selected coordinator ids are read from the shared list and turned back into integers, so
        // chips removed with the close icon are left out.
        for (int i = 0; i < coordinatorPopupPojos.size(); i++) {
            if (coordinatorPopupPojos.get(i).getSelected()) {
                selectedCoordinatorsIdsList.add(Integer.parseInt(coordinatorPopupPojos.get(i).getId()));
            }
        }

        // The schedule is sent as strings: "1" or "0" for recurring, "1" to "3" for the type, and
        // "1" to "4" for the week; each stays empty when nothing matching is checked.
        String is_recursive = binding.rbRecursive.isChecked() ? "1" : "0";
        String recurringType = "", recurringWeek = "";
        String recurringDay = selectedRecursiveDay;
        if (is_recursive.equalsIgnoreCase("1")) {
            if (binding.rbRecursiveWeekly.isChecked()) {
                recurringType = "1";
            } else if (binding.rbRecursiveBiweekly.isChecked()) {
                recurringType = "2";
            } else if (binding.rbRecursiveMonthly.isChecked()) {
                recurringType = "3";
            }
            if (binding.rb1stWeek.isChecked()) {
                recurringWeek = "1";
            } else if (binding.rb2ndWeek.isChecked()) {
                recurringWeek = "2";
            } else if (binding.rb3rdWeek.isChecked()) {
                recurringWeek = "3";
            } else if (binding.rb4thWeek.isChecked()) {
                recurringWeek = "4";
            }
        }

        if (title.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("Title should not be empty!");
        } else if (description.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("Description should not be empty!");
        } else if (date.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("Please select the date!");
        } else if (time.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("Please select the time!");
        } else if (challengeDetails.isEmpty() && is_recursive.equalsIgnoreCase("1") && recurringType.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("Please select the recurring type!");
        } else if (challengeDetails.isEmpty() && is_recursive.equalsIgnoreCase("1") && recurringType.equalsIgnoreCase("3") && recurringWeek.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("Please select the week of month!");
        } else if (challengeDetails.isEmpty() && is_recursive.equalsIgnoreCase("1") && recurringDay.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("Please select the recurring day!");
        } else if (selectedCoordinatorsIdsList.size() == 0) {
            baseActivity.commonUtils.Toast_Short("Please select atleast one coordinator!");
        } else {
            pojo.setTitle(title);
            pojo.setDescription(description);
            // The stored start date is the date and time joined by one space, the same shape that
            // edit mode splits apart in initializeView.
            pojo.setStartDate(date + " " + time);
            pojo.setRecurring(is_recursive);
            pojo.setRecurringType(recurringType);
            pojo.setRecurringWeek(recurringWeek);
            pojo.setRecurringDay(recurringDay);
            pojo.setCoordinatorList(selectedCoordinatorsIdsList);
            return true;
        }

        return false;
    }

    /**
     * All seven day views share this listener, so only one day can be highlighted and stored at a
     * time.
     */
    private void setDayTextListener(TextView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each day view first gets its own default background back, then only the tapped
                // view gets the selected background.
                binding.tvSaturday.setBackgroundResource(R.drawable.bg_chal_recursive_daysatur);
                binding.tvSunday.setBackgroundResource(R.drawable.bg_chal_recursive_daysun);
                binding.tvMonday.setBackgroundResource(R.drawable.bg_chal_recursive_daymon);
                binding.tvTuesday.setBackgroundResource(R.drawable.bg_chal_recursive_daytues);
                binding.tvWednesday.setBackgroundResource(R.drawable.bg_chal_recursive_daywednes);
                binding.tvThursday.setBackgroundResource(R.drawable.bg_chal_recursive_daythurs);
                binding.tvFriday.setBackgroundResource(R.drawable.bg_chal_recursive_dayfri);

                v.setBackgroundResource(R.drawable.bg_chal_recursive_day_selected);

                selectedRecursiveDay = ((TextView) v).getText().toString().toLowerCase();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CreatePage1Listener) {
            createPage1Listener = (CreatePage1Listener) context;
        }
    }


}
