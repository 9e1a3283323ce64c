/*
 * Loads the URL from the "url" extra in a JavaScript-enabled WebView, under a header that shows
 * the "cat" extra with back, refresh and share controls. initialize must run before openWeb,
 * because openWeb uses the WebView and the "Loading..." dialog that initialize creates. openWeb
 * reads the URL, starts the load, shows the dialog and installs a WebViewClient. That client keeps
 * link navigation inside the WebView and dismisses the dialog when a page finishes. The url field
 * is shared by openWeb, the share button and the options-menu refresh.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnero.madani.qafla.niyat.R;

public class WebActivity extends AppCompatActivity {
    WebView website;
    String url;
    ImageView back_button_header,seach_button_header;
    TextView header,header_text;
    ImageView righmenu,righmenu2,refresh,header_name;
    ProgressDialog progrDialog;
    ProgressBar progress;
    boolean shareEnabled = true;
    boolean b = true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        // Order matters: openWeb dereferences website and progrDialog, which are null until
        // initialize assigns them.
        initialize();
        openWeb();

      }

    private void openWeb() {
        // The URL is re-read from the intent on every call, so a refresh returns to the starting
        // page, not to a page reached by following links.
        url=getIntent().getStringExtra("url");
        website.loadUrl(url);
        progrDialog.show();

        // Each call installs a fresh client, so repeated refreshes replace rather than stack
        // clients.
        website.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning true after loading here keeps every followed link in this WebView
                // instead of an external browser. The parameter shadows the field, so the field
                // keeps the intent's URL.
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Any exception thrown while dismissing is printed and swallowed, so finishing a
                // page never crashes the activity.
                try{
                    if(progrDialog.isShowing()){
                        progrDialog.dismiss();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }



    private void initialize() {
        website=findViewById(R.id.website);
        back_button_header=findViewById(R.id.back_button_header);
        seach_button_header=findViewById(R.id.seach_button_header);



        back_button_header.setImageResource(R.drawable.back);
        back_button_header.setOnClickListener(v -> onBackPressed());
        // The image is cleared first, then the header's search slot is reused as a share button.
        seach_button_header.setImageResource(0);
        seach_button_header.setImageResource(R.drawable.share);
        refresh=findViewById(R.id.refresh);
        refresh.setVisibility(View.VISIBLE);

        header_text=findViewById(R.id.header_text);
        header_name=findViewById(R.id.header_name);
        header_name.setVisibility(View.GONE);

        header_text.setText(getIntent().getStringExtra("cat"));
       // A refresh tap goes through openWeb, so it reloads the intent URL and shows the loading
       // dialog again.
       refresh.setOnClickListener(view ->openWeb() );
        seach_button_header.setOnClickListener(view -> {
            // shareEnabled blocks repeated taps. While it is false, taps are ignored, and it resets
            // 2000 ms after the share sheet opens.
            if(shareEnabled) {
                shareEnabled = false;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                // The text shared is the intent's URL, not the page currently shown after
                // navigation.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareEnabled = true;
                    }
                }, 2000);

            }
               });

        // The dialog is created before onCreate calls openWeb, which is the first place it is
        // shown.
        progrDialog=new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progrDialog.setMessage("Loading...");
        website.getSettings().setJavaScriptEnabled (true);
        website.setWebChromeClient(new WebChromeClient());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike the header refresh, the menu refresh reloads without showing the loading dialog.
        if (item.getItemId() == R.id.refresh) {
            website.loadUrl(url);
        }
        return super.onOptionsItemSelected(item);
    }
}
