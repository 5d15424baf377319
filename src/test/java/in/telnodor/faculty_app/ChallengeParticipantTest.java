/*
 * Drives the weekly challenge quiz screen from the participant and viewer side under Robolectric,
 * with the test acting as the admin's app. Each test creates a challenge with a unique title,
 * joins that challenge's participants or viewers Ably channel as an admin Player, and opens the
 * quiz screen from the home feed card. It then publishes events in the order the screen expects:
 * team_generated and show_team_timer, topic_selection_on and topic_selected, question,
 * leader_board and final_leader_board. Assertions read the screen's views, Robolectric shadows,
 * the server's weekly_challenge replies, stubserver.Store and the Firebase team room; adminToken
 * is shared by the helpers and set afresh before each test.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.ChallengeAdminTest.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import lannezo.bravafen.com.R;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ConnectionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/** The weekly challenge, participant and viewer side; the test plays the admin screen over the Ably stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChallengeParticipantTest {

    /**
     * Session token of admin1, set in setUp before each test; the admin-side posts in the helpers
     * and tests send it, while the participant's own requests use the token returned by logIn.
     */
    String adminToken;

    @Before
    public void setUp() throws Exception {
        // The server starts before any request the test makes, including the admin token lookup on
        // the next line.
        startServer();
        adminToken = tokenOf("admin1");
    }

    /** The quiz screen, opened from the challenge's feed card ("Join challenge" or "View challenge"). */
    static ChallengeParticipantQuizActivity openQuiz(String title, String button) {
        // Opens home as the user logged in last and finds the challenge's card by title. The
        // button label is checked before clicking, so a wrong enrolment or role state fails here
        // rather than in a later wait. The cast fails if the click started some other screen.
        HomeActivity home = openHome();
        TextView action = card(home, title).findViewById(R.id.tv_btn_chal_actions);
        assertEquals(button, action.getText().toString());
        action.performClick();
        return (ChallengeParticipantQuizActivity) next(home);
    }

    /** The admin screen's question payload: the question with its position and publish time. */
    static String questionPayload(JsonObject question, int position) {
        // deepCopy leaves the object returned by addQuestion unchanged, so the test can still read
        // its id and question text afterwards, as the final stats check does with the second
        // question.
        JsonObject q = question.deepCopy();
        // current_pos is zero-based: 0 for the first question and 1 for the second, which the
        // screen labels "Question: 2". timer_ts stamps the publish moment in epoch milliseconds.
        q.addProperty("current_pos", position);
        q.addProperty("timer_ts", System.currentTimeMillis());
        return q.toString();
    }

    /**
     * Adds one question under the given topic id through the admin endpoint and returns the
     * reply's data object, from which the tests read id and question.
     */
    JsonObject addQuestion(String id, int topic) throws Exception {
        return post("weekly_challenge/addWeeklyChallengeQuestion", "weekly_challenge_id=" + id + "&topic_id=" + topic, adminToken)
                .getAsJsonObject("data");
    }

    /** Teams as the admin screen generates them from faculty1 and hod1, announced with the captains' countdown. */
    String teamsAnnounced(String id, Channel admin) throws Exception {
        // Generates teams on the server from faculty ids 11 (faculty1) and 16 (hod1) with no
        // students, and keeps the first team's id. That id later names the Firebase chat room and
        // prefixes the captain_confirmed payload.
        String teamId = post("weekly_challenge/generateTeams", "weekly_challenge_id=" + id + "&student_ids=[]&faculty_ids=[11,16]",
                adminToken).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Published only after generateTeams has returned, so the teams already exist on the
        // server when the screen receives team_generated with the challenge id. show_team_timer
        // carries the current milliseconds as a string.
        admin.publish("team_generated", id);
        admin.publish("show_team_timer", "" + System.currentTimeMillis());
        return teamId;
    }

    static boolean shows(Activity a, int id, String s) {
        // Returns false rather than throwing when the view is not inflated yet, so it can be
        // polled inside waitUntil. isShown also requires every ancestor to be visible and the view
        // to be attached.
        View v = a.findViewById(id);
        return v != null && v.isShown() && text(v).contains(s);
    }

    @Test
    public void enrolFromTheFeedCardThatThenShowsTheEnrolment() throws Exception {
        // nanoTime makes the title unique, so card(home, title) matches this test's challenge
        // only.
        String title = "Enrol " + System.nanoTime();
        // Start date is now plus 86400000 ms, one day ahead, so the challenge has not started. In
        // form encoding "+" is a space, so the date reads "yyyy-MM-dd 10:00:00".
        // no_of_participants=10 matches the "10 slots are remaining!" text awaited below.
        post("weekly_challenge/createWeeklyChallenge", "title=" + title + "&description=Open&start_date="
                + date(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd") + "+10:00:00&recurring=0&random_questions=1"
                + "&time_per_question=60&noofquestions=2&no_of_participants=10&participation_type=1&team_size=2&enrollment_type=2"
                + "&department_sem_data=[]&category_id=[1]&college_university_degree_department_id=[]&coordinator_list=[14]", adminToken);
        // Login comes after the admin's creation request; token is kept for the enrolment-list
        // query at the end.
        String token = logIn("faculty1", "faculty1pass");
        HomeActivity home = openHome();
        TextView action = card(home, title).findViewById(R.id.tv_btn_chal_actions);
        assertEquals("Enroll", action.getText().toString());
        action.performClick();
        // The enrol dialog fills in after its server reply, so the slot count is awaited before
        // the enrol button is pressed.
        waitUntil(() -> dialogText().contains("10 slots are remaining!"));
        shot(dialogRoot(), "chal_user_enroll");
        dialogRoot().findViewById(R.id.tv_enroll).performClick();
        // After enrolling, the card's text changes and its action button is disabled. The server's
        // member list is then checked for college_account_id "11", faculty1's account id, stored
        // as a JSON string.
        waitUntil(() -> text(card(home, title)).contains("You have enrolled already!"));
        assertFalse(card(home, title).findViewById(R.id.tv_btn_chal_actions).isEnabled());
        assertTrue(post("weekly_challenge/getAllEnrolledMembers", "weekly_challenge_id=" + challengeId(title, adminToken), token)
                .toString().contains("\"college_account_id\":\"11\""));
    }

    @Test
    public void takePartAsCaptainFromPresenceToTheThankYou() throws Exception {
        String title = "Play " + System.nanoTime();
        String id = closedChallenge(title, adminToken, 1);
        Player admin = new Player("13-Anita%Admin-Faculty");
        Channel channel = admin.join("weekly_challenge_" + id + "_participants", false);
        // Presence callbacks run on an Ably thread while the test polls on its own thread, hence
        // the synchronized list. Each entry is "action clientId", so the wait can match faculty1's
        // exact "enter" event.
        List<String> present = Collections.synchronizedList(new ArrayList<>());
        channel.presence.subscribe(m -> present.add(m.action + " " + m.clientId));

        String token = logIn("faculty1", "faculty1pass");
        ChallengeParticipantQuizActivity quiz = openQuiz(title, "Join challenge");
        // The enter event from faculty1's client id (account id 11 first) proves the screen joined
        // the participants channel.
        waitUntil(() -> present.contains("enter 11-Fiona%Faculty-Faculty"));
        waitUntil(() -> shows(quiz, R.id.tv_challenge_name, "PLAY"));
        screenshot(quiz, "chal_user_enrolled_timer");
        click(quiz, R.id.fab_participants_list);
        // The participants bottom sheet is looked up by its fragment tag and must list hod1's
        // display name, the other member named in generateTeams.
        waitUntil(() -> sheet(quiz, "ParticipantsListView") != null && text(sheet(quiz, "ParticipantsListView")).contains("Hari Head"));
        shot(sheet(quiz, "ParticipantsListView"), "chal_user_participants");

        String teamId = teamsAnnounced(id, channel);
        // Team generation moves the screen to the team stage: the captain hint must show, and the
        // team members view must contain the teammate added with id 16.
        waitUntil(() -> shows(quiz, R.id.tv_captain_hint, "Confirm your captaincy"));
        assertTrue(text(quiz.findViewById(R.id.ll_team_members)).contains("Hari Head"));
        screenshot(quiz, "chal_user_team");
        click(quiz, R.id.tv_view_other_teams);
        // The other-teams dialog is expected to show only its empty view.
        waitUntil(() -> dialogRoot().findViewById(R.id.tv_empty) != null && dialogRoot().findViewById(R.id.tv_empty).isShown());
        shot(dialogRoot(), "chal_user_other_teams");
        click(quiz, R.id.iv_accept);
        // Accepting captaincy publishes captain_confirmed with payload "<teamId>_<team name>", for
        // example "<teamId>_Team 1". The server must also hold captain_status 1 on the first team.
        assertEquals(teamId + "_Team 1", admin.awaitMessage("captain_confirmed"));
        assertEquals(1, post("weekly_challenge/getAllTeams", "weekly_challenge_id=" + id, token).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("captain_status").getAsInt());

        JsonArray topics = post("weekly_challenge/getTopics", "category_ids=[1]&college_university_degree_department_id=[]", adminToken)
                .getAsJsonArray("data");
        // topic_selection_on carries the full topic list from getTopics as a JSON array string.
        // The question is added under topic 2 before topic_selected names that topic, so it
        // already exists when the screen reacts.
        channel.publish("topic_selection_on", topics.toString());
        JsonObject first = addQuestion(id, 2);
        channel.publish("topic_selected", "2");
        waitUntil(() -> quiz.findViewById(R.id.luckyWheel) != null);
        // The wheel's spin takes looper time; idleFor(4) advances past it before the chosen
        // topic's name is expected.
        idleFor(4);
        waitUntil(() -> shows(quiz, R.id.tv_selected_topic, "Logical reasoning"));
        screenshot(quiz, "chal_user_spin");

        channel.publish("question", questionPayload(first, 0));
        waitUntil(() -> shows(quiz, R.id.ll_options, "Cannot be decided"));
        // The option row is picked, and the screenshot shows the selection before the answer is
        // sent.
        clickRow(quiz.findViewById(R.id.ll_options), "Cannot be decided");
        screenshot(quiz, "chal_user_question");
        click(quiz, R.id.tv_submit_answer);
        // Polls the admin leaderboard until the first team's first question has is_correct "1", so
        // the submission reached the server and was marked correct. A failing request becomes an
        // AssertionError, because the lambda cannot throw a checked exception.
        waitUntil(() -> {
            try {
                return "1".equals(post("weekly_challenge/getLeaderBoard", "weekly_challenge_id=" + id, adminToken).getAsJsonArray("data")
                        .get(0).getAsJsonObject().getAsJsonArray("questions").get(0).getAsJsonObject().get("is_correct").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // leader_board payload is "<millis>_<position>_<questionId>", here position 0 with the
        // first question's id; the screen then shows the team's rank.
        channel.publish("leader_board", System.currentTimeMillis() + "_0_" + first.get("id").getAsString());
        waitUntil(() -> shows(quiz, R.id.rv_leader_board, "Your Team Rank : 1"));
        screenshot(quiz, "chal_user_leaderboard");

        JsonObject second = addQuestion(id, 1);
        channel.publish("topic_selected", "1");
        // The second question is added under topic 1 and published at position 1, which the screen
        // labels "Question: 2".
        channel.publish("question", questionPayload(second, 1));
        waitUntil(() -> shows(quiz, R.id.tv_ques_no, "Question: 2"));
        // Runs past the second question's countdown without answering before the final board is
        // published.
        idleFor(31);
        // Same "<millis>_<position>_<questionId>" form as leader_board, now with position 1 and
        // the second question's id.
        channel.publish("final_leader_board", System.currentTimeMillis() + "_1_" + second.get("id").getAsString());
        waitUntil(() -> shows(quiz, R.id.ll_trophy, "Team 1"));
        screenshot(quiz, "chal_user_final");
        click(quiz, R.id.tv_view_details);
        // The last-question stats sheet must show the second question's text. It is then dismissed
        // through its DialogFragment so the close click reaches the screen and not the sheet.
        waitUntil(() -> sheet(quiz, "LastQuesStatsView") != null && text(sheet(quiz, "LastQuesStatsView")).contains(second.get("question").getAsString()));
        shot(sheet(quiz, "LastQuesStatsView"), "chal_user_question_stats");
        ((androidx.fragment.app.DialogFragment) quiz.getSupportFragmentManager().findFragmentByTag("LastQuesStatsView")).dismiss();
        click(quiz, R.id.iv_close);
        waitUntil(() -> dialogText().contains("Thank you"));
        shot(dialogRoot(), "chal_user_thank_you");
        TextView thanks = (TextView) find(dialogRoot(), "Thank you for taking part in the challenge!");
        // Compares the laid-out text height with the view's height minus its padding, failing if
        // the message needs more lines than fit.
        assertTrue("the thank-you is cut", thanks.getLayout().getHeight() <= thanks.getHeight() - thanks.getTotalPaddingTop() - thanks.getTotalPaddingBottom());
        dialogRoot().findViewById(R.id.tv_thank_u_done).performClick();
        // Done must finish the quiz screen. The admin's Ably connection is closed last so it does
        // not outlive the test.
        assertTrue(quiz.isFinishing());
        admin.ably.close();
    }

    @Test
    public void anAnswerSubmittedAsTimeRunsOutIsSentOnce() throws Exception {
        String title = "Last second " + System.nanoTime();
        String id = closedChallenge(title, adminToken, 0);
        // faculty1 (11) and hod1 (16) are added as participants directly, without generating
        // teams, so the test can go straight to a question.
        post("weekly_challenge/addWeeklyChallengeParticipants", "weekly_challenge_id=" + id + "&student_ids=[]&faculty_ids=[11,16]", adminToken);
        Player admin = new Player("13-Anita%Admin-Faculty");
        Channel channel = admin.join("weekly_challenge_" + id + "_participants", false);
        logIn("faculty1", "faculty1pass");
        ChallengeParticipantQuizActivity quiz = openQuiz(title, "Join challenge");
        // Ably delivers only messages published after a channel attaches, so the test waits until
        // the screen's channel is attached before publishing.
        awaitAttached(quiz, "channel");
        channel.publish("question", questionPayload(addQuestion(id, 2), 0));
        waitUntil(() -> shows(quiz, R.id.ll_options, "Cannot be decided"));
        clickRow(quiz.findViewById(R.id.ll_options), "Cannot be decided");
        // The stand-in answers only after the question's countdown has ended.
        synchronized (stubserver.Store.class) {
            // The submit click and the countdown's expiry both happen while the Store lock is
            // held, so each can try to send the answer before any reply returns.
            click(quiz, R.id.tv_submit_answer);
            idleFor(31);
        }
        settle();
        // Once the lock is released the replies arrive; a second send would surface "Answer
        // submitted already!", so its absence shows the answer went out once.
        assertFalse(dialogText().contains("Answer submitted already!"));
        admin.ably.close();
    }

    @Test
    public void chatWithMyTeamAndTheCaptainUploadsItAtTheEnd() throws Exception {
        String title = "Chat " + System.nanoTime();
        String id = closedChallenge(title, adminToken, 1);
        Player admin = new Player("13-Anita%Admin-Faculty");
        Channel channel = admin.join("weekly_challenge_" + id + "_participants", false);
        logIn("faculty1", "faculty1pass");
        ChallengeParticipantQuizActivity quiz = openQuiz(title, "Join challenge");
        awaitAttached(quiz, "channel");
        String teamId = teamsAnnounced(id, channel);
        waitUntil(() -> shows(quiz, R.id.tv_captain_hint, "Confirm your captaincy"));

        click(quiz, R.id.fab_chat);
        // The chat sheet is found by fragment tag. The typed message must appear in its list after
        // the send icon is clicked.
        waitUntil(() -> sheet(quiz, "ChatFragment") != null);
        View chat = sheet(quiz, "ChatFragment");
        ((TextView) chat.findViewById(R.id.et_message)).setText("Let us take C");
        chat.findViewById(R.id.iv_send_msg).performClick();
        waitUntil(() -> text(chat.findViewById(R.id.rv_chat_msg)).contains("Let us take C"));

        // A message pushed as hod1 into the Firebase room "<challengeId>_<teamId>" must reach the
        // open chat.
        teammateSays(id, teamId, "Agreed");
        waitUntil(() -> text(chat.findViewById(R.id.rv_chat_msg)).contains("Agreed"));
        shot(chat, "chal_user_chat");

        // final_leader_board with position 0 and an empty question id ends the challenge. The
        // captain's app then stores the chat, and the wait polls stubserver.Store's
        // challenge_chats entries for this challenge id until one holds both messages.
        channel.publish("final_leader_board", System.currentTimeMillis() + "_0_");
        waitUntil(() -> {
            for (JsonElement e : stubserver.Store.list("challenge_chats")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("challenge_id").getAsString().equals(id) && c.get("chats").toString().contains("Agreed")
                        && c.get("chats").toString().contains("Let us take C")) return true;
            }
            return false;
        });
        admin.ably.close();
    }

    @Test
    public void watchAsAViewerOnTheViewerChannel() throws Exception {
        String title = "View " + System.nanoTime();
        String id = closedChallenge(title, adminToken, 1);
        // Teams are generated before the viewer opens the screen. faculty2 is not among ids 11 and
        // 16, and its card button must read "View challenge".
        post("weekly_challenge/generateTeams", "weekly_challenge_id=" + id + "&student_ids=[]&faculty_ids=[11,16]", adminToken);
        Player admin = new Player("13-Anita%Admin-Faculty");
        // Events go on the viewers channel rather than the participants one, and the viewer's
        // screen must react to them there.
        Channel viewers = admin.join("weekly_challenge_" + id + "_viewers", false);
        logIn("faculty2", "faculty2pass");
        ChallengeParticipantQuizActivity quiz = openQuiz(title, "View challenge");
        awaitAttached(quiz, "channel");

        viewers.publish("team_generated", id);
        waitUntil(() -> shows(quiz, R.id.rv_teams, "Team 1"));
        screenshot(quiz, "chal_viewer_teams");

        JsonObject question = addQuestion(id, 1);
        viewers.publish("question", questionPayload(question, 0));
        waitUntil(() -> shows(quiz, R.id.tv_ques, "series"));
        // A viewer sees the question text but no submit button.
        assertFalse(quiz.findViewById(R.id.tv_submit_answer).isShown());
        viewers.publish("leader_board", System.currentTimeMillis() + "_0_" + question.get("id").getAsString());
        waitUntil(() -> shows(quiz, R.id.rv_leader_board, "Team 1"));
        // The leaderboard shows the teams but omits the own-team rank line shown to participants.
        assertFalse(text(quiz.findViewById(R.id.rv_leader_board)).contains("Your Team Rank"));
        admin.ably.close();
    }

    @Test
    public void aChatMessageSentBeforeMyTeamRoomIsKnownAsksToTryLater() throws Exception {
        String title = "Early chat " + System.nanoTime();
        String id = closedChallenge(title, adminToken, 1);
        Player admin = new Player("13-Anita%Admin-Faculty");
        Channel channel = admin.join("weekly_challenge_" + id + "_participants", false);
        logIn("faculty1", "faculty1pass");
        ChallengeParticipantQuizActivity quiz = openQuiz(title, "Join challenge");
        awaitAttached(quiz, "channel");
        // The stand-in holds back the team details, so the chat button shows before the team room is known.
        post("weekly_challenge/generateTeams", "weekly_challenge_id=" + id + "&student_ids=[]&faculty_ids=[11,16]", adminToken);
        // With the Store lock held, the screen's team-details request stays unanswered while
        // team_generated, the timer and the chat send all run. The send therefore happens with no
        // team room, and the latest toast must ask to try later.
        synchronized (stubserver.Store.class) {
            channel.publish("team_generated", id);
            channel.publish("show_team_timer", "" + System.currentTimeMillis());
            click(quiz, R.id.fab_chat);
            waitUntil(() -> sheet(quiz, "ChatFragment") != null);
            View chat = sheet(quiz, "ChatFragment");
            ((TextView) chat.findViewById(R.id.et_message)).setText("Hello team");
            chat.findViewById(R.id.iv_send_msg).performClick();
            assertEquals("Please try later!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        admin.ably.close();
    }

    @Test
    public void enrollingWhenAlreadyEnrolledElsewhereShowsTheServersError() throws Exception {
        String title = "Enrol twice " + System.nanoTime();
        post("weekly_challenge/createWeeklyChallenge", "title=" + title + "&description=Open&start_date="
                + date(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd") + "+10:00:00&recurring=0&random_questions=1"
                + "&time_per_question=60&noofquestions=2&no_of_participants=10&participation_type=1&team_size=2&enrollment_type=2"
                + "&department_sem_data=[]&category_id=[1]&college_university_degree_department_id=[]&coordinator_list=[14]", adminToken);
        String token = logIn("faculty1", "faculty1pass");
        HomeActivity home = openHome();
        card(home, title).findViewById(R.id.tv_btn_chal_actions).performClick();
        waitUntil(() -> dialogText().contains("10 slots are remaining!"));
        // the same user enrols from another device while this dialog is open
        post("weekly_challenge/enrollWeeklyChallenge", "weekly_challenge_id=" + challengeId(title, adminToken), token);
        // The dialog still offers enrolment; pressing it now reaches a server that already has
        // this user enrolled, and the dialog must show that reply.
        dialogRoot().findViewById(R.id.tv_enroll).performClick();
        waitUntil(() -> dialogText().contains("You have enrolled already!"));
    }

    @Test
    public void theQuizScreenDestroyedByTheSystemDropsItsTeamChatListenerAndClosesAbly() throws Exception {
        String title = "Destroyed " + System.nanoTime();
        String id = closedChallenge(title, adminToken, 1);
        Player admin = new Player("13-Anita%Admin-Faculty");
        Channel channel = admin.join("weekly_challenge_" + id + "_participants", false);
        logIn("faculty1", "faculty1pass");
        HomeActivity home = openHome();
        card(home, title).findViewById(R.id.tv_btn_chal_actions).performClick();
        // The quiz intent is taken directly and built through an ActivityController so the test
        // can drive its lifecycle. The one-element array lets the lambda assign the intent.
        Intent[] open = new Intent[1];
        waitUntil(() -> (open[0] = shadowOf(home).getNextStartedActivity()) != null);
        ActivityController<ChallengeParticipantQuizActivity> screen = Robolectric.buildActivity(ChallengeParticipantQuizActivity.class, open[0]).setup();
        ChallengeParticipantQuizActivity quiz = screen.get();
        awaitAttached(quiz, "channel");
        String teamId = teamsAnnounced(id, channel);
        // myTeamDBReference is read by reflection; once it is non-null the screen has its team
        // room reference, and settle lets pending work finish.
        waitUntil(() -> field(quiz, "myTeamDBReference") != null);
        settle();

        // Pause, stop and destroy run in the order the system uses when it destroys a screen.
        screen.pause().stop().destroy();
        // after this screen is gone
        teammateSays(id, teamId, "Still there?");
        settle();
        // A message arriving after destruction must leave the chat animation hidden, and the
        // screen's own Ably connection must reach the closed state.
        assertEquals(View.GONE, quiz.binding.lottieChatIntimation.getVisibility());
        waitUntil(() -> ((AblyRealtime) field(quiz, "ablyRealtime")).connection.state == ConnectionState.closed);
        admin.ably.close();
    }

    /** hod1's app in the same team room pushes a message, as the screen does. */
    static void teammateSays(String id, String teamId, String message) {
        // The room sits at the database root under "<challengeId>_<teamId>". push() only generates
        // a fresh key here, and updateChildren writes id, name, msg and ts (milliseconds as a
        // string) under it.
        DatabaseReference room = FirebaseDatabase.getInstance().getReference().getRoot().child(id + "_" + teamId);
        Map<String, Object> reply = new HashMap<>();
        reply.put("id", "16");
        reply.put("name", "Hari Head");
        reply.put("msg", message);
        reply.put("ts", "" + System.currentTimeMillis());
        room.child(room.push().getKey()).updateChildren(reply);
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses.
            // setAccessible opens private fields, and a missing field fails the test with
            // AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
