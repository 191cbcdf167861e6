// Stands in for EasyImage: opens a chooser of the gallery (ACTION_GET_CONTENT image/*) and the camera, and
// hands the picked image back as a File (a gallery pick is copied into the cache dir).
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class EasyImage {
    private static final int REQUEST_CODE = 7459;
    private static File cameraFile;
    private static int chooserType;

    public enum ImageSource {
        GALLERY, CAMERA
    }

    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        File dir = new File(activity.getFilesDir(), "easyimage");
        dir.mkdirs();
        cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        chooserType = type;
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", cameraFile);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(gallery, chooserTitle).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(chooser, REQUEST_CODE);
    }

    /** Ignores results that are not the chooser's; a result with a content Uri is a gallery pick, else a photo. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQUEST_CODE) return;
        Uri picked = data != null ? data.getData() : null;
        ImageSource source = picked != null ? ImageSource.GALLERY : ImageSource.CAMERA;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, chooserType);
            return;
        }
        try {
            File file = picked != null ? copyToCache(activity, picked) : cameraFile;
            if (file == null || !file.exists()) throw new IOException("no photo was taken");
            callbacks.onImagesPicked(Collections.singletonList(file), source, chooserType);
        } catch (IOException | SecurityException e) {
            callbacks.onImagePickerError(e, source, chooserType);
        }
    }

    private static File copyToCache(Activity activity, Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) out.write(buffer, 0, n);
        }
        return file;
    }
}
