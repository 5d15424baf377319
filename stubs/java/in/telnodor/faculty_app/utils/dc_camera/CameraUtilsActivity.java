// Stand-in for the in-app camera: no camera hardware here, the shutter saves a plain frame.
package in.telnodor.faculty_app.utils.dc_camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

import lannezo.bravafen.com.databinding.FragmentDccamera2BasicBinding;

/**
 * Camera screen started for a result. The shutter saves a JPEG (EXIF orientation normal) and
 * returns RESULT_OK with "filePath", "CameraFocus" ("0" back camera, "1" front) and the file as
 * data. Leaving with back returns RESULT_CANCELED and no data.
 */
public class CameraUtilsActivity extends AppCompatActivity {

    private FragmentDccamera2BasicBinding binding;
    private String cameraFocus = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentDccamera2BasicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.cameraRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraFocus = "0".equals(cameraFocus) ? "1" : "0";
            }
        });
        binding.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    private void takePicture() {
        try {
            File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            exif.saveAttributes();

            Intent result = new Intent();
            result.setData(Uri.fromFile(file));
            result.putExtra("filePath", file.getAbsolutePath());
            result.putExtra("CameraFocus", cameraFocus);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
