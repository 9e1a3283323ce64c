/*
 * Shows one audio or video item passed in the launching intent, lets the user play it, download,
 * delete or cancel its download, share the file or its link, and lists related items fetched from
 * the server in a horizontal list. Download state is read from three places: the file on disk
 * through Thumbnail, the base activity's isMediaDownloading, and the audio and video flags on the
 * MediaBean record in DatabaseAdapter. initializeView, initializeListeners,
 * initializeDownloadButton and resetView run in that order on creation and again when a related
 * item is tapped. That tap swaps the shown item in place. The listeners read flagAudio and
 * mediaUrl only at click time, and resetView sets both.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.RelatedAdapter;
import com.telnero.madani.qafla.niyat.callback.OnDownloadComplete;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.databases.BeanMappers;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.databases.beans.MediaBean;
import com.telnero.madani.qafla.niyat.reusableviews.Dialogs;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.ChangeImageIcon;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.OnTaskComplete;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.utilities.Connectivity;
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.utilities.JSON;
import com.telnero.madani.qafla.niyat.utilities.NotificationService;
import com.telnero.madani.qafla.niyat.utilities.Requests;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;
import com.telnero.madani.qafla.niyat.view.CustomSwitch;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a single media item, built on the playback and download helpers of BaseAudioActivity.
 */
public class ActivityMediaDescription extends BaseAudioActivity {
    private final String LOG_TAG = getClass().getSimpleName();


     RecyclerView related_list;
     ImageView header_name;
    TextView header_text;
     ImageView back_button_header;
     ImageView seach_button_header;

    TextView filesize;
    ImageView playapuseimg;
     List<Media> tempmedia;
    String search;
    Media media;
    List<Media> medialist;
    /**
     * True only when the item's file type is exactly "audio". It selects the audio or video URL,
     * path and availability check, and the download type code, 1 for audio and 0 for video.
     */
    private boolean flagAudio;
    private Media mediaBean;
    /**
     * URL of the shown item for the current type, set in resetView. It is the key for file checks,
     * download state and cancel, and the completion callback compares against it.
     */
    private String mediaUrl;
    private CustomSwitch fileTypeSelector;
    private ImageView videoThumbPlay;
    private TextView videoShare;
    private TextView videoLinkShare;
    private TextView downloadLayout;
    private RelativeLayout audioLayout;
    /**
     * Index of the item being shown, taken from the "POSITION" extra and then from the last
     * related item tapped.
     */
    public int position;
    public boolean type;

    /**
     * Related items gathered across pages. It backs the adapter and is cleared whenever a new item
     * is shown.
     */
    private List<Media> mediaList;
    private String lang;
    /**
     * Index of the next page to request. It is post-incremented when the URL is built, so it reads
     * 1 while the first page's response is handled.
     */
    private int page;
    private final static int PAGE_SIZE = 20;
    /**
     * Static, so it is shared by every instance of this screen. It is true from request start
     * until the list is rebuilt.
     */
    private static boolean listLoaderStarted=false;
    private static ImageButton ibPlayPause;

