package com.telnero.madani.qafla.niyat.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.onItemClick;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import java.io.File;

public class ViewImage  extends AppCompatActivity {
   ImageView image,share;
   String url;
    ProgressBar progress;
    TextView header_txt;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.veiw_image);

        image=findViewById(R.id.image);
        share=findViewById(R.id.share);
        // The key "Url" matches the extra that GridImage_Adapter's share tap puts in. The value is
        // null when the extra is absent.
        url=getIntent().getStringExtra("Url");
        progress=findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);


        Toolbar toolbar=new Toolbar("GALLERY",this);
        toolbar.initializeView();

        downloadImage();
        share.setOnClickListener(v -> shareImage());
    }
    private String improveURL(String link) {
        return link.replace("http://", "https://");
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void downloadImage()
    {
        AsyncTask<Void,Void,Void> task=new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // The background thread does no loading itself. The Thumbnail call takes views, so
                // it is posted back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Thumbnail.getThumbnail(ViewImage.this, url, image, null, progress, new onItemClick() {
                            @Override
                            public void select(int pos, boolean issharable) {


                                // Whenever Thumbnail invokes this callback, the share flow runs
                                // and pos and issharable are ignored.
                                shareImage();
                            }
                        });
                    }
                });

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        };

        task.execute();
    }
    public void shareImage() {
        // A null path means the image is not stored locally yet. The user gets a toast and nothing
        // is shared, so tapping again later retries.
        String filePath= Thumbnail.getThumbnailPath(getApplicationContext(),url);
        if (filePath != null) {
            shareImage(filePath, "", true);
        } else {
            showToast("Please wait... downloading is in progress");
        }
    }


    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    private void shareImage(String filePathOrURL, String chooserTitle, boolean isFilePath) {
        Uri uri = null;
        // On API 24 and later, isFilePath is ignored and the path always goes through
        // FileProvider. The authority must match a provider declared in the manifest, and
        // getUriForFile throws IllegalArgumentException for a file outside that provider's
        // configured paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(filePathOrURL);
            uri = FileProvider.getUriForFile(getApplicationContext(), "com.telnero.madani.qafla.niyat.provider", file);
        } else {
            if (isFilePath)
                uri = Uri.parse("file://" + filePathOrURL);
            else
                uri = Uri.parse(filePathOrURL);
        }

        if (uri != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The shared image is accompanied by invite text whose store link is built from the
            // running package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Haven't installed the Madani Qafla/ App yet? Download the App now for your Android Phones https://play.google.com/store/apps/details?id=" + getPackageName());


            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }

    }




}
