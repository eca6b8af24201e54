/*
 * Gets an image without a screen of its own: onCreate reads the aspect-ratio extras and, on a
 * fresh start, launches the camera or a gallery app for a result. onActivityResult decodes what
 * comes back into a bitmap, saveCroppedImage crops, scales and writes it to the cache folder, and
 * the file Uri is returned under "path". Each failure along the way ends in RESULT_CANCELED and
 * finish. showImagePickerOptions and clearCache are static helpers for the calling screen, one to
 * ask which source to use and the other to delete the files written here.
 */
package com.talvevik.plus.views.fragments.post;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picks an image from the camera or the gallery, crops it to the requested aspect ratio, scales
 * it down, and returns it as a file Uri under "path". It has no screen of its own.
 * <p>
 * Extras: image_picker_option (0 camera, 1 gallery), lock_aspect_ratio, aspect_ratio_x,
 * aspect_ratio_Y.
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final String TAG = ImagePickerActivity.class.getSimpleName();
    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final String INTENT_ASPECT_RATIO_X = "aspect_ratio_x";
    public static final String INTENT_ASPECT_RATIO_Y = "aspect_ratio_Y";
    public static final String INTENT_LOCK_ASPECT_RATIO = "lock_aspect_ratio";

    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;

    private static final String CACHE_FOLDER = "camera";
    /**
     * Longest side of the saved image, which keeps uploads well under the post size limit.
     */
    private static final int MAX_SIDE = 1080;
    private static final int JPEG_QUALITY = 80;

    /**
     * These defaults, unlocked at 16 by 9, hold when the caller passes no extras.
     */
    private boolean lockAspectRatio = false;
    private int aspectRatioX = 16;
    private int aspectRatioY = 9;

    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without an intent the activity answers cancelled at once.
        if (intent == null) {
            Toast.makeText(getApplicationContext(), "Image picker option is missing", Toast.LENGTH_SHORT).show();
            setResultCancelled();
            return;
        }

        aspectRatioX = intent.getIntExtra(INTENT_ASPECT_RATIO_X, aspectRatioX);
        aspectRatioY = intent.getIntExtra(INTENT_ASPECT_RATIO_Y, aspectRatioY);
        lockAspectRatio = intent.getBooleanExtra(INTENT_LOCK_ASPECT_RATIO, false);

        // Only a fresh start opens the source; after recreation the result is still on its way.
        if (savedInstanceState != null) {
            return;
        }
        // Any value other than 0, including -1 when the extra is absent, opens the gallery.
        int requestCode = intent.getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1);
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            takeCameraImage();
        } else {
            chooseImageFromGallery();
        }
    }

    /**
     * Shows the camera/gallery choice. The listener decides what each choice starts.
     */
    public static void showImagePickerOptions(Activity activity, PickerOptionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Set image");
        String[] options = {"Take a picture", "Choose from gallery"};
        // which is the index into options, so 0 is the camera and 1 the gallery.
        builder.setItems(options, (dialog, which) -> {
            switch (which) {
                case 0:
                    listener.onTakeCameraSelected();
                    break;
                case 1:
                    listener.onChooseGallerySelected();
                    break;
            }
        });
        builder.create().show();
    }

    private void takeCameraImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app for the capture intent the picker cancels rather than waiting for a
        // result that cannot come.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } else {
            Toast.makeText(getApplicationContext(), "No camera app found", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    private void chooseImageFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // If no app handles the pick action, any app offering image content is asked instead; a
        // start that still fails is caught and cancels.
        if (pickPhoto.resolveActivity(getPackageManager()) == null) {
            pickPhoto = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        try {
            startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "No gallery app found", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A source that was cancelled or returned no data ends as cancelled.
        if (resultCode != RESULT_OK || data == null) {
            setResultCancelled();
            return;
        }
        Bitmap bitmap = null;
        try {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // Without an output Uri the camera hands back its picture in the "data" extra.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // This is the small bitmap the camera returns in place of a file, so camera
                    // images are saved at that size.
                    bitmap = (Bitmap) extras.get("data");
                }
            } else if (requestCode == REQUEST_GALLERY_IMAGE && data.getData() != null) {
                // try-with-resources closes the stream; content that is not an image decodes to
                // null.
                try (InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Reading the picked image failed: " + e.getMessage());
        }
        if (bitmap == null) {
            Toast.makeText(getApplicationContext(), "The image could not be read", Toast.LENGTH_SHORT).show();
            setResultCancelled();
            return;
        }
        // saveCroppedImage returns null when the folder or the file cannot be written.
        Uri uri = saveCroppedImage(bitmap);
        if (uri == null) {
            setResultCancelled();
        } else {
            setResultOk(uri);
        }
    }

    /**
     * Centre-crops to the aspect ratio when it is locked, scales down to MAX_SIDE and writes a JPEG
     * into the picker's cache folder.
     */
    private Uri saveCroppedImage(Bitmap source) {
        Bitmap result = source;
        // Example, 16:9 locked: a 4000x3000 picture gives cropHeight 4000*9/16 = 2250, which fits,
        // so a 4000x2250 area at offset (0, 375) is kept. A 1000x500 picture at 1:1 first gives
        // 1000, too tall, so it becomes 500x500 at (250, 0). Integer division rounds down.
        if (lockAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            int width = source.getWidth();
            int height = source.getHeight();
            int cropWidth = width;
            int cropHeight = width * aspectRatioY / aspectRatioX;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * aspectRatioX / aspectRatioY;
            }
            result = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        }
        // One factor for both sides keeps the proportions: the 4000x2250 crop gets min(0.27, 0.48)
        // = 0.27 and becomes 1080x608. Images within MAX_SIDE stay as they are.
        if (result.getWidth() > MAX_SIDE || result.getHeight() > MAX_SIDE) {
            float scale = Math.min((float) MAX_SIDE / result.getWidth(), (float) MAX_SIDE / result.getHeight());
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(result.getWidth() * scale)), Math.max(1, Math.round(result.getHeight() * scale)), true);
        }
        File folder = new File(getCacheDir(), CACHE_FOLDER);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e(TAG, "Cache folder could not be created");
            return null;
        }
        // Each file is named by the current time in milliseconds.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Log.e(TAG, "Writing the image failed: " + e.getMessage());
            return null;
        }
        // The file: Uri points into the app's own cache directory.
        return Uri.fromFile(file);
    }

    private void setResultOk(Uri imagePath) {
        Intent intent = new Intent();
        // The Uri goes in as a Parcelable extra under "path".
        intent.putExtra("path", imagePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setResultCancelled() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Deletes the images this picker wrote.
     */
    public static void clearCache(Activity activity) {
        File path = new File(activity.getCacheDir(), CACHE_FOLDER);
        File[] files = path.listFiles();
        // listFiles returns null when the folder does not exist, leaving nothing to delete; a file
        // that fails to delete is logged and the rest are still tried.
        if (files != null) {
            for (File child : files) {
                if (!child.delete()) {
                    Log.e(TAG, "Could not delete " + child.getName());
                }
            }
        }
    }
}
