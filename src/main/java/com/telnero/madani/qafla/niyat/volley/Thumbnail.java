/*
 * Turns media URLs into local file paths and caches image thumbnails on disk, with a few bitmap
 * helpers alongside. Each URL is cut down to its last path segment by getFilenameFromUrl, and that
 * segment names the audio, video or book file or the "thumb_" cache file. The getThumbnail
 * overloads show a cached thumbnail when the file exists; otherwise they call loadThumbnail, which
 * fetches through the shared Volley ImageLoader, and saveThumbnail writes the result back as PNG.
 * The overloads hand the progress bar and callback to loadThumbnail through the static fields, so
 * those fields must be set before loadThumbnail runs. The remaining methods render a view or text
 * to a bitmap, or insert an image into MediaStore.
 */
package com.telnero.madani.qafla.niyat.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.onItemClick;
import com.telnero.madani.qafla.niyat.utilities.Connectivity;
import com.telnero.madani.qafla.niyat.utilities.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Thumbnail {

    private static final String         LOG_TAG = Thumbnail.class.getSimpleName();

    /**
     * Progress bar and click callback from the latest six-argument getThumbnail call.
     * loadThumbnail keeps them for its own request, so a later call does not change them for a
     * request still pending. The four-argument call, which has neither, clears them.
     */
    static ProgressBar progressBar=null;
    public static onItemClick click=null;

    /**
     * Uses only the last path segment, so ".../files/song.mp3" maps to AUDIO_DATA_PATH +
     * "/song.mp3", and the audio directory is created as a side effect.
     */
    public static String getAudioPath(String url) {
        String filename = getFilenameFromUrl(url);
        return getAudioPathFileName(filename);
    }

    public static String getVideoPath(String url) {
        String filename = getFilenameFromUrl(url);
        return getVideoPathFileName(filename);
    }

    public static String getBookPath(String url) {
        String filename = getFilenameFromUrl(url);
        return getBookPathFileName(filename);
    }

    /**
     * mkdirs returns false both when the directory already exists and when it cannot be created;
     * the result is ignored, so callers get a path either way.
     */
    private static void createDir(String dirPath) {
        File dir = new File(dirPath);
        dir.mkdirs();
    }

    /**
     * The directory is created on every call before the path is returned, so the parent already
     * exists when the caller opens the file.
     */
    public static String getAudioPathFileName(String filename) {
        createDir(Constants.AUDIO_DATA_PATH);
        return Constants.AUDIO_DATA_PATH + "/" + filename;
    }

    public static String getVideoPathFileName(String filename) {
        createDir(Constants.VIDEO_DATA_PATH);
        return Constants.VIDEO_DATA_PATH + "/" + filename;
    }

    public static String getBookPathFileName(String filename) {
        createDir(Constants.BOOK_DATA_PATH);
        return Constants.BOOK_DATA_PATH + "/" + filename;
    }

    public static boolean getAudioFileAvailable(String url) {
        return getFileAvaialable(url, Constants.AUDIO_DATA_PATH);
    }

    public static boolean getVideoFileAvailable(String url) {
        return getFileAvaialable(url, Constants.VIDEO_DATA_PATH);
    }

    public static boolean getBookFileAvailable(String url) {
        return getFileAvaialable(url, Constants.BOOK_DATA_PATH);
    }

    /**
     * True only when the directory lists a name exactly equal to the URL's last segment. A missing
     * or empty directory gives false, and so does a failed listing: dir.list() returns null,
     * Arrays.asList rejects it, and the catch returns false. Only the name is checked, not the
     * file's size or content.
     */
    private static boolean getFileAvaialable(String url, String path) {
        String filename = getFilenameFromUrl(url);
        File dir = new File(path);
        if (dir.isDirectory()) {
            List<String> items;
            try {
                items = Arrays.asList(dir.list());
            } catch (Exception e) {
                return false;
            }
            if (items != null && !items.isEmpty())
                return items.contains(filename);
        }
        return false;
    }

    /**
     * Holds bare file names from the audio directory only, in File.list order, which is not
     * guaranteed to be sorted; a missing or empty directory yields an empty list.
     */
    public static ArrayList<String> getDownloadsList() {
        ArrayList<String> downloadsList = new ArrayList<>();

        File dir = new File(Constants.AUDIO_DATA_PATH);
        if (dir.isDirectory()) {
            String[] items = dir.list();
            if (items != null && items.length > 0)
                Collections.addAll(downloadsList, items);
        }

        return downloadsList;
    }

    /**
     * Looks for the same "thumb_" + segment name that the six-argument getThumbnail writes under
     * MEDIA_PATH_THUMBS. It returns the absolute path, or null when no such file exists yet;
     * context is not read.
     */
    public static String getThumbnailPath(Context context, String url){
        File path = new File(Constants.MEDIA_PATH_THUMBS);

        String filename = getFilenameFromUrl(url);
        String thumbnailFile = "thumb_" + filename;
        File file = new File(path, thumbnailFile);
        if (file.exists())
            return file.getAbsolutePath();
        return null;



    }

    /**
     * Shows the cached "thumb_" file from MEDIA_PATH_THUMBS when it exists, then hides progress and
     * calls listener with (0, false). Otherwise it downloads the image. idthm is not used in the
     * file name here.
     */
    public static void getThumbnail(final Context context, String url, final ImageView imageView,String idthm,ProgressBar progress,onItemClick listener) {

        // Set before any branch so that loadThumbnail, which reads these statics, sees this call's
        // progress bar and listener.
        progressBar = progress;
        click=listener;

        File path = new File(Constants.MEDIA_PATH_THUMBS);
        if (!path.isDirectory())
            path.mkdirs();

        String filename = getFilenameFromUrl(url);
        String thumbnailFile = "thumb_"  + filename;
        File file = new File(path, thumbnailFile);
        if (file.exists()) {
            FileInputStream filePathStream = null;
            try {
                filePathStream = new FileInputStream(file);
                Drawable thumbnail = Drawable.createFromStream(filePathStream, null);
                imageView.setImageDrawable(thumbnail);
                if (progress!=null)
                {
                    progressBar.setVisibility(View.GONE);

                }
                if (listener!=null)
                {
                    listener.select(0,false);
                }


            } catch (FileNotFoundException e) {
                // Reached when the file disappears between exists() and opening it; the download
                // then rewrites that same File.
                loadThumbnail(context, imageView, url, file);
            } finally {
                if (filePathStream != null) {
                    try {
                        filePathStream.close();
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "Thumbnail Load Stream Closure Exception", e);
                    }
                }
            }
        } else
            loadThumbnail(context, imageView, url, file);
    }

    public static void getThumbnail(final Context context, String url, final ImageView imageView, String idthm) {

        progressBar = null;
        click = null;
        // This overload caches in the app's external files directory under "mediathumbs", not
        // MEDIA_PATH_THUMBS, so getThumbnailPath does not find files written here.
        File path = new File(context.getExternalFilesDir(null), "mediathumbs");
        if (!path.isDirectory())
            path.mkdirs();

        String filename = getFilenameFromUrl(url);
        String thumbnailFile = null;
        // With an id, the name becomes "thumb_" + idthm + segment, so idthm "42" with
        // ".../cover.jpg" gives "thumb_42cover.jpg". The same URL can therefore be cached once per
        // id.
        if (idthm==null)
        {
            thumbnailFile = "thumb_"  + filename;
        }
        else  thumbnailFile = "thumb_" + idthm + filename;

        File file = new File(path, thumbnailFile);
        if (file.exists()) {
            FileInputStream filePathStream = null;
            try {
                filePathStream = new FileInputStream(file);
                Drawable thumbnail = Drawable.createFromStream(filePathStream, null);
                imageView.setImageDrawable(thumbnail);
            } catch (FileNotFoundException e) {
                loadThumbnail(context, imageView, url, file);
            } finally {
                if (filePathStream != null) {
                    try {
                        filePathStream.close();
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "Thumbnail Load Stream Closure Exception", e);
                    }
                }
            }
        } else
            loadThumbnail(context, imageView, url, file);
    }

    private static void loadThumbnail(final Context context, final ImageView imageView, String url, final File file) {
        // When the check reports no connection, nothing is requested and neither the view nor the
        // progress bar changes; the placeholder appears only on a Volley error.
        if(Connectivity.isInternetOn(context,false)){
            ImageLoader imageLoader = VolleySingleton.getInstance(context).getImageLoader();
            final ProgressBar progressBar = Thumbnail.progressBar;
            final onItemClick click = Thumbnail.click;
            if (progressBar!=null)
            {
                progressBar.setVisibility(View.VISIBLE);
            }


            imageLoader.get(url,
                    new ImageLoader.ImageListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            if (progressBar!=null)
                            {
                                progressBar.setVisibility(View.GONE);
                            }
                            // On an error the click callback is not invoked, so only a successful
                            // bitmap leads to select(0, false).
                            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder_image));
                        }

                        @Override
                        public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                            // When the image is not cached, Volley's ImageLoader first calls
                            // onResponse at once with isImmediate true and a null bitmap. The null
                            // check ignores that call, so the save and the callback run once, when
                            // the real bitmap arrives.
                            Bitmap thumbnail = imageContainer.getBitmap();
                            if (thumbnail != null) {
                                imageView.setImageBitmap(thumbnail);
                                // Writes to the File chosen by the calling getThumbnail, so the
                                // next call for the same name is a cache hit.
                                saveThumbnail(context, file, thumbnail);
                                if (progressBar!=null)
                                {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if (click!=null)
                                {
                                    click.select(0,false);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Writes PNG, where the quality value 100 has no effect because PNG is lossless, and
     * overwrites any earlier file. Write errors are printed and swallowed.
     */
    private static void saveThumbnail(Context context, File file, Bitmap thumbnail) {
        FileOutputStream fileOutStream = null;
        try {
            fileOutStream = new FileOutputStream(file);
            thumbnail.compress(Bitmap.CompressFormat.PNG,
                    100, fileOutStream);
        } catch(Exception e) {
            e.printStackTrace();
        }finally {
            if (fileOutStream != null) {
                try {
                    fileOutStream.close();
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Thumbnail Save Exception", e);
                }
            }
            // Runs in finally, so even a failed save empties the request queue's entire response
            // cache, including entries unrelated to this thumbnail.
            VolleySingleton.getInstance(context).getRequestQueue().getCache().clear();
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory. It returns false at
     * the first child that cannot be removed, leaving later siblings and the parent in place; a
     * path that does not exist also gives false.
     */
    public static boolean deleteDirs(String path) {
        File dir = new File(path);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirs(dir + "/" + children[i]);
                if (!success)
                    return false;
            }
        }
        return dir.delete();
    }


    public static String getFilenameFromUrl(@NonNull String url) {
        if (url == null)
            throw new NullPointerException("URL Connot be null");
        return url.substring(url.lastIndexOf('/') + 1, url.length());
    }

    public static String getFilenameWithoutExtension(@NonNull String filename) {
        if (filename == null)
            throw new NullPointerException("fileName Connot be null");
        // Uses the last dot, so "a.tar.gz" gives "a.tar" and ".nomedia" gives the empty string.
        int dotIndex = filename.lastIndexOf('.');
        // No extension to strip
        if (dotIndex < 0)
            return filename;
        return filename.substring(0, dotIndex);
    }

    public static String getImagePath(Context mContext,Bitmap inImage,String namePath) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The returned string is the content URI of the new MediaStore row, not a file system
        // path, or null if the insert fails.
        String path = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), inImage,namePath, null);
        return path;
    }

    /**
     * The view must already be measured and laid out; a zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    public static Bitmap drawText( String text,AppCompatActivity activity) {

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The 600 px fallback applies only when the reported width is 0; otherwise the bitmap is
        // 20 px narrower than the screen.
        int widthin = metrics.widthPixels;

        int width;
        if (widthin != 0)
            width = widthin - 20;
        else
            width = 600;


        TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(activity.getResources().getColor(R.color.textColorForImage));
        // Paint text size is in pixels and is not scaled for screen density.
        mTextPaint.setTextSize(35);
        mTextPaint.setFakeBoldText(true);

        // Lines wrap at width - 20, a further 20 px inside the bitmap, so a 1080 px screen gives a
        // 1060 px bitmap with lines wrapping at 1040 px. The layout height grows with the number
        // of wrapped lines and sets the bitmap height.
        StaticLayout mTextLayout = new StaticLayout(text, mTextPaint, width -20, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        // RGB_565 has no alpha channel, so the result is always opaque.
        Bitmap b = Bitmap.createBitmap(width, mTextLayout.getHeight()  , Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // Fills the whole bitmap white before the text is drawn, so the background is white rather
        // than the bitmap's initial pixels.
        c.drawPaint(paint);
        c.save();
        c.translate(0, 0);
        mTextLayout.draw(c);
        c.restore();
        return b;
    }
}
