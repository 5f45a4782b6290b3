/*
 * Shows the menu screen: rows that open rankings, series, news, the privacy page, the store link,
 * a share sheet or a developer contact dialog, plus a footer that moves to the other main screens.
 * All wiring happens in onCreate, with one anonymous click listener per view. In-app screens are
 * started and then animated with ActivityTransitions.animate, while the TV footer button finishes
 * this menu after opening MainActivity on its Live tab. The contact dialog hands a typed message
 * to an email app through a mailto intent.
 */
package com.pelnovel.live_sports_tv.Activity;

import app.transitions.ActivityTransitions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovel.live_sports_tv.R;

import base.HostActivity;

public class MenuActivity extends HostActivity {

    public LinearLayout homeButton, fixMatchButton, newsButton;
    public LinearLayout tvButton;
    public RelativeLayout pointTableButton, cricketNewsButton, manRankingButton, womenRankingButton, referAppButton, updateAppButton, privacyPolicyButton, developerContactButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        //---footer find view by Id start---
        homeButton = findViewById(R.id.home);
        fixMatchButton = findViewById(R.id.fixmatch);
        newsButton = findViewById(R.id.newsbtn);
        LinearLayout moreButton = findViewById(R.id.morebtn);
        tvButton = findViewById(R.id.tvbtn);


        manRankingButton = findViewById(R.id.man_ranking);
        cricketNewsButton = findViewById(R.id.cricketNews);
        womenRankingButton = findViewById(R.id.women_ranking);
        referAppButton = findViewById(R.id.refer_app);
        updateAppButton = findViewById(R.id.update_app);
        pointTableButton = findViewById(R.id.point_table);
        privacyPolicyButton = findViewById(R.id.Privacy_policy);
        developerContactButton = findViewById(R.id.developer_contact);
        //---footer end---


        pointTableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The point table row and the news footer button both open SeriesActivity.
                Intent pointTableIntent = new Intent(MenuActivity.this, SeriesActivity.class);
                startActivity(pointTableIntent);
                ActivityTransitions.animate(MenuActivity.this);
            }
        });


        cricketNewsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // MultipleActivity is told what to show by the "type" string: this row sends
                // "News" and the fixtures footer button sends "Fixtures".
                Intent newsIntent = new Intent(MenuActivity.this, MultipleActivity.class);
                newsIntent.putExtra("type", "News");
                startActivity(newsIntent);
                ActivityTransitions.animate(MenuActivity.this);
            }
        });


        developerContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alertBox = new AlertDialog.Builder(MenuActivity.this);
                // The content root is passed only so the inflated layout gets proper layout
                // params; attachToRoot is false because the dialog owns the view.
                ViewGroup viewGroup = findViewById(R.id.content);

                View dialogView = LayoutInflater.from(MenuActivity.this).inflate(R.layout.contect, viewGroup, false);
                alertBox.setView(dialogView);
                final AlertDialog alertDialog = alertBox.create();
                alertDialog.show();
                // The buttons are found in dialogView rather than in the activity, because they
                // belong to the inflated dialog layout.
                Button ok = dialogView.findViewById(R.id.ok);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The message is read when OK is clicked; an empty box only shows a toast
                        // and leaves the dialog open.
                        final String message = ((EditText) dialogView.findViewById(R.id.dev_sms)).getText().toString();
                        if (message.isEmpty()) {
                            Toast.makeText(MenuActivity.this, "Text box empty ", Toast.LENGTH_SHORT).show();
                        } else {
                            String subject = "T Sports app developer contact";
                            // Subject and body are Uri-encoded so spaces, ampersands or line
                            // breaks in the message cannot break the mailto query. ACTION_SENDTO
                            // with a mailto URI is handled only by email apps, and when none is
                            // installed the ActivityNotFoundException becomes a toast.
                            String mailUri = "mailto:developer@mail.example?cc=&subject=" + Uri.encode(subject) + "&body=" + Uri.encode(message); // link
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse(mailUri));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Error to open email app", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                });

                Button no = dialogView.findViewById(R.id.no);
                // Cancel closes the dialog without reading the message.
                no.setOnClickListener(new DismissDialogListener(alertDialog));

            }
        });


        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens the URL held in the Privacy string resource; the update row does the same
                // with App_Link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Privacy)));
                startActivity(intent);
            }
        });


        updateAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.App_Link)));
                startActivity(intent);


            }
        });


        referAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Shares plain text, a fixed line plus the App_Link resource, through a
                    // chooser titled "Share Friend"; any exception is logged under "refer" rather
                    // than ending the activity.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareBody = "T Sports Live Tv Cricket Score App Download link \n" + getString(R.string.App_Link);
                    String shareSub = "T Sports Live";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(shareIntent, "Share Friend"));

                } catch (Exception e) {
                    Log.d("refer", "" + e.getMessage());
                }

            }
        });


        womenRankingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent i = new Intent(MenuActivity.this, WomenRankingActivity.class);
                startActivity(i);
                ActivityTransitions.animate(MenuActivity.this);


            }
        });


        manRankingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent i = new Intent(MenuActivity.this, TopRankingSerise.class);
                // TopRankingSerise receives the int extra "type" set to 0 for this row.
                i.putExtra("type", 0);
                startActivity(i);
                ActivityTransitions.animate(MenuActivity.this);


            }
        });

        //----footer Listener setup started---

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home calls onBackPressed, so it behaves like the system back key for this
                // activity.
                onBackPressed();
            }
        });

        fixMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivity.this, MultipleActivity.class);
                i.putExtra("type", "Fixtures");
                startActivity(i);
                ActivityTransitions.animate(MenuActivity.this);

            }
        });

        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivity.this, MainActivity.class);
                // "livetab" makes MainActivity select its Live tab (index 1) on start; this menu
                // then finishes with a swipe-right transition and does not stay on the back stack.
                i.putExtra("livedata", "livetab");
                startActivity(i);
                overridePendingTransition(R.anim.animate_swipe_right_enter, R.anim.animate_swipe_right_exit);
                finish();
            }
        });

        newsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuActivity.this, SeriesActivity.class);
                startActivity(intent);
                ActivityTransitions.animate(MenuActivity.this);
            }
        });

        //----footer Listener setup end---
    }


}
