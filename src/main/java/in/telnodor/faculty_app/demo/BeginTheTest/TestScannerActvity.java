/*
 * Shows a horizontal strip of ten question numbers and lets the user photograph an answer sheet
 * with the system camera, then shows the captured file, decoded at reduced size, in the image
 * view. The camera writes to a fixed file whose Uri is kept in imageToUploadUri, and
 * onActivityResult reads that Uri back when the CAMERA_PHOTO request returns. onActivityResult
 * also handles a capture screen's result (100), which is rotated by its Exif orientation and
 * saved, and a crop result (4321). Both of those save a 480x640 copy when the size check reports
 * more than 4 whole megabytes. A number chosen through onDeckSelected is re-highlighted in the
 * strip adapter.
 */
package in.telnodor.faculty_app.demo.BeginTheTest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.LinePageIndicator;

import lannezo.bravafen.com.R;
import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.HighlightQuesAdapter;
import in.telnodor.faculty_app.adapter.TestScannerPagerAdapter;
import in.telnodor.faculty_app.interfaces.ParentRequestInterface;
import in.telnodor.faculty_app.interfaces.UnitSelectionListner;
import in.telnodor.faculty_app.model.subjecttreeResponse.IsParentOfItem;
import in.telnodor.faculty_app.utils.StorageUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;
import in.telnodor.faculty_app.utils.ui.CustomViewPager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class TestScannerActvity extends BaseActivity implements ParentRequestInterface, UnitSelectionListner, View.OnClickListener {

    private static final String TAG = TestScannerActvity.class.getSimpleName();
    /**
     * Request code for the capture started in captureCameraImage and matched in onActivityResult.
     */
    private static final int CAMERA_PHOTO = 111;
    private UnitSelectionListner listner;
    private Context context;
    private TestScannerPagerAdapter fragmentSPagerAdapter;
    private CustomViewPager viewPager;
    private LinePageIndicator indicator;
    /**
     * Question labels shared by the number strip adapter and the pager adapter, filled in
     * onCreate.
     */
    ArrayList<String> items = new ArrayList<>();
    private HighlightQuesAdapter highlightQuesAdapter;
    private RecyclerView rcvQNos;
    private TextView txtNumber, tv_upload;
    private ImageView imageView;
    /**
     * Index of the selected pager page, updated by the indicator's onPageSelected.
     */
    private int Pos = 0;
    Uri imageURI;
    /**
     * imageHash holds the path returned by StorageUtils.saveBitmap after a crop, and imageName
     * holds the file name taken from imageURI.
     */
    String imageHash = null;
    String imageName = null;

    private Uri fileUri;

    /**
     * File Uri the camera writes into, set in captureCameraImage before the camera starts and read
     * back when the CAMERA_PHOTO result arrives.
     */
    private Uri imageToUploadUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_scanner);
        context = this;
        txtNumber = findViewById(R.id.tv_number);
        rcvQNos = findViewById(R.id.rcvQNos);
        tv_upload = findViewById(R.id.tv_upload);
        imageView = findViewById(R.id.image);


        // Adds ten entries, "0" to "9". The pager label and indicator take their count from
        // items.size().
        for (int i = 0; i < 10; i++) {
            items.add(String.valueOf(i));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rcvQNos.setLayoutManager(linearLayoutManager);
        // The adapter gets this activity as its listener, alongside the shared items list.
        highlightQuesAdapter = new HighlightQuesAdapter(context, items, this);
        rcvQNos.setAdapter(highlightQuesAdapter);
        rcvQNos.setVisibility(View.VISIBLE);

        // The upload label starts the camera capture through onClick.
        tv_upload.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    /**
     * Binds the pager and its line indicator to items and keeps the "n of total" label in step, so
     * page 0 of ten items shows "1 of 10".
     */
    private void setIndicator() {
        viewPager = findViewById(R.id.pager);
        indicator = findViewById(R.id.pager_indicator);
        txtNumber.setText("1 of " + items.size());
        fragmentSPagerAdapter = new TestScannerPagerAdapter(this, getSupportFragmentManager(), items, viewPager);
        viewPager.setAdapter(fragmentSPagerAdapter);

        indicator.setViewPager(viewPager);
        indicator.setStrokeWidth(20);
        indicator.setLineWidth(40);
        indicator.setUnselectedColor(getResources().getColor(R.color.dark_gray));
        indicator.setSelectedColor(getResources().getColor(R.color.colorPrimaryDark));
        // Page events are received through the indicator, which was bound to the pager just above.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d("OSKDSDDSD", "onPageSelected: 1 " + position);
                Pos = position;
                txtNumber.setText(position + 1 + " of " + items.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Also updates while dragging, using the index of the page at the left edge, so
                // the label can change before a page is selected.
                txtNumber.setText(position + 1 + " of " + items.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    public void setViewPager(boolean status) {
        setViewPagerStatus(status);
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller even when the user only backs out.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClassWiseDeckSelected(Object object) {
    }

    @Override
    public void setViewPagerStatus(Boolean value) {
        // Requires setIndicator to have run, because viewPager is only assigned there.
        viewPager.setPagingEnabled(value);
    }

    @Override
    public void onUnitSelected(IsParentOfItem object) {

    }

    @Override
    public void onDeckSelected(Object object) {
        // The selection arrives as an Object holding a question index; its string form must parse
        // as an int, such as 3 or "3", or NumberFormatException is thrown.
        int post = Integer.parseInt(String.valueOf(object));
        highlightQuesAdapter.refreshData(post);
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onUnitIDSelected(int id) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_upload:
                captureCameraImage();
                break;
            default:
                break;
        }
    }

    /**
     * Sends imageURI to an activity handling com.android.camera.action.CROP, asking for a 500x500
     * JPEG returned in the result data under request 4321. Any exception while starting it, such
     * as no activity for the action, is swallowed.
     */
    public void cropImage() {

        Log.d("gfdrgf", "cropImage: started");
        String rootPath = getExternalFilesDir("FacultyApp") + "/uploads";
        File myDir = new File(rootPath);
        Uri picUri = Uri.parse("root");

        try {
            Intent intent = new Intent("com.android.camera.action.CROP");

            intent.setDataAndType(imageURI, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("outputX", 500);
            intent.putExtra("outputY", 500);
            intent.putExtra("aspectX", 4);
            intent.putExtra("aspectY", 4);
            intent.putExtra("scaleUpIfNeeded", true);
            intent.putExtra("return-data", true);
            Log.d("jnjk", "cropImage: done");

            intent.putExtra("name", picUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

            startActivityForResult(intent, 4321);


        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("sdsdasdsdasd", "onActivityResult: requestCode " + requestCode + " resultCode " + resultCode);

        Uri uri = null;
        File file = null;

        // Code 100 carries "filePath" and "CameraFocus" extras from a capture screen. CAMERA_PHOTO comes
        // from captureCameraImage, and 4321 is the crop result.
        switch (requestCode) {
            case 100:
                if (data != null) {
                    try {
                        // filePath names the image on disk; it is decoded and its Exif is read
                        // from there, while uri from getData is used only for the resize further
                        // down.
                        String filePath = data.getStringExtra("filePath");


                        uri = data.getData();
                        Log.d(TAG, "onActivityResult: 43211 uri = " + filePath);
                        Log.d(TAG, "onActivityResult: 100 " + (imageURI));

                        // Rotate the image according to its Exif orientation

                        Bitmap bMap = null;
                        String CameraFocus = data.getStringExtra("CameraFocus");
                        String Exif_ORIENTATION_STATUS = "Orientation";
                        try {
                            bMap = BitmapFactory.decodeFile(filePath);
                            ExifInterface exif = new ExifInterface(filePath);
                            String orientString = exif.getAttribute(Exif_ORIENTATION_STATUS);
                            Matrix matrix = new Matrix();
                            // If the Orientation tag is missing, parseInt throws and the catch
                            // below skips both rotation and saving.
                            int orientation = Integer.parseInt(orientString);

                            switch (orientation) {
                                case ExifInterface.ORIENTATION_NORMAL:
                                    Log.v("ERERER", "Exif orientation:  0 " + 0);
                                    bMap = dataUtils.rotateImage(bMap, 0);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    bMap = dataUtils.rotateImage(bMap, 180);
                                    break;
                                // For 90 the angle depends on CameraFocus and API level: on M and
                                // above "0" gives 90 and "1" gives -90; below M, or for any other
                                // value, rotation stays 0.
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    int rotation = 0;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        if (CameraFocus.equals("0")) {
                                            rotation = 90;

                                        } else if (CameraFocus.equals("1")) {
                                            rotation = -90;
                                        }
                                    }
                                    bMap = dataUtils.rotateImage(bMap, rotation);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    bMap = dataUtils.rotateImage(bMap, 270);
                                    break;

                                default:
                                    break;
                            }


                            file = dataUtils.savebitmap(context, bMap);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                        // Size in whole megabytes by truncating division: 6,291,456 bytes / 1024 /
                        // 1024 = 6, above 4, so it is resized; 5,000,000 bytes gives 4 and is
                        // kept.
                        long length = file.length();
                        long divisor = 1024;
                        long sizeMb = length / divisor;
                        sizeMb = sizeMb / divisor;
                        int size = (int) sizeMb;


                        if (size > 4) {
                            // Decodes again from the result Uri, not from the rotated bitmap, and
                            // stretches to 480x640 whatever the original aspect ratio.
                            Bitmap resized = getResizedBitmap(decodeUriToBitmap(uri), 480, 640);

                            file = dataUtils.savebitmap(context, resized);

                            long len = file.length();

                            long resizedDivisor = 1024;
                            len = len / resizedDivisor;
                            len = len / resizedDivisor;
                        }

                        showProgressDialog();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                break;
            case CAMERA_PHOTO:
                Log.d("sdsdasdsdasd", "onActivityResult: 1 ");
                // On cancel nothing is shown or reported.
                if (resultCode == RESULT_OK) {
                    Log.d("sdsdasdsdasd", "onActivityResult: 2 ");
                    if (imageToUploadUri != null) {
                        Log.d("sdsdasdsdasd", "onActivityResult: 3 ");
                        // Tells content observers that the file behind this Uri has changed.
                        getContentResolver().notifyChange(imageToUploadUri, null);
                        // getBitmap subsamples and scales the file to about 1.2 million pixels
                        // before it is displayed.
                        Bitmap reducedSizeBitmap = getBitmap(imageToUploadUri.getPath());
                        if (reducedSizeBitmap != null) {
                            imageView.setImageBitmap(reducedSizeBitmap);

                        } else {
                            Toast.makeText(this, "Error while capturing Image", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, "Error while capturing Image", Toast.LENGTH_LONG).show();
                    }
                }

                break;

            case 4321:

                if (data != null) {
                    try {
                        Uri resultUri = data.getData();
                        Bitmap bitmap = decodeUriToBitmap(resultUri);

                        // Saves the cropped bitmap through StorageUtils; a non-empty returned path
                        // marks success and records the path and source file name.
                        String bitPath = new StorageUtils(this).saveBitmap(context, bitmap);
                        if (!dataUtils.isEmpty(bitPath)) {
                            imageName = dataUtils.getFileName(context, imageURI);
                            imageHash = bitPath;

                        }

                        // The size check reads the file behind imageURI, the image given to the
                        // crop, not the cropped output.
                        file = new File(imageURI.getPath());  //create path from uri
                        long length = file.length();

                        long l = 1024;
                        length = length / l;
                        length = length / l;
                        Log.d("LKK", "onActivityResult: size" + String.valueOf(length));
                        if ((int) length > 4) {
                            Bitmap resized = getResizedBitmap(decodeUriToBitmap(resultUri), 480, 640);
                            file = dataUtils.savebitmap(TestScannerActvity.this, resized);

                            long len = file.length();

                            long resizedDivisor = 1024;
                            len = len / resizedDivisor;

                            len = len / resizedDivisor;
                        }

                        showProgressDialog();

                    } catch (Exception e) {
                        e.printStackTrace();

                        return;
                    }
                }

                break;
        }
    }

    /**
     * Scales each axis on its own to the target size, so aspect ratio is not kept: 960x1280 to
     * 480x640 gives factors 0.5 and 0.5, while 1000x1000 gives 0.48 and 0.64.
     */
    public Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, width, height, matrix, false);

        return resizedBitmap;
    }

    // Decode the image behind a Uri into a Bitmap

    public Bitmap decodeUriToBitmap(Uri sendUri) {
        // Returns null when the stream cannot be opened or the data is not a decodable image;
        // exceptions are printed, not rethrown.
        Bitmap bitmap = null;
        try {
            InputStream image_stream;
            try {
                image_stream = getContentResolver().openInputStream(sendUri);
                bitmap = BitmapFactory.decodeStream(image_stream);
                if (image_stream != null) {
                    image_stream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return bitmap;
    }

    /***********
     * capture Image
     ************/
    private void captureCameraImage() {
        // Asks the system camera to write the photo to POST_IMAGE.jpg in the directory from
        // CommonUtils.getExternalStorage, so each capture replaces the last. The Uri is stored
        // before starting because the result branch finds the file through it, not through the
        // returned intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File f = new File(CommonUtils.getExternalStorage(context), "POST_IMAGE.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(f));
        imageToUploadUri = Uri.fromFile(f);
        startActivityForResult(intent, CAMERA_PHOTO);
    }


    /**
     * Decodes in two passes to limit memory: first only the bounds, then the pixels at a reduced
     * sample size.
     */
    private Bitmap getBitmap(String path) {

        Uri uri = Uri.fromFile(new File(path));

        InputStream in;
        try {

            final int IMAGE_MAX_SIZE = 1200000; // 1.2MP
            in = getContentResolver().openInputStream(uri);

            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels; the
            // stream is then reopened because the first pass has consumed it.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            in.close();


            // Finds the smallest integer scale whose square brings the pixel count to at most
            // 1.2M: a 4000x3000 photo (12M pixels) needs scale 4 (750k), since scale 3 leaves
            // about 1.33M.
            int scale = 1;
            while ((o.outWidth * o.outHeight) * (1 / Math.pow(scale, 2)) >
                    IMAGE_MAX_SIZE) {
                scale++;
            }
            Log.d("", "scale = " + scale + ", orig-width: " + o.outWidth + ", orig-height: " + o.outHeight);

            Bitmap b = null;
            in = getContentResolver().openInputStream(uri);
            if (scale > 1) {
                // Steps back one scale so the subsampled decode stays larger than the cap and the
                // exact resize below only shrinks it.
                scale--;
                // scale to max possible inSampleSize that still yields an image
                // larger than target
                o = new BitmapFactory.Options();
                o.inSampleSize = scale;
                b = BitmapFactory.decodeStream(in, null, o);

                // resize to desired dimensions
                int height = b.getHeight();
                int width = b.getWidth();
                Log.d("", "1th scale operation dimenions - width: " + width + ", height: " + height);

                // Solves width*height = 1.2M at the same aspect ratio: for 2000x1500 (ratio
                // 1.333), y = sqrt(900000) ≈ 949 and x ≈ 1265.
                double y = Math.sqrt(IMAGE_MAX_SIZE
                        / (((double) width) / height));
                double x = (y / height) * width;

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, (int) x,
                        (int) y, true);
                // Frees the intermediate bitmap's pixels now that the scaled copy has replaced it.
                b.recycle();
                b = scaledBitmap;

                System.gc();
            } else {
                // At scale 1 the image is already within the cap and is decoded as it is.
                b = BitmapFactory.decodeStream(in);
            }
            in.close();

            Log.d("", "bitmap size - width: " + b.getWidth() + ", height: " +
                    b.getHeight());
            return b;
        } catch (IOException e) {
            Log.e("", e.getMessage(), e);
            return null;
        }
    }

}
