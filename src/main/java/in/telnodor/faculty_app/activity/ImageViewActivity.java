/*
 * Shows one image in a zoomable view, either downloaded when the "url" extra starts with "http" or
 * decoded from a local file path otherwise. A progress dialog is shown at start and dismissed once
 * the image is shown or loading fails. An empty or missing url, a failed download, or an
 * undecodable file makes the activity close itself. A close button also finishes the activity.
 */
package in.telnodor.faculty_app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import lannezo.bravafen.com.R;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

public class ImageViewActivity extends AppCompatActivity {

    ImageView imageView;
    ZoomageView imageViewZoom;
    MyProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageview_activity);
        progressDialog = new MyProgressDialog(this);
        progressDialog.show();

        imageView = findViewById(R.id.imageView);
        imageViewZoom = findViewById(R.id.imageViewZoom);
        findViewById(R.id.cv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The value stays empty when no extras were passed, which leads to the early finish below.
        String url = "";

        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url", "");
        }


        // Strip quotes and brackets around the passed URL
        if (url != null) {
            // Removes every double quote and square bracket anywhere in the string; for example
            // ["img.png"] becomes img.png.
            url = url.replace("\"", "").replace("[", "").replace("]", "");
        }


        if (url == null || url.isEmpty()) {
            progressDialog.dismiss();
            finish();
            return;
        }

        // The prefix test also matches https; any other string, including a relative name, is
        // treated as a file path.
        if (url.startsWith("http")) {
            // Picasso loads asynchronously and calls back on the main thread, so the dialog stays
            // up until the download succeeds or fails.
            Picasso.with(this).load(url).into(imageViewZoom, new Callback() {
                @Override
                public void onSuccess() {
                    progressDialog.dismiss();
                }

                @Override
                public void onError() {
                    progressDialog.dismiss();
                    finish();
                }
            });
        } else {
            // decodeFile returns null when the file is missing or is not a decodable image, which
            // is handled by closing the activity.
            Bitmap bitmap = BitmapFactory.decodeFile(url);
            if (bitmap != null) {
                imageViewZoom.setImageBitmap(bitmap);
            } else {
                progressDialog.dismiss();
                finish();
            }
            try {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });

                    }
                };

                // Hides the dialog about half a second after a local image is set, rather than as
                // soon as it is decoded.
                imageViewZoom.postDelayed(r, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
