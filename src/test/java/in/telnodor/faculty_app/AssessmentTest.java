package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.adapter.AssessmentListAdapter;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Live assessments: create with questions, the question bank, present live over Ably, results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssessmentTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        retrofitOnMainThread();
        logIn("faculty1", "faculty1pass");
    }

    /** Retrofit answers on the main thread when it sees Android's VM; it looks once, when it loads. */
    static void retrofitOnMainThread() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Waits for the activity that `from` starts and builds it (with its result wired back by the caller). */
    static Activity next(Activity from) {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the finished child's result back to the activity that started it. */
    static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the list's rows as the window lays them out. */
    static String listText(RecyclerView rv) {
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        StringBuilder sb = new StringBuilder();
        collect(rv, sb);
        return sb.toString();
    }

    /** Picks a photo in the picker stand-in and crops it in the cropper stand-in for the screen that asked. */
    static void pickAndCropImage(Activity screen) throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "png", png);
        Activity picker = next(screen);
        Intent system = shadowOf(picker).getNextStartedActivity();
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Activity cropper = next(screen);
        shadowOf(screen).receiveResult(cropper.getIntent(), shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    static JsonObject storedAssessment(String name) {
        for (JsonElement e : stubserver.Store.list("assessments"))
            if (e.getAsJsonObject().has("name") && name.equals(e.getAsJsonObject().get("name").getAsString()))
                return e.getAsJsonObject();
        return null;
    }

    @Test
    public void createAssessmentWithQuestionAndImage() throws Exception {
        String title = "Graphs quiz " + System.nanoTime();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onClickAssessment();   // the "+" sheet's Assessment card
        Activity list = next(home);
        assertEquals("Assessment", text(list, R.id.tv_heading));

        list.findViewById(R.id.iv_add_assessment).performClick();
        Activity create = next(list);
        waitUntil(() -> create.findViewById(R.id.ll_subject).getVisibility() == View.VISIBLE);
        ((EditText) create.findViewById(R.id.et_assessment_title)).setText(title);
        ((EditText) create.findViewById(R.id.et_assessment_desc)).setText("Breadth first and depth first");
        create.findViewById(R.id.tv_continue).performClick();
        Activity questions = next(create);
        assertEquals(title, text(questions, R.id.tv_assessment_title));
        JsonObject stored = storedAssessment(title);
        assertEquals("Live Test", stored.get("type").getAsString());

        questions.findViewById(R.id.tv_add_ques).performClick();
        Activity question = next(questions);
        ((EditText) question.findViewById(R.id.et_question)).setText("Which traversal uses a queue?");
        question.findViewById(R.id.iv_add_image).performClick();
        pickAndCropImage(question);
        View options = question.findViewById(R.id.ll_options);
        String[] names = {"Breadth first", "Depth first", "Inorder"};
        for (int i = 0; i < 3; i++)
            ((EditText) ((android.view.ViewGroup) options).getChildAt(i).findViewById(R.id.et_ques_option)).setText(names[i]);
        ((android.view.ViewGroup) options).getChildAt(0).findViewById(R.id.rb_ques_option).performClick();
        question.findViewById(R.id.iv_save).performClick();
        waitUntil(question::isFinishing);
        returnResult(questions, question);

        RecyclerView rv = questions.findViewById(R.id.rv_assessment_ques);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(listText(rv).contains("Which traversal uses a queue?"));
        JsonObject q = stubserver.Store.find("assessment_questions", "assessment_id", stored.get("id").getAsString());
        assertEquals(3, q.getAsJsonArray("options").size());
        assertEquals(1, q.getAsJsonArray("options").get(0).getAsJsonObject().get("is_answer").getAsInt());
        assertTrue(q.get("question_image").getAsString().startsWith("https://uploads.example/files/"));
        screenshot(questions, "assessment_ques_list");

        questions.onBackPressed();
        returnResult(create, questions);
        returnResult(list, create);
        RecyclerView rows = list.findViewById(R.id.rv_assessments);
        AssessmentListAdapter adapter = (AssessmentListAdapter) rows.getAdapter();
        waitUntil(() -> adapter.getItemCount() > 0 && title.equals(adapter.getItem(adapter.getItemCount() - 1).getName()));
        screenshot(list, "assessment_list");
    }
}
