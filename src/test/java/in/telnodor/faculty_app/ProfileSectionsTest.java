/*
 * Robolectric tests that add, edit and delete each profile section on the profile screen, then
 * check both the rows shown and what the test server stores. Each test opens a section's add
 * screen with open, fills it, and calls save, which hands the screen's result back and polls the
 * section list for the new row. The same row is then reopened for editing, saved again and removed
 * with delete. storedItem reads the server's copy of an item through the token that openProfile
 * leaves in ProfileTest, so setUp must log in before any test runs. The suffix n keeps titles
 * distinct from items that earlier tests left on the same server.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.ProfileTest.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.ProfileActivity;
import in.telnodor.faculty_app.activity.ProfileAddAwardActivity;
import in.telnodor.faculty_app.activity.ProfileAddCareerActivity;
import in.telnodor.faculty_app.activity.ProfileAddDegreeActivity;
import in.telnodor.faculty_app.activity.ProfileAddExperienceActivity;
import in.telnodor.faculty_app.activity.ProfileAddProjectActivity;
import in.telnodor.faculty_app.activity.ProfileAddPublicationActivity;
import in.telnodor.faculty_app.activity.ProfileAddShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Adding, editing and deleting each section of my profile (the Profile*Activity screens). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileSectionsTest {

    /**
     * Current calendar year, read once when the class loads; dates are picked relative to it, so
     * the expected row text holds in any year.
     */
    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Remainder of the nanosecond clock by 100000, appended to titles so each test instance
     * matches only its own rows and stored items.
     */
    final String n = Long.toString(System.nanoTime() % 100000);
    ProfileActivity profile;

    @Before
    public void setUp() throws Exception {
        // The server must run before openProfile logs in. openProfile also sets ProfileTest.token,
        // which storedItem relies on.
        startServer();
        profile = openProfile("profile1");
    }

    /** Taps the view and fills the screen it opens. */
    <T extends Activity> T open(View v, Class<T> type) {
        // click drains the main looper, so the profile has already recorded its start request when
        // child looks for it; child fails unless that request names type.
        click(v);
        return child(profile, type);
    }

    /** Saves the screen, back on the profile waits for the row showing text and returns it. */
    View save(Activity screen, int listId, String text) {
        // The save handler must finish the screen; back waits for that before passing the result
        // to the profile.
        click(screen.findViewById(R.id.iv_save));
        back(profile, screen);
        ViewGroup list = profile.findViewById(listId);
        // A one-element array, because the lambda can only capture effectively final locals.
        View[] row = new View[1];
        waitUntil(() -> {
            // shared pictures are pages of a pager inside their list
            ViewGroup rows = list.getChildAt(0) instanceof ViewPager ? (ViewGroup) list.getChildAt(0) : list;
            // The loop does not stop at the first hit, so when several rows contain the text the
            // last one is returned; callers pass text that includes n to keep it unique.
            for (int i = 0; i < rows.getChildCount(); i++)
                if (text(rows.getChildAt(i)).contains(text)) row[0] = rows.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    /** Deletes after the confirmation and waits until the profile no longer shows the text. */
    void delete(View icon, String text) {
        click(icon);
        // The confirmation is the most recent dialog; deleting goes ahead only after its yes view
        // is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_yes));
        // Checks the whole window's text rather than one list, so the text must appear nowhere
        // else on the profile.
        waitUntil(() -> !shown(profile).contains(text));
    }

    /** Sets the month picker's wheels and taps OK. */
    static void pickMonth(int month, int year) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Pickers are gathered depth-first, so the first is taken as the month wheel and the
        // second as the year wheel. The experience test expects value 2 to show as Mar, so months
        // count from 0.
        findPickers(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(month);
        wheels.get(1).setValue(year);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Recursive walk that collects every NumberPicker under v in layout order; it does not descend
     * into a picker's own children.
     */
    static void findPickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findPickers(((ViewGroup) v).getChildAt(i), out);
    }

    /** Picks a PDF through the file picker stand-in the screen opened. */
    static void pickPdf(Activity screen, String name) throws Exception {
        // Written to the app's cache directory so the app can open it through a file Uri. Its body
        // is only a PDF header, a comment line with the name and the end marker, which is enough
        // for fetch to check the stored upload by its leading bytes.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(("%PDF-1.4\n% " + name + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        }
        // The caller must already have tapped the screen's add-file view; child asserts that the
        // screen started this picker activity.
        Activity picker = child(screen, com.jaiselrahman.filepicker.activity.FilePickerActivity.class);
        // The picker itself asks for a file for result, and answer resolves that request with the
        // PDF's Uri. back then hands the picker's own result to the screen.
        answer(picker, new Intent().setData(Uri.fromFile(pdf)));
        back(screen, picker);
    }

    /** The item of a section the server now holds, found by a field's value. */
    static JsonObject storedItem(String section, String field, String value) throws Exception {
        // Reads the full profile again on each call, so the result shows the server's state after
        // the last save or delete. Every item in the section must have the field; the first item
        // whose value matches is returned, and null when none matches.
        for (JsonElement e : post("profile/getAllDetails", "", token).getAsJsonObject("data").getAsJsonArray(section))
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void researchInterest() throws Exception {
        ProfileAddCareerActivity add = open(profile.findViewById(R.id.cv_profile_career_add), ProfileAddCareerActivity.class);
        type(add, R.id.et_pro_career_title, "Turbines " + n);
        type(add, R.id.et_pro_career_desc, "Blade cooling");
        // save returns the row so its own edit and delete icons can be tapped later.
        View row = save(add, R.id.ll_profile_career_research_list, "Turbines " + n);

        ProfileAddCareerActivity edit = open(row.findViewById(R.id.iv_edit_profile_career), ProfileAddCareerActivity.class);
        type(edit, R.id.et_pro_career_title, "Gas turbines " + n);
        // Only the title is retyped; the assertion on the next line checks that the description
        // loaded into the edit screen survives the save.
        row = save(edit, R.id.ll_profile_career_research_list, "Gas turbines " + n);
        assertTrue(text(row).contains("Blade cooling"));
        assertNotNull(storedItem("research_interests", "topics_title", "Gas turbines " + n));

        delete(row.findViewById(R.id.iv_delete_profile_career), "Gas turbines " + n);
        // Once the row disappears the server must also have dropped the item, so storedItem finds
        // nothing.
        assertNull(storedItem("research_interests", "topics_title", "Gas turbines " + n));
    }

    @Test
    public void degreeWithYearsAndCertificate() throws Exception {
        ProfileAddDegreeActivity add = open(profile.findViewById(R.id.cv_profile_degree_add), ProfileAddDegreeActivity.class);
        type(add, R.id.et_pro_degree_college, "Tech Institute " + n);
        type(add, R.id.et_pro_degree_field, "Thermodynamics");
        click(add.findViewById(R.id.et_pro_degree_type));
        // Answers the degree-type selection screen with id 2, which the row below is expected to
        // show as Master's Degree.
        answer(add, new Intent().putExtra("id_selection", 2));
        click(add.findViewById(R.id.et_pro_degree_start));
        // Month 0 of YEAR - 6 to month 0 of YEAR - 4. The row shows only years, so a start of Y-6
        // and end of Y-4 read as "Y-6 - Y-4".
        pickMonth(0, YEAR - 6);
        click(add.findViewById(R.id.et_pro_degree_end));
        pickMonth(0, YEAR - 4);
        click(add.findViewById(R.id.cv_add_file));
        pickPdf(add, "degree-" + n + ".pdf");
        View row = save(add, R.id.ll_profile_degrees_list, "Tech Institute " + n);
        assertTrue(text(row), text(row).contains("Master's Degree") && text(row).contains((YEAR - 6) + " - " + (YEAR - 4)));
        JsonObject stored = storedItem("degrees", "college_name", "Tech Institute " + n);
        // The first attachment's URL must serve back the bytes pickPdf wrote, which start with
        // %PDF.
        assertTrue(fetch(stored.getAsJsonArray("attachments").get(0).getAsJsonObject().get("url").getAsString()).startsWith("%PDF"));

        ProfileAddDegreeActivity edit = open(row.findViewById(R.id.iv_edit_profile_degree), ProfileAddDegreeActivity.class);
        type(edit, R.id.et_pro_degree_grade, "A+");
        // The grade line is searched for because it appears only after the edit.
        row = save(edit, R.id.ll_profile_degrees_list, "Grade : A+");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_profile_degree_attachments).getVisibility());
        // Editing without picking a file must leave the stored attachment list unchanged, neither
        // dropped nor duplicated.
        assertEquals(stored.get("attachments"), storedItem("degrees", "college_name", "Tech Institute " + n).get("attachments"));

        delete(row.findViewById(R.id.iv_delete_profile_degree), "Tech Institute " + n);
    }

    @Test
    public void awardWithYear() throws Exception {
        ProfileAddAwardActivity add = open(profile.findViewById(R.id.cv_profile_award_add), ProfileAddAwardActivity.class);
        click(add.findViewById(R.id.et_pro_award_year));
        // The award screen reuses the month-and-year picker; only the year reaches the row as
        // "Year : YEAR-2".
        pickMonth(0, YEAR - 2);
        type(add, R.id.et_pro_award_title, "Design prize " + n);
        type(add, R.id.et_pro_award_given_by, "Engineers Guild");
        View row = save(add, R.id.ll_profile_awards_list, "Design prize " + n);
        assertTrue(text(row).contains("Year : " + (YEAR - 2)));

        ProfileAddAwardActivity edit = open(row.findViewById(R.id.iv_edit_profile_award), ProfileAddAwardActivity.class);
        type(edit, R.id.et_pro_award_given_by, "Mechanical Guild");
        // The new given-by text finds the row, and the next check confirms the title was kept.
        row = save(edit, R.id.ll_profile_awards_list, "Mechanical Guild");
        assertTrue(text(row).contains("Design prize " + n));

        delete(row.findViewById(R.id.iv_delete_profile_award), "Design prize " + n);
    }

    @Test
    public void publicationWithDateAndCoAuthor() throws Exception {
        ProfileAddPublicationActivity add = open(profile.findViewById(R.id.cv_profile_publication_add), ProfileAddPublicationActivity.class);
        type(add, R.id.et_pro_public_url, "https://journals.example/heat-" + n);
        type(add, R.id.et_pro_public_title, "Heat flow " + n);
        type(add, R.id.et_pro_public_specialization, "Thermal");
        type(add, R.id.et_pro_public_doi, "10.1000/hf" + n);
        type(add, R.id.et_pro_public_author, "Pia Profile");
        type(add, R.id.et_pro_public_rating, "5.5");
        // The co-author field lives inside its own container, so type searches that view rather
        // than the activity.
        type(add.findViewById(R.id.ll_pro_public_coauthor), R.id.et_pro_public_co_author, "Ravi Co");
        click(add.findViewById(R.id.et_pro_public_date));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(YEAR - 1, 5, 15);
        // The date dialog's OK button is what writes the chosen date into the form.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        View row = save(add, R.id.ll_profile_publications_list, "Heat flow " + n);
        assertTrue(text(row), text(row).contains("Co-Authors : Ravi Co") && text(row).contains("NAAS rating : 5.5"));
        JsonObject stored = storedItem("publications", "title", "Heat flow " + n);
        assertEquals("Ravi Co", stored.getAsJsonArray("co_authors").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals((YEAR - 1) + "-6-15", stored.get("published_date").getAsString());

        ProfileAddPublicationActivity edit = open(row.findViewById(R.id.iv_edit_profile_publication), ProfileAddPublicationActivity.class);
        type(edit, R.id.et_pro_public_impact, "3.2");
        // the picker opens on the stored date
        click(edit.findViewById(R.id.et_pro_public_date));
        // Pressing OK without changing the date must store the same value. The check on stored
        // published_date therefore shows the picker opened on the saved date and not on today.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        row = save(edit, R.id.ll_profile_publications_list, "Impact factor : 3.2");
        assertTrue(text(row).contains("Co-Authors : Ravi Co"));
        assertEquals((YEAR - 1) + "-6-15", storedItem("publications", "title", "Heat flow " + n).get("published_date").getAsString());

        delete(row.findViewById(R.id.iv_delete_profile_publication), "Heat flow " + n);
    }

    @Test
    public void academicExperienceStillWorking() throws Exception {
        ProfileAddExperienceActivity add = open(profile.findViewById(R.id.cv_profile_experience_add), ProfileAddExperienceActivity.class);
        type(add, R.id.et_pro_exp_title, "Lecturer " + n);
        type(add, R.id.et_pro_exp_org_name, "Polytechnic");
        type(add, R.id.et_pro_exp_loc, "Chennai");
        click(add.findViewById(R.id.et_pro_exp_sector));
        // Sector id 1 is expected to be stored as "Academic", and choosing it must reveal the
        // subject field.
        answer(add, new Intent().putExtra("id_selection", 1));
        assertEquals(View.VISIBLE, add.findViewById(R.id.til_pro_exp_subject).getVisibility());
        type(add, R.id.et_pro_exp_subject, "Fluid mechanics");
        click(add.findViewById(R.id.et_pro_exp_start));
        pickMonth(2, YEAR - 3);
        // Ticking "still working" makes the row end in "Present", and the edit screen must then
        // keep the end field disabled.
        click(add.findViewById(R.id.checkbox_pro_exp_end));
        View row = save(add, R.id.ll_profile_experience_list, "Lecturer " + n);
        assertTrue(text(row), text(row).contains((YEAR - 3) + " Mar - Present") && text(row).contains("Subject : Fluid mechanics"));

        ProfileAddExperienceActivity edit = open(row.findViewById(R.id.iv_edit_profile_experience), ProfileAddExperienceActivity.class);
        assertFalse(edit.findViewById(R.id.et_pro_exp_end).isEnabled());
        type(edit, R.id.et_pro_exp_loc, "Madurai");
        // The row shows the location after "at", so the edited location identifies the saved row.
        row = save(edit, R.id.ll_profile_experience_list, "at Madurai");
        assertEquals("Academic", storedItem("previous_experience", "title", "Lecturer " + n).get("sector").getAsString());

        delete(row.findViewById(R.id.iv_delete_profile_experience), "Lecturer " + n);
    }

    @Test
    public void projectWithTagsAndArticle() throws Exception {
        ProfileAddProjectActivity add = open(profile.findViewById(R.id.cv_profile_project_add), ProfileAddProjectActivity.class);
        type(add, R.id.et_pro_project_title, "Solar dryer " + n);
        type(add, R.id.et_pro_project_abstract, "Drying grain with sunlight");
        type(add, R.id.et_pro_project_funding, "250000");
        click(add.findViewById(R.id.tv_pro_project_tags));
        // Tags are returned as one string listing the ids; the row must show both tag names, and
        // two tags must be stored.
        answer(add, new Intent().putExtra("id_selection", "[1,4]"));
        click(add.findViewById(R.id.cv_add_file));
        pickPdf(add, "project-" + n + ".pdf");
        View row = save(add, R.id.ll_profile_projects_list, "Solar dryer " + n);
        assertTrue(text(row), text(row).contains("Machine Learning") && text(row).contains("Embedded Systems"));

        ProfileAddProjectActivity edit = open(row.findViewById(R.id.iv_edit_profile_project), ProfileAddProjectActivity.class);
        type(edit, R.id.et_pro_project_abstract, "Drying grain and fruit");
        row = save(edit, R.id.ll_profile_projects_list, "Drying grain and fruit");
        JsonObject stored = storedItem("research_projects", "title", "Solar dryer " + n);
        assertEquals(2, stored.getAsJsonArray("tags").size());
        // Editing the abstract must keep the single uploaded attachment.
        assertEquals(1, stored.getAsJsonArray("attachments").size());

        delete(row.findViewById(R.id.iv_delete_profile_project), "Solar dryer " + n);
    }

    @Test
    public void sharedPicture() throws Exception {
        ProfileAddShareActivity add = open(profile.findViewById(R.id.cv_profile_share_add), ProfileAddShareActivity.class);
        type(add, R.id.et_pro_share_desc, "Workshop day " + n);
        click(add.findViewById(R.id.cv_add_image));
        // The image button opens a different picker activity class from the one pickPdf expects.
        Activity picker = child(add, droidninja.filepicker.FilePickerActivity.class);
        // The picker's own request is answered with a 120×80 PNG, then its result goes back to the
        // add screen.
        answer(picker, new Intent().setData(Uri.fromFile(png(120, 80))));
        back(add, picker);
        // Shared pictures appear as pager pages, which save searches instead of the list's direct
        // children.
        View page = save(add, R.id.ll_profile_share_list, "Workshop day " + n);
        String image = storedItem("share_with_the_world", "description", "Workshop day " + n).get("image_url").getAsString();
        assertTrue(fetch(image).startsWith("\u0089PNG"));

        ProfileAddShareActivity edit = open(page.findViewById(R.id.iv_edit_profile_share), ProfileAddShareActivity.class);
        type(edit, R.id.et_pro_share_desc, "Workshop evening " + n);
        page = save(edit, R.id.ll_profile_share_list, "Workshop evening " + n);
        // Changing only the description must keep the stored image URL the same.
        assertEquals(image, storedItem("share_with_the_world", "description", "Workshop evening " + n).get("image_url").getAsString());

        delete(page.findViewById(R.id.iv_delete_profile_share), "Workshop evening " + n);
    }
}