    RelatedAdapter adapter;
    /**
     * Holds the single category id from the intent, which is 0 when the extra is absent, and is
     * passed to the related-media request.
     */
    List<Integer> selectedCategoriesList = new ArrayList<>();
    Button video_btn;
    Button audio_btn;
    ProgressBar progressBar;
    ImageView thumbnailImageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_description);
        // Initialise the database only once, since every download and share path looks records up
        // through DatabaseAdapter.
        if (!DatabaseAdapter.isDatabaseAvailable())
            DatabaseAdapter.init(this);

       tempmedia = Media.getInstance().getallResourceModel();

        if (medialist == null) {
            medialist = new ArrayList<>();
        }
        mediaList = new ArrayList<>();


        // The launching intent must carry the Media under this key; there is no fallback, and
        // getCategory below dereferences it.
        mediaBean = (Media) getIntent().getExtras().getSerializable("media_description_argument");

            position = getIntent().getIntExtra("POSITION",0);

        Integer id = getIntent().getIntExtra("id",0);
        selectedCategoriesList.add(id);
        lang = SharedPreferencesFunctions.getApplicationLanguage(this);

        back_button_header = findViewById(R.id.back_button_header);
        seach_button_header = findViewById(R.id.seach_button_header);
       back_button_header.setImageResource(R.drawable.back);
        header_text = findViewById(R.id.header_text);
        header_name = findViewById(R.id.header_name);
        header_name.setVisibility(View.GONE);
        header_text.setText(mediaBean.getCategory());


        // With no category id the search button is hidden but keeps its space in the header,
        // because INVISIBLE is used rather than GONE.
        if (id==0){

            seach_button_header.setVisibility(View.INVISIBLE);
        }

        back_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivityMediaDescription.this.onBackPressed();
            }
        });

        seach_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),SearchMenu.class);
                startActivity(i);
            }
        });


        // The order matters: the listeners are attached to views found in initializeView, and
        // resetView runs last to set flagAudio and mediaUrl, which updateDownloadButtonView needs
        // before it can choose a label.
        initializeView();
        initializeListeners();
        initializeDownloadButton();
        resetView(false);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh the button so that downloads or deletions made while this screen was in the
        // background are reflected.
        updateDownloadButtonView();
    }

    /**
     * Applies the current mediaBean: it picks the type and URL, shows the play overlay, stops
     * playback and sets the download button. The 360-degree Y flip over one second only runs when
     * animate is true, and both calls in this class pass false.
     */
    private void resetView(boolean animate) {
        if (animate) {
            ObjectAnimator flip = ObjectAnimator.ofFloat(findViewById(R.id.mediaMainLayout), "rotationY",
                    0f, 360f);
            flip.setDuration(1000); // duration 1 second
            flip.start();
        }

        // Determine media type: Audio or Video
        flagAudio = "audio".equals(mediaBean.getFileType());
        // Any other file type, including null, is treated as video, since the equals call is made
        // on the literal.
        if (flagAudio)
            mediaUrl = mediaBean.getAudioUrl();
        else
            mediaUrl = mediaBean.getUrl();

        // playAudio hides this overlay, so it is shown again for the new item.
        videoThumbPlay.setVisibility(View.VISIBLE);

        try {
            // Stop playback of the previous item. Any exception is ignored, so the reset still
            // reaches the button update.
            stop();
        } catch (Exception e) {
            // Nothing
        }

        updateDownloadButtonView();
    }

    /**
     * Maps state to a button stage. A running download wins (3, Cancel), then a missing file (2,
     * Download), then a present file (1, Delete). For example, a present file with a download
     * still running shows Cancel.
     */
    private void updateDownloadButtonView() {
        boolean available;
        if (flagAudio)
            available = Thumbnail.getAudioFileAvailable(mediaUrl);
        else
            available = Thumbnail.getVideoFileAvailable(mediaUrl);

        boolean downloading = isMediaDownloading(mediaUrl);

        if (downloading)
            setDownloadButtonImage(downloadLayout, 3);
        else if (!available)
            setDownloadButtonImage(downloadLayout, 2);
        else
            setDownloadButtonImage(downloadLayout, 1);
    }

    /**
     * Runs on creation and again for each related tap. Besides loading the thumbnail and title, it
     * resets paging to page 0 and clears the related list before fetching, so the list always
     * belongs to the item now shown.
     */
    @SuppressLint("WrongViewCast")
    private void initializeView() {

        thumbnailImageView = findViewById(R.id.ivThumbnail);
        Thumbnail.getThumbnail(this, mediaBean.getThumbnailUrl(), thumbnailImageView, null);

        TextView title = findViewById(R.id.tvTitle);
        title.setText(mediaBean.getTitle());

        related_list = findViewById(R.id.related_list);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        related_list.setLayoutManager(horizontalLayoutManagaer);

        filesize = findViewById(R.id.tvFileSize);

        playapuseimg = findViewById(R.id.ibPlayPause);
        videoThumbPlay = findViewById(R.id.videoThumbPlay);

        videoShare = findViewById(R.id.tvShareVideo);
        videoLinkShare = findViewById(R.id.tvShareLink);
        downloadLayout = findViewById(R.id.tvDownload);
        type = true;

        page = 0;
        mediaList.clear();
        createMediaRequest();


    }

    /**
     * Binds the play and share actions. The click handlers read flagAudio, mediaUrl and mediaBean
     * when clicked, so they follow whichever item resetView last applied.
     */
    private void initializeListeners() {

        videoThumbPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the local-file checks in playAudio and playVideo,
                // so with no network even a downloaded file is not played from here.
                if(Connectivity.isInternetOn(getApplicationContext(),true)) {
                    try {
                        // Stop the notification service's player first so that its audio does not
                        // overlap the item about to start.
                        if (NotificationService.player != null && NotificationService.player.isPlaying())
                            NotificationService.player.stop();
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "", ex);
                    }

                    if (flagAudio)
                        playAudio();
                    else
                        playVideo();
                }else {
                    showToast("No Internet Available.");
                }
            }
        });

        videoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled to block repeated taps. startMediaShare re-enables it on each early
                // return, or 300 ms after opening the chooser.
                videoShare.setEnabled(false);
                startMediaShare(mediaBean.getId());
            }
        });
        videoLinkShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the remote URL as text, not the file, so no download is needed; shareText
                // re-enables this button after 300 ms.
                videoLinkShare.setEnabled(false);
                shareText(mediaUrl, mediaBean.getTitle());
            }
        });
    }

    /**
     * Hides the overlay, switches the icon to pause and installs a toggle on the play/pause
     * button. It then starts playback on a worker thread, using the local file when it exists and
     * the remote URL otherwise.
     */
    private void playAudio() {
        // Playback is refused while this URL is still downloading.
        if (isMediaDownloading(mediaUrl)) {
            Dialogs.showMessageDialog_Download(this, "Info!", "Media Download in progress.");
            return;
        }

        // Dismissed by the worker thread once the base playAudio call returns.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "Loading", "Please Wait!");

        videoThumbPlay.setVisibility(View.GONE);

        playapuseimg.setImageResource(R.drawable.pause_btn);
        findViewById(R.id.ibPlayPause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The icon is set from isPlaying both right after playPause and in its completion
                // callback. The ChangeImageIcon callback forces the play icon.
                playPause(mediaUrl, new OnTaskComplete() {
                    @Override
                    public void onComplete() {
                        if (isPlaying()) {
                            ((ImageButton) v).setImageResource(R.drawable.pause_btn);
                        } else {
                            ((ImageButton) v).setImageResource(R.drawable.play_btn);
                        }
                    }
                }, new ChangeImageIcon() {
                    @Override
                    public void cahngeImage() {
                        playapuseimg.setImageResource(R.drawable.play_btn);
                    }
                });

                if (isPlaying()) {
                    ((ImageButton) v).setImageResource(R.drawable.pause_btn);
                } else {
                    ((ImageButton) v).setImageResource(R.drawable.play_btn);
                }
            }
        });

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean available = Thumbnail.getAudioFileAvailable(mediaUrl);
                Uri audioUri;
                // A downloaded file is played from its path on disk; otherwise the URL is
                // streamed.
                if (available)
                    audioUri = Uri.fromFile(new File(Thumbnail.getAudioPath(mediaUrl)));
                else
                    audioUri = Uri.parse(mediaUrl);

                playAudio(audioUri, new OnTaskComplete() {
                    @Override
                    public void onComplete() {
                        videoThumbPlay.setVisibility(View.VISIBLE);
                    }
                }, new ChangeImageIcon() {
                    @Override
                    public void cahngeImage() {
                        playapuseimg.setImageResource(R.drawable.play_btn);
                    }
                });

                progressDialog.dismiss();
            }
        });

        t.start();
    }

    /**
     * Hands the video to an external player instead of playing it here. A local file goes through
     * FileProvider as a content URI with a read grant, and a remote item is sent as its URL typed
     * video/mp4.
     */
    private void playVideo() {
        if (isMediaDownloading(mediaUrl)) {
            Dialogs.showMessageDialog_Download(this, "Info!", "Media Download in progress.");
            return;
        }

        Intent intent;
        boolean available = Thumbnail.getVideoFileAvailable(mediaUrl);

        if (available) {
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                File file = new File(Thumbnail.getVideoPath(mediaUrl));
                // The authority string must match the FileProvider declared for this app, or
                // getUriForFile throws.
                Uri fileUri = FileProvider.getUriForFile(
                        getApplicationContext(),
                        "com.telnero.madani.qafla.niyat",
                        file);

                intent.setDataAndType(fileUri, "video/*");
                PackageManager pm = getPackageManager();
                intent.resolveActivity(pm);

        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mediaUrl));
            // setDataAndType replaces the data set by the constructor, adding the MIME type to the
            // same URI.
            intent.setDataAndType(Uri.parse(mediaUrl), "video/mp4");
        }

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles three cases when tapped. With no download running and the file missing, it starts
     * one and shows Cancel. With no download running and the file present, it asks to delete, then
     * shows Download. With a download running, it asks to stop it, then shows Download.
     */
    private void initializeDownloadButton() {
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                downloadLayout.setEnabled(false);

                boolean available;
                if (flagAudio)
                    available = Thumbnail.getAudioFileAvailable(mediaUrl);
                else
                    available = Thumbnail.getVideoFileAvailable(mediaUrl);

                if (!isMediaDownloading(mediaUrl)) {
                    long refrenceId;

                    if (!available) {
                        if (flagAudio) {
                            // Type code 1 means audio and 0 means video, the same codes that
                            // startDownload and cancelDownload use.
                            refrenceId = startDownload(mediaUrl, ((TextView) v), 1);
                        } else {
                            refrenceId = startDownload(mediaUrl, ((TextView) v), 0);
                        }
                        // startDownload below returns -1 when offline; in that case the label
                        // stays as it was.
                        if (refrenceId != -1) {
                            // download has started
                            setDownloadButtonImage((TextView) v, 3);
                        }
                    } else {
                        try {
                            Dialogs.showMessageDeleteDialog(ActivityMediaDescription.this, "Delete", "Do you want to Delete!", new OnTaskComplete() {
                                @Override
                                public void onComplete() {
                                    deleteMedia((TextView) v);
                                    setDownloadButtonImage((TextView) v, 2);
                                }
                            });
                        } catch (Exception ex) {
                            Log.d("HSN", ex.getMessage());
                        }
                    }
                } else {
                    if (flagAudio) {
                        Dialogs.showMessageDeleteDialog(ActivityMediaDescription.this, "Stop Download!", "The downloading of Media \n" + mediaBean.getTitle() + "\n is in progress, do you want to stop it?", new OnTaskComplete() {
                            @Override
                            public void onComplete() {
                                cancelDownload(mediaUrl, 1);
                                setDownloadButtonImage((TextView)v, 2);
                            }
                        });
                    } else {
                        Dialogs.showMessageDeleteDialog(ActivityMediaDescription.this, "Stop Download!", "The downloading of Media \n" + mediaBean.getTitle() + "\n is in progress, do you want to stop it?", new OnTaskComplete() {
                            @Override
                            public void onComplete() {
                                cancelDownload(mediaUrl, 0);
                                setDownloadButtonImage((TextView)v, 2);
                            }
                        });
                    }

                }
                downloadLayout.setEnabled(true);

            }
        });
    }

    /**
     * Deletes only the file for the current type and clears only that type's flag, so a downloaded
     * audio survives deleting the video of the same item.
     */
    private void deleteMedia(TextView view) {
        File f;
        if (flagAudio)
            f = new File(Thumbnail.getAudioPath(mediaUrl));
        else
            f = new File(Thumbnail.getVideoPath(mediaUrl));
        if (f.exists())
            f.delete();

        MediaBean mBean = DatabaseAdapter.getMediaBeanFromNo(mediaBean.getId());
        if (mBean != null) {
            if (flagAudio)
                mBean.setAudioBoolean(false);
            else
                mBean.setVideoBoolean(false);
            DatabaseAdapter.updateMediaData(mBean);
        }
    }

    /**
     * Clears the flag for the given type code before delegating to the base cancel. It expects a
     * stored record for this id, which startDownload creates before any download begins.
     */
    public int cancelDownload(String mediaUrl, int type) {
        MediaBean mBean = DatabaseAdapter.getMediaBeanFromNo(mediaBean.getId());

        if (1 == type) {
            mBean.setAudioBoolean(false);
        } else if (type == 0) {
            mBean.setVideoBoolean(false);
        }
        DatabaseAdapter.updateMediaData(mBean);

        return super.cancelDownload(mediaUrl);
    }

    /**
     * Stage 1 is Delete, 2 is Download and 3 is Cancel; any other value changes nothing. Stage 1
     * also makes sure a record exists with the type flag set, mapping one from the Media when none
     * is stored. A record is inserted only when its id is 0.
     */
    private void setDownloadButtonImage(TextView downloadButton, int stage) {

        if (stage == 1) {
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.cancel_img), null, null);
            downloadButton.setText("Delete");
            MediaBean mediaBean1 = DatabaseAdapter.getMediaBeanFromNo(mediaBean.getId(), flagAudio);
            if (mediaBean1 == null) {
                mediaBean1 = BeanMappers.getMediaBeanFromMedia(mediaBean, this, 0, 0);
            }
            if (flagAudio)
                mediaBean1.setAudioBoolean(true);
            else
                mediaBean1.setVideoBoolean(true);

            if (mediaBean1.getId() == 0) {
                DatabaseAdapter.addMediaData(mediaBean1);
            }
        } else if (stage == 2) {
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.downloadcrcl), null, null);
            downloadButton.setText("Download");
        } else if (stage == 3) {
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.cancel_img), null, null);
            downloadButton.setText("Cancel");
        }

    }

    /**
     * Offline, it shows a toast and returns -1. Otherwise it starts the base download, marks the
     * type flag in the database at once, inserting or updating the record, and registers a
     * completion check. It returns the base reference id.
     */
    private long startDownload(String mediaUrl, final TextView view, final int type) {
        long refrenceId = -1;
        if(Connectivity.isInternetOn(this,true)) {

                refrenceId = super.startDownload(mediaUrl, type);

                MediaBean mediaBean1 = DatabaseAdapter.getMediaBeanFromNo(mediaBean.getId());
                if (mediaBean1 == null) {
                    mediaBean1 = BeanMappers.getMediaBeanFromMedia(mediaBean, this, 0, 0);
                }
                if (1 == type) {
                    mediaBean1.setAudioBoolean(true);
                } else if (type == 0) {
                    mediaBean1.setVideoBoolean(true);
                }

                if (mediaBean1.getId() == 0) {
                    DatabaseAdapter.addMediaData(mediaBean1);
                } else {
                    DatabaseAdapter.updateMediaData(mediaBean1);
                }

                // The completion callback checks the file on disk rather than trusting the
                // download result. It keeps to this item even if a related item is shown by then.
                final int mediaId = mediaBean.getId();
                addOnDownloadCompleteListener(refrenceId, type, new OnDownloadComplete() {
                    @Override
                    public void onDownloadComplete(int type) {
                        boolean available = false;
                        // The type code passed to the callback picks which file to check: 1 audio,
                        // 0 video.
                        if (1 == type)
                            available = Thumbnail.getAudioFileAvailable(mediaUrl);

                        else if (type == 0)
                            available = Thumbnail.getVideoFileAvailable(mediaUrl);

                        MediaBean mBean = DatabaseAdapter.getMediaBeanFromNo(mediaId);

                        // Success keeps the flag that was set when the download started.
                        if (available) {
                            // The button is only changed while the file downloaded is the one
                            // currently shown.
                            if (mediaUrl.equals(ActivityMediaDescription.this.mediaUrl))
                                setDownloadButtonImage(view, 1);
                        } else {
                            if (mediaUrl.equals(ActivityMediaDescription.this.mediaUrl))
                                setDownloadButtonImage(view, 2);
                            // Another screen may dispatch this after this one is closed.
                            if (!isDestroyed())
                                Dialogs.showMessageDialog_Download(ActivityMediaDescription.this, "Error!", "Media Could not be downloaded");
                            // On failure the flag is cleared so the record again matches the disk.
                            if (1 == type) {
                                mBean.setAudioBoolean(false);
                            } else if (type == 0) {
                                mBean.setVideoBoolean(false);
                            }

                            DatabaseAdapter.updateMediaData(mBean);
                        }
                    }
                });

        }else{
            showToast("No Internet Available.");
        }

        return refrenceId;
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The local mediaBean is the stored record and shadows the field. The checks run in order: a
     * record exists, no download of its URL is running, and the type flag is set with its file on
     * disk. Each failure shows a dialog and re-enables the share button.
     */
    private void startMediaShare(int id) {
        // Fetch Media bean
        MediaBean mediaBean = DatabaseAdapter.getMediaBeanFromNo(id);

        if (mediaBean == null) {
            Dialogs.showMessageDialog_Download(this, "Error!", "Please download this Media first.");
            videoShare.setEnabled(true);
            return;
        }
        String url = flagAudio ? mediaBean.getAudioUrl() : mediaBean.getUrl();
        // check if media download is in progress
        if (isMediaDownloading(url)) {
            Dialogs.showMessageDialog_Download(this, "Error!", "Media is Downloading");
            videoShare.setEnabled(true);
            return;
        }

        // Check if media is there or not.
        if (!flagAudio) {
            if (!mediaBean.getVideoBoolean() || !Thumbnail.getVideoFileAvailable(mediaBean.getUrl())) {
                Dialogs.showMessageDialog_Download(this, "Error!", "Please download this Media first.");
                videoShare.setEnabled(true);
                return;
            }
        } else {
            if (!mediaBean.getAudioBoolean() || !Thumbnail.getAudioFileAvailable(mediaBean.getAudioUrl())) {
                Dialogs.showMessageDialog_Download(this, "Error!", "Please download this Media first.");
                videoShare.setEnabled(true);
                return;
            }
        }


        String path, type;
        if (flagAudio) {
            path = Thumbnail.getAudioPath(mediaBean.getAudioUrl());
            type = "audio/*";
        } else {
            path = Thumbnail.getVideoPath(mediaBean.getUrl());
            type = "video/*";
        }

        shareFile(path, mediaBean.getTitle(), true, type);

        // Re-enable the share button 300 ms later on the thread that made this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoShare.setEnabled(true);
            }
        }, 300);
    }
    /**
     * Sends the file as a content URI in EXTRA_STREAM with the title as text. setType clears the
     * data set just before it, so the intent ends up carrying the given MIME type and only the
     * stream extra.
     */
    public void shareFile(String absolutePath, String title, boolean addFilePath, String type) {
        Intent share = new Intent(Intent.ACTION_SEND);
        File f = new File(absolutePath);
        Uri photoUri = FileProvider.getUriForFile(
                getApplicationContext(),
                "com.telnero.madani.qafla.niyat",
                f);

        share.setDataAndType(photoUri, "video/*");
        share.putExtra(Intent.EXTRA_STREAM, photoUri);
        share.putExtra(Intent.EXTRA_TEXT, title);
        share.setType(type);

        share.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // addFlags keeps the NO_HISTORY flag set above and adds a read grant, so the receiving app
        // can open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, title));
    }

    /**
     * The text body is the title, a blank line, then the text. For title "A" and a link, it reads
     * "A", an empty line, then the link.
     */
    public void shareText(String text, String title) {
        Intent share = new Intent(Intent.ACTION_SEND);

        share.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + text);
        share.setType("text/*");
        share.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(Intent.createChooser(share, title));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoLinkShare.setEnabled(true);
            }
        }, 300);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.application_menu, menu);
        // Four items are removed after inflating, so these entries do not appear on this screen's
        // menu.
        menu.removeItem(R.id.radio);
        menu.removeItem(R.id.media);
        menu.removeItem(R.id.book);
        menu.removeItem(R.id.introduction);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opening Downloads also stops playback and restores the play overlay, so the screen is
        // ready to play again on return.
        if (item.getItemId() == R.id.download) {
            Intent i = new Intent(this, ActivityDownloads.class);
            startActivity(i);
            stop();
            videoThumbPlay.setVisibility(View.VISIBLE);
        } else if (item.getItemId() == R.id.media) {
            Intent i = new Intent(this, MediaCategory.class);
            startActivity(i);
        } else if (item.getItemId() == R.id.radio) {
            Intent i = new Intent(this, ActivityMadaniRadio.class);
            startActivity(i);
        } else if (item.getItemId() == R.id.book) {
            Intent i = new Intent(this, ActivityBookList.class);
            startActivity(i);
        } else if (item.getItemId() == R.id.introduction) {
            Intent i = new Intent(this, ActivityAbout.class);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Requests one page of related media for the selected category and language. Because of
     * page++, the first call requests page 0 and leaves page at 1, which the response handler uses
     * to spot the first page.
     */
    private void createMediaRequest() {
        listLoaderStarted = true;
        Requests.createDataFetchRequest(
                getApplicationContext(),
                Constants.getMediaDataURl(page++, PAGE_SIZE, lang, search,selectedCategoriesList),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = JSON.getJSONResponseStatus(response);
                            // A response whose status is not 200 is ignored, leaving the list
                            // unchanged.
                            if (200 == status) {

                                    List<Media> tempList = JSON.getMediaBeanListFromJSONArray(JSON.getMediaJSONArray(response));

                                    // Only the first page can hold the item already on screen, and
                                    // entries with its id are removed so it is not listed as
                                    // related to itself.
                                    if (page == 1) { // first page: drop the media currently shown
                                        for (int i = 0; i < tempList.size(); i++) {
                                            if (tempList.get(i).getId() == mediaBean.getId()) {
                                                tempList.remove(i);
                                            }
                                        }
                                    }
                                    mediaList.addAll(tempList);
                                    //数据更新
                                    updateMediaList();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error! Please contact Server Administrator", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(LOG_TAG, "", error);
                        // An error toast is shown only when nothing has loaded yet.
                        if (mediaList.isEmpty()) {
                            Toast.makeText(getApplicationContext(), "Error! Could not connect to server. \nPlease make sure you have internet connection.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Builds a new adapter over the shared mediaList. A tap makes the tapped item the shown one
     * and runs the same setup sequence as onCreate, which also clears the list and fetches the new
     * item's related media from page 0.
     */
    private void updateMediaList() {
        listLoaderStarted=false;
        adapter = new RelatedAdapter(getApplicationContext(), mediaList, new RecyclerViewClickListener() {
            @Override
            public void onClick(View v, int pos) {
                position=pos;
                mediaBean = mediaList.get(position);
                initializeView();
                initializeListeners();
                initializeDownloadButton();
                resetView(false);
            }
        });
        related_list.setAdapter(adapter);
    }
}
