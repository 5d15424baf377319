/*
 * Shows a deck of cards in a swipeable pager with a line indicator and an "n of total" counter.
 * The deck arrives as a JSON string in the "deckResponse" extra and is parsed with Gson; if that
 * extra is missing, onCreate returns before the close button, pager and indicator are set up. On
 * the first scroll event the pager jumps once to the card index from "deck_pos". Paging can be
 * turned on and off through setViewPagerStatus, and leaving the screen always returns RESULT_OK.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;
import com.viewpagerindicator.LinePageIndicator;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FlashCardsPagerAdapter;
import in.telnodor.faculty_app.demo.Decks.DataItem;
import in.telnodor.faculty_app.demo.Decks.Response;
import in.telnodor.faculty_app.interfaces.ParentRequestInterface;
import in.telnodor.faculty_app.utils.ui.CustomViewPager;

import java.util.ArrayList;

public class FlashCardsActvity extends BaseActivity implements ParentRequestInterface {
    private CustomViewPager viewPager;
    private LinePageIndicator indicator;
    private int size = 0;
    private String base64 = null;
    private ArrayList<DataItem> dataItemList = new ArrayList<>();
    private FlashCardsPagerAdapter fragmentSPagerAdapter;


    private int Pos = 0;
    private TextView txtNumber, txtContent, textViewClose;
    private int deck_id = 0;
    /**
     * Start index from the "deck_pos" extra, used once by the first scroll event.
     */
    private int cardPos = 0;
    private String hashCode = "0";
    private String type = "decks";
    private Response deckResponse;
    private String deckResponseString;
    private static Context context;
    /**
     * Makes sure the jump to cardPos happens only once.
     */
    private boolean scrollToPosition = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_cards);
        context = this;
        txtNumber = findViewById(R.id.tv_number);
        textViewClose = findViewById(R.id.tv_close);

        Intent intent = getIntent();
        deck_id = intent.getIntExtra("deck_id", 0);
        cardPos = intent.getIntExtra("deck_pos", 0);
        // hashCode and type are null when their extras are absent, overwriting the defaults above.
        hashCode = intent.getStringExtra("hashCode");
        type = intent.getStringExtra("type");

        Gson gson = new Gson();
        deckResponseString = intent.getStringExtra("deckResponse");

        if (deckResponseString != null)
            deckResponse = gson.fromJson(deckResponseString, in.telnodor.faculty_app.demo.Decks.Response.class);
        else
            return;

        textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Copies the parsed cards into the list that the pager adapter and the counter both use.
        for (int count = 0; count < deckResponse.getData().size(); count++) {
            DataItem dataItem = deckResponse.getData().get(count);

            dataItemList.add(dataItem);
        }
        setIndicator();

    }

    private void setIndicator() {
        viewPager = findViewById(R.id.pager);
        indicator = findViewById(R.id.pager_indicator);
        // The counter starts at 1 whatever cardPos is; onPageSelected updates it after each
        // change.
        txtNumber.setText("1 of " + dataItemList.size());
        // The adapter receives the raw JSON string as well as the parsed list and the pager
        // itself.
        fragmentSPagerAdapter = new FlashCardsPagerAdapter(this, getSupportFragmentManager(), deckResponseString, dataItemList,viewPager);
        viewPager.setAdapter(fragmentSPagerAdapter);
        indicator.setViewPager(viewPager);
        indicator.setStrokeWidth(20);
        indicator.setLineWidth(40);
        indicator.setUnselectedColor(getResources().getColor(R.color.dark_gray));
        indicator.setSelectedColor(getResources().getColor(norsara.tabs.R.color.colorPrimaryDark));
        // The listener is set on the indicator, which forwards the pager's page events to it.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On the first scroll event, jump once to the card position passed in
                if (!scrollToPosition) {
                    // The flag is set before jumping, so the scroll caused by the jump does not
                    // trigger it again. Example: cardPos 1 moves to page 1 after 100 ms, cardPos 3
                    // moves at once, and cardPos 0 stays put.
                    scrollToPosition = true;
                    if (cardPos != 0) {
                        if (cardPos == 1) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewPager.setCurrentItem(1);
                                }
                            }, 100);
                        } else
                            viewPager.setCurrentItem(cardPos);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("OSKDSDDSD", "onPageSelected: 1 " + position);
                Pos = position;
                // position is zero-based, so page 0 reads "1 of N".
                txtNumber.setText((position + 1) + " of " + dataItemList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setViewPager(boolean isViewPager) {
        // Public wrapper that passes straight on to the interface method below.
        setViewPagerStatus(isViewPager);
    }

    @Override
    public void onBackPressed() {
        UpdatePosition(hashCode);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setViewPagerStatus(Boolean pagingEnabled) {
        // Relies on viewPager having been found in setIndicator.
        viewPager.setPagingEnabled(pagingEnabled);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    public void UpdatePosition(String hashCode) {

        try {
            // The null check covers a missing "type" extra, and the match ignores letter case.
            if (type != null && type.equalsIgnoreCase("pqp")) {
                return;
            }
        } catch (Exception ex) {
            Log.d("BACCCKARROW", "onClick:pos " + ex.getMessage());
        }
    }


}
