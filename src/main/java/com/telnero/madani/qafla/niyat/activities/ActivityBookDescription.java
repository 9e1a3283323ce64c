/*
 * Shows one book passed in by the list screen and moves a single button through three stages:
 * Download, Cancel while the transfer runs, and Read once the PDF is on disk. onCreate reads the
 * Book extra and builds its PDF URL. The storage-permission check, or the permission result
 * callback, then wires the views, listeners and button stage. Starting a download stores the
 * download reference in preferences under the URL and adds a database row for the book; a failed
 * download or a cancel removes that row. Sharing the file needs that row and a finished file,
 * while sharing the link needs only the URL.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.OnDownloadComplete;
import com.telnero.madani.qafla.niyat.databases.BeanMappers;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.databases.beans.BookBean;
import com.telnero.madani.qafla.niyat.reusableviews.Dialogs;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.OnTaskComplete;
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.utilities.Connectivity;
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.utilities.MediaDownloadManager;
import com.telnero.madani.qafla.niyat.utilities.Preferences;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import java.io.File;

/**
 * Shows the details of a single book and lets the user download, read or share it.
 */

public class ActivityBookDescription extends BaseDownloadingActivity {

    private final String LOG_TAG = getClass().getSimpleName();
    /**
     * The Book representing this Bean.
     */
    Book bookBean;
    /**
     * PDF URL built once in onCreate. The download, link-share and Read actions all use it, and so
     * does the preference that holds the download reference.
     */
    String bookUrl;
    private TextView bookShare;
    private TextView bookLinkShare;
    /**
     * The TextView that acts as the Download/Cancel/Read button; setDownloadButtonImage sets its
     * stage.
     */
    private TextView downloadLayout;
    ImageView back_button_header,seach_button_header;

    public ActivityBookDescription() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_description);

        Toolbar toolbar= new Toolbar("Book Detail",this);
        toolbar.initializeView();

        if (!DatabaseAdapter.isDatabaseAvailable())
            DatabaseAdapter.init(this);

        // Precondition: the launching intent carries a Serializable Book under this key, as
        // ActivityBookList puts it.
        bookBean = (Book) getIntent().getExtras().getSerializable("book_description_argument");
        bookUrl = Constants.getPDFUrlForBook(bookBean.getBookId(),bookBean.getLanguage(), bookBean.getJild(), bookBean.getCreatedDate());

        back_button_header = (ImageView) findViewById(R.id.back_button_header);
        seach_button_header = (ImageView) findViewById(R.id.seach_button_header);

        back_button_header.setImageResource(R.drawable.back);

        back_button_header.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {onBackPressed();}
        });

        // INVISIBLE rather than GONE, so the header keeps its layout spacing.
        seach_button_header.setVisibility(View.INVISIBLE);
        // Views and listeners are set up only once storage permission is known to be granted,
        // either here or later in onRequestPermissionsResult.
        isStoragePermissionGranted();
    }

    /**
     * Returns whether WRITE_EXTERNAL_STORAGE is granted. On API 23 and later, when it is missing,
     * it asks for it and returns false, and setup continues in onRequestPermissionsResult. Every
     * call that finds the permission granted repeats the full setup, and the download click
     * handler calls this method first.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.d("HSN","Permission is granted");
                initializeView();
                initializeListeners();
                initializeDownloadButton();
                updateDownloadButtonView();
                return true;
            } else {

                Log.d("HSN","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
                Log.v("HSN","Permission is granted");
            initializeView();
            initializeListeners();
            initializeDownloadButton();
            updateDownloadButtonView();
                        return true;
            }
        }


       @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is inspected, since one permission was requested. A denial leaves
        // the screen without listeners and shows a toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("HSN","Permission: "+permissions[0]+ "was "+grantResults[0]);
           // resume tasks needing this permission ;
            initializeView();
            initializeListeners();
            initializeDownloadButton();
            updateDownloadButtonView();
        }else{
            Toast.makeText(getApplicationContext(),"Permission denied",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the button stage from the current state: Cancel (3) while a transfer runs, Download
     * (2) when no file exists, otherwise Read (1). In the Read case it also inserts the missing
     * database row, so a file already on disk becomes shareable through startPdfShare.
     */
    private void updateDownloadButtonView() {
        String bookUrl = Constants.getPDFUrlForBook(bookBean.getBookId(),bookBean.getLanguage(), bookBean.getJild(), bookBean.getCreatedDate());
        boolean isAvailable = Thumbnail.getBookFileAvailable(bookUrl);
        boolean isDownloading = isMediaDownloading(bookUrl);
        if (isDownloading)
            setDownloadButtonImage(downloadLayout,3);
        else if (!isAvailable)
            setDownloadButtonImage(downloadLayout,2);
        else {
            if (DatabaseAdapter.getBookBeanFromNo(bookBean.getBookId())==null)
            DatabaseAdapter.addBookData(BeanMappers.getBookBeanFromBook(bookBean,bookUrl));
            setDownloadButtonImage(downloadLayout,1);
        }
    }

    private void initializeView(){
        ImageView myImage = (ImageView) findViewById(R.id.ivThumbnail);
        // The cover URL comes from the same id, language and created date as the PDF URL, but
        // without the jild.
        Thumbnail.getThumbnail(this, Constants.getThumbnailUrlForBook(bookBean.getBookId(),bookBean.getLanguage(), bookBean.getCreatedDate()), myImage,null);
        TextView titleTV = (TextView) findViewById(R.id.tvTitle);
        titleTV.setText(bookBean.getTitleInNative());
        TextView typeTV = (TextView) findViewById(R.id.tvType);
        typeTV.setText("PDF");
        bookShare = (TextView) findViewById(R.id.tvShareBook);
        bookLinkShare = (TextView) findViewById(R.id.tvShareLink);
        downloadLayout = (TextView) findViewById(R.id.tvDownload);
    }

    private void initializeListeners() {
        bookShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPdfShare(bookBean.getBookId());
            }
        });

        bookLinkShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the PDF URL as text, so it works whether or not the file has been
                // downloaded.
                shareText(bookUrl,bookBean.getTitle());
            }
        });
    }

    private void initializeDownloadButton() {
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Permission is re-checked on every tap. When it is missing, the tap only triggers
                // the request.
                if(isStoragePermissionGranted()) {
                boolean isAvailable = Thumbnail.getBookFileAvailable(bookUrl);
                boolean isDownloading = isMediaDownloading(bookUrl);
                if (isDownloading) {
                    Dialogs.showMessageDeleteDialog(ActivityBookDescription.this, "Stop Download!", "The downloading of Book \n" + bookBean.getTitle() + "\n is in progress, do you want to stop it?",
                            new OnTaskComplete() {
                                @Override
                                public void onComplete() {
                                    cancelDownload(bookUrl);
                                    setDownloadButtonImage((TextView) v,2);
                                }
                            });
                } else if (!isAvailable) {
                    // Returns -1 when offline. The reference is stored under the URL either way,
                    // but the button switches to Cancel only for a real reference.
                    long fileReference = startDownload(bookUrl, (TextView) v, 2);
                    Preferences.setLongPreference(ActivityBookDescription.this, bookUrl, fileReference);
                    if (fileReference != -1)
                        setDownloadButtonImage((TextView) v, 3);
                }
                 else {
                    // The file is already on disk, so it goes to a PDF viewer.
                    openPdf(Thumbnail.getBookPath(bookUrl));
                }
                }
            }
        });
    }

    private boolean isDownloading() {
        long downloadingReference = Preferences.getLongPreference(this,bookUrl,-1L);
        return isMediaDownloading(downloadingReference);
    }

    @Override
    public int cancelDownload(String bookUrl) {
        DatabaseAdapter.deleteBookBeanFromNo(bookBean.getBookId());
        return super.cancelDownload(bookUrl);
    }

    /**
     * Starts the transfer only when online and returns the download reference, or -1 when offline.
     * The database row is added as soon as the transfer is queued. If the file is absent on
     * completion, the listener resets the button to Download, shows an error and deletes that row
     * again.
     */
    private long startDownload(String bookUrl, final TextView textView, final int type) {
        long startDownloadResult = -1;
        if (Connectivity.isInternetOn(this, true)) {
            startDownloadResult = super.startDownload(bookUrl,type);
            if (DatabaseAdapter.getBookBeanFromNo(bookBean.getBookId())==null)
              DatabaseAdapter.addBookData(BeanMappers.getBookBeanFromBook(bookBean,bookUrl));

            super.addOnDownloadCompleteListener(startDownloadResult, 2, new OnDownloadComplete() {
                @Override
                public void onDownloadComplete(int result) {
                    // Completion alone does not count as success; only the presence of the file on
                    // disk chooses between Read and the error path.
                    boolean isAvailable = Thumbnail.getBookFileAvailable(bookUrl);
                    if (isAvailable)
                        setDownloadButtonImage(textView, 1);
                    else
                        {
                            setDownloadButtonImage(textView, 2);
                            Dialogs.showMessageDialog_Download(ActivityBookDescription.this, "Error!", "Book Could not be downloaded");
                            DatabaseAdapter.deleteBookBeanFromNo(bookBean.getBookId());
                        }
                }
            });
        } else
            showToast("No Internet Available.");
        return startDownloadResult;
    }

    /**
     * Stage 1 shows Read, 2 shows Download and 3 shows Cancel, each with its icon above the text.
     * Any other value leaves the button unchanged.
     */
    private void setDownloadButtonImage(TextView downloadButton, int stage) {
        if (stage == 1)
        {
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.read_icon), null, null);
            downloadButton.setText("Read");
        }
        else if (stage == 2)
        {
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.downloadcrcl), null, null);
            downloadButton.setText("Download");
        }
        else if (stage == 3)
        {
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.cancel_img), null, null);
            downloadButton.setText("Cancel");
        }
    }

    /**
     * Refuses to share unless, in this order, the book has a database row, is not downloading, and
     * its file exists. These checks use the URL stored in the row, not the bookUrl field.
     */
    private void startPdfShare(int bookId) {

        // This local BookBean shadows the Book field of the same name.
        BookBean bookBean = DatabaseAdapter.getBookBeanFromNo(bookId);
        if (bookBean == null) {
            Dialogs.showMessageDialog_Download(this, "Error!", "Please download this Book first.");
            return;
        } else if (isMediaDownloading(bookBean.getPdfUrl())) {
            Dialogs.showMessageDialog_Download(this, "Error!", "Book is Downloading");
            return;
        } else if (!Thumbnail.getBookFileAvailable(bookBean.getPdfUrl())) {
            Dialogs.showMessageDialog_Download(this, "Error!", "Please download this Book first.");
            return;
        }

        String path = Thumbnail.getBookPath(bookBean.getPdfUrl());
        shareBook(path, bookBean.getName(), true);
    }

    public void shareBook(String filename, String title, boolean binary) {
        Intent share = new Intent(Intent.ACTION_SEND);
        File file = new File(filename);
        Uri fileUri = FileProvider.getUriForFile(
                getApplicationContext(),
                "com.telnero.madani.qafla.niyat.provider",
                file);

        // setType below clears this data URI, so receivers get the file from EXTRA_STREAM.
        share.setDataAndType(fileUri, "application/*");

        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        share.putExtra(Intent.EXTRA_TEXT, title);
        share.setType("application/*");
        // setFlags replaces any earlier flags, so the read grant has to be added after it.
        share.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, title));
    }

    public void shareText(String bookURL, String bookTitle) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, bookURL);
        share.setType("text/*");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, bookTitle));
    }
    /**
     * Opens the file in a viewer chosen by the system and does nothing if the file cannot be read.
     * From API 24 the content URI is sent with a read grant and no MIME type; before that it
     * carries application/pdf and CLEAR_TOP. If no app can handle it, a toast is shown.
     */
    private void openPdf(String path) {
        File file = new File(path);
        if(file.canRead()){
            Uri fileUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    "com.telnero.madani.qafla.niyat.provider",
                    file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setData(fileUri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setDataAndType(fileUri, "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No application found...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Maps a stored download reference to yes or no. A reference of -1 or below means no download
     * was recorded and gives false. Only pending, running and paused count as in progress; failed,
     * successful, empty and unknown statuses give false.
     */
    private boolean isMediaDownloading(long mediaReference) {
        boolean isDownloading = false;
        if (mediaReference > -1) {
            switch (MediaDownloadManager.checkStatus(mediaReference)) {
                case "status_pending":
                case "status_running":
                case "status_paused": {
                    isDownloading = true;
                    break;
                }
                case "status_failed":
                case "status_successful":
                case "status_empty":
                default: {
                    isDownloading = false;
                }
            }
        }
        return isDownloading;
    }

    private void showToast(String toastMessage) {
        Toast toast = Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download) {
            startActivity(new Intent(ActivityBookDescription.this, ActivityDownloads.class));
        } else if (item.getItemId() == R.id.media) {
            startActivity(new Intent(ActivityBookDescription.this, ActivityMediaList.class));
        } else if (item.getItemId() == R.id.radio) {
            startActivity(new Intent(ActivityBookDescription.this, ActivityMadaniRadio.class));
        } else if (item.getItemId() == R.id.book) {
            startActivity(new Intent(ActivityBookDescription.this, ActivityBookList.class));
        }
        // The screen closes after any menu selection, including items not matched above.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
