/*
 * Shows one of two fixed right-to-left HTML pages inside a WebView, under a header bar whose title
 * comes from the launching Intent. onCreate inflates the layout, assigns the two page bodies to
 * introduction and appintro, binds and sets up the header views, and calls loadData last. loadData
 * reads the "type" extra, picks one body, and wraps it between the shared document head
 * explanation_start and the closing markup end. It then hands the result to the WebView with an
 * asset base URL. loadData reads the body strings, the head and tail, and the bound views, so
 * onCreate must fill them in first and the loadData call has to stay at its end.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnero.madani.qafla.niyat.R;

/**
 * An activity whose only state is its fields. Every page it can show is built from string literals
 * held in this class, and nothing is fetched or written. Each run of onCreate assigns the strings
 * again and loads the page afresh, so a new instance of the activity starts at the top of the page
 * and nothing is restored from savedInstanceState.
 */
public class AboutUs extends AppCompatActivity {
    /**
     * Header image views bound by id in onCreate. back_button_header gets the back icon and the
     * only click handler set in this class. seach_button_header gets an icon and is then made
     * INVISIBLE, and header_name is made GONE, so those two neither show nor take taps once
     * onCreate returns.
     */
    ImageView back_button_header, seach_button_header, header_name, refresh;
    /**
     * Title of the header, filled in onCreate from the "cat" extra. getStringExtra returns null
     * when that extra is absent, and a TextView shows null text as empty, so a missing "cat"
     * leaves a blank title.
     */
    TextView header_text;
    String introduction;
    /**
     * The page body for type "appinfo". It follows the same lifecycle as introduction.
     */
    String appintro;
    /**
     * The WebView that displays the page, bound from R.id.webview in onCreate. loadData sets it
     * VISIBLE in both branches before loading, so after loadData has run it is visible whatever
     * visibility the layout inflated it with. loadData dereferences it with no null check, so it
     * must be bound before loadData is called.
     */
    WebView webivew;
    /**
     * Closing markup for every page. It closes, in order, the div, body and html that
     * explanation_start leaves open, so the two strings have to be edited together to stay
     * matched. The leading newline only puts the closing tag on its own line; HTML collapses that
     * whitespace, so it adds no visible gap. For a body of "<p>x</p>", explanation_start + body +
     * end yields a complete document ending with "<p>x</p>", a newline, then the div, body and
     * html closing tags.
     */
    String end = "\n" +
            "        </div>\n" +
            "    </body>\n" +
            "</html>";
    String explanation_start = "<html>\n" +

            "    <head>\n" +
            "        <meta http-equiv=Content-Type content=\"text/html; charset=utf-8\">\n" +
            "        <meta name=Generator content=\"Microsoft Word 14 (filtered)\">\n" +
            "\n" +
            "        <style>\n" +
            "         @font-face {\n" +
            "                        font-family: \"Noori\";\n" +
            "                        src: url(\"file:///android_asset/fonts/Jameel_Noori_Nastaleeq.ttf\");\n" +
            "                    }\n" +
            "                    @font-face {\n" +
            "                                            font-family: \"Alvi Nastaleeq\";\n" +
            "                                            src: url(\"file:///android_asset/fonts/Jameel_Noori_Nastaleeq.ttf\");\n" +
            "                                        }\n" +
            "           @font-face {\n" +
            "                font-family: \"Jameel Noori Nastaleeq\";\n" +
            "                src: url(\"file:///android_asset/fonts/Jameel_Noori_Nastaleeq.ttf\");\n" +
            "            }\n" +
            "\n" +
            "            @font-face {\n" +
            "                font-family: \"Noori Nastaliq\";\n" +
            "                src: url(\"file:///android_asset/fonts/nafees_web.ttf\");\n" +
            "            }\n" +
            "\n" +
            "            @font-face {\n" +
            "                font-family: \"Aslam\";\n" +
            "                src: url(\"file:///android_asset/fonts/aslam.ttf\");\n" +
            "            }\n" +
            "\n" +
            "            @font-face {\n" +
            "                font-family: \"Al_Mushaf\";\n" +
            "                src: url(\"file:///android_asset/fonts/Al_Mushaf.ttf\");\n" +
            "            }\n" +
            "            @font-face {\n" +
            "                font-family: \"Al Qalam Quran Majeed\";\n" +
            "                src: url(\"file:///android_asset/fonts/Al_Qalam_Quran_Majeed_Web2_D.otf\");\n" +
            "            }\n" +
            "            @font-face {\n" +
            "                font-family: \"Al Qalam Quran Publisher\";\n" +
            "                src: url(\"file:///android_asset/fonts/Al_Qalam_Quran_Majeed_Web2_D.otf\");\n" +
            "            }\n" +
            "             @font-face {\n" +
            "                            font-family: \"Nafees Web Naskh\";\n" +
            "                            src: url(\"file:///android_asset/fonts/Al_Qalam_Quran_Majeed_Web2_D.otf\");\n" +
            "                        }\n" +
            "\n" +
            "              </style>\n" +
            "          </head>\n" +
            "\n" +
            "          <body>\n" +
            "\n" +
            "              <div  class=\"ur-view\" style='font-family:\"Al Qalam Quran Publisher\";text-align:right!important; direction: rtl;' >";
    /**
     * Runs once per activity instance, and the order of its steps is fixed by what each one reads.
     * super.onCreate comes first, then setContentView so the findViewById calls can find the
     * header and WebView, then the page strings. loadData comes only at the end, because it needs
     * webivew bound and both string fields assigned. savedInstanceState is passed to super and not
     * read otherwise, so the page is always rebuilt from the literals and the Intent extras.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // AppCompatActivity does its own window setup here, and that has to happen before
        // setContentView, which it routes through its compat handling.
        super.onCreate(savedInstanceState);
        // Inflates R.layout.about_us into the window. Every findViewById below searches only this
        // hierarchy. An id missing from this layout makes findViewById return null, and the next
        // method call on that field then throws NullPointerException.
        setContentView(R.layout.about_us);
        introduction = "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:17.0pt;font-family:Aslam'>\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>  \u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2\n" +
                "\u0627\u0633\u0644\u0627\u0645\u06cc \u0628\u06be\u0627\u0626\u06cc\u0648!</span><span lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\n" +
                "\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e\n" +
                "\u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                "dir=LTR style='font-size:18.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0646\u06d2 \u0627\u0645\u0651\u062a\u0650 \u0645\u062d\u0628\u0648\u0628 \u0639\u0638\u06cc\u0645 </span><span lang=ER style='font-size:\n" +
                "9.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0644\u0670\u06cc \u0635\u064e\u0627\u062d\u0650\u0628\u0650\u06c1\u064e\u0627 \u0627\u0644\u0635\u0651\u064e\u0644\u0670\u0648\u06c3\u064f \u0648\u064e\u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645 </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=ER dir=LTR style='font-size:\n" +
                "9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0648\u06c1\u0631\u062f\u0648\u0631 \u0645\u06cc\u06ba\n" +
                "\u0627\u06cc\u0633\u06cc \u0646\u0627\u0628\u0650\u063a\u064e\u06c1\u0654 \u0631\u064f\u0648\u0632\u06af\u0627\u0631 \u06c1\u0633\u062a\u06cc\u0627\u06ba \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u0646\u06c1 \u0635\u0631\u0641 \u062e\u064f\u0648\u062f</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'> \u0627\u064e\u0645\u0652\u0631\u064c\n" +
                "\u0628\u0650\u0627\u0644\u0652\u0645\u064e\u0639\u0652\u0631\u064f\u0648\u0652\u0641\u0650 \u0648\u064e\u0646\u064e\u06c1\u0652\u06cc\u064c \u0639\u064e\u0646\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u06a9\u064e\u0631 </span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span dir=RTL></span><span\n" +
                "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=RTL></span><span dir=RTL></span>(\u06cc\u0639\u0646\u06cc \u0646\u06cc\u06a9\u06cc \u06a9\u0627 \u062d\u06a9\u0645</span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=ER style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0631\u0646\u06d2 </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631 \u0628\u0631\u0627\u0626\u06cc \u0633\u06d2\n" +
                "\u0645\u0646\u0639 \u06a9\u0631\u0646\u06d2)\u06a9\u0627 \u0645\u0642\u062f\u0651\u064e\u0633 \u0641\u0631\u06cc\u0636\u06c1 \u0628\u0637\u0631\u06cc\u0642\u0650 \u0627\u064e\u062d\u0633\u0646 \u0627\u0646\u062c\u0627\u0645 \u062f\u06cc\u0627 \u0628\u0644\u06a9\u06c1 \u0645\u0633\u0644\u0645\u0627\u0646\u0648\u06ba \u06a9\u0648 \u0627\u067e\u0646\u06cc \u0627\u0648\u0631 \u0633\u0627\u0631\u06cc\n" +
                "\u062f\u0646\u06cc\u0627 \u06a9\u06d2 \u0644\u0648\u06af\u0648\u06ba \u06a9\u06cc \u0627\u0635\u0644\u0627\u062d \u06a9\u06cc \u06a9\u0648\u0634\u0634 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0630\u06c1\u0646 \u062f\u06cc\u0627\u06d4 \u0627\u064f\u0646\u06c1\u06cc \u0645\u06cc\u06ba \u0627\u06cc\u06a9 \u06c1\u0633\u062a\u06cc \u0634\u06cc\u062e\u0650\n" +
                "\u0637\u0631\u06cc\u0642\u062a\u060c\u0627\u0645\u06cc\u0631\u0650 \u0627\u064e\u06c1\u0644\u0633\u0646\u0651\u062a \u062d\u0636\u0631\u062a \u0639\u0644\u0627\u0645\u06c1 \u0645\u0648\u0644\u0627\u0646\u0627 \u0627\u0628\u0648\u0628\u0644\u0627\u0644 \u0645\u062d\u0645\u062f \u0627\u0644\u06cc\u0627\u0633 \u0639\u0637\u0651\u0627\u0614\u0631\u0642\u0627\u062f\u0650\u0631\u06cc \u0631\u064e\u0636\u064e\u0648\u06cc </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f\n" +
                "\u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                "dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0628\u06be\u06cc \u06c1\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2   </span><span lang=FA style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f0\u06f1</span><span lang=AR-SA\n" +
                "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0601\u06be \u0628\u0645\u0637\u0627\u0628\u06421981\u0621 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f\n" +
                "\u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0645\u06cc\u06ba \u062a\u0628\u0644\u06cc\u063a\u0650 \u0642\u0631\u0622\u0646 \u0648\u0633\u0646\u0651\u062a \u06a9\u06cc \u0639\u0627\u0644\u0645\u06af\u06cc\u0631 \u063a\u06cc\u0631\u0633\u06cc\u0627\u0633\u06cc \u062a\u062d\u0631\u06cc\u06a9\u2019\u2019\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc\u2018\u2018\n" +
                "\u06a9\u06d2 \u0645\u064e\u062f\u064e\u0646\u06cc \u06a9\u0627\u0645 \u06a9\u0627 \u0622\u063a\u0627\u0632\u0627\u067e\u0646\u06d2 \u0686\u0646\u062f \u0631\u064f\u0641\u064e\u0642\u0627 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u06a9\u06cc\u0627 \u06d4</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                "Aslam'>\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "dir=LTR style='font-size:17.0pt;font-family:Aslam'><span dir=LTR></span><span\n" +
                "dir=LTR></span>195</span><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                "Aslam'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0631\u062d\u0645\u062a\u0648\u06ba\u060c\n" +
                "\u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2 \u0645\u0635\u0637\u0641\u06cc</span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=LTR></span><span dir=LTR></span> </span><span dir=RTL></span><span dir=RTL></span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span\n" +
                "dir=RTL></span> </span><span lang=AR-SA style='font-size:12.0pt;font-family:\n" +
                "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:8.0pt;\n" +
                "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span> </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0639\u0646\u0627\u06cc\u062a\u0648\u06ba \u060c\n" +
                "\u0635\u062d\u0627\u0628\u06c1\u0654  \u06a9\u0631\u0627\u0645</span><span lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\n" +
                "\u0631\u064e\u0636\u0650\u06cc\u064e \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0646\u0652\u06c1\u064f\u0645 </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0628\u0631\u06a9\u062a\u0648\u06ba \u060c \u0627\u0648\u0644\u06cc\u0627\u0626\u06d2 \u0639\u0638\u0627\u0645 </span><span lang=AR-SA\n" +
                "style='font-size:9.0pt;font-family:Al_Mushaf;position:relative;top:-2.0pt;\n" +
                "letter-spacing:-.3pt'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\u0645</span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                "Al_Mushaf;position:relative;top:-2.0pt;letter-spacing:-.3pt'><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0646\u0633\u0628\u062a\u0648\u06ba \u060c\u0639\u0644\u0645\u0627 \u0648\u0645\u0634\u0627\u0626\u062e\u0650 \u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA\n" +
                "style='font-size:14.0pt;font-family:Al_Mushaf'>\u062f\u0627\u0645\u062a \u0641\u064f\u06cc\u0648\u0636\u064f\u06c1\u0645</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'> </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u064e\u0641\u0642\u062a\u0648\u06ba\n" +
                "\u0627\u0648\u0631\u0627\u0645\u06cc\u0631\u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA style='font-size:9.0pt;font-family:\n" +
                "Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span lang=AR-SA\n" +
                "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u0628 \u0648 \u0631\u0648\u0632 \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06d2\n" +
                "\u0646\u062a\u06cc\u062c\u06d2 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0633\u06d2 \u0627\u064f\u0679\u06be\u0646\u06d2 \u0648\u0627\u0644\u06cc \u0645\u062f\u0646\u06cc \u062a\u062d\u0631\u06cc\u06a9 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u0627 \u0645\u064e\u062f\u064e\u0646\u06cc\n" +
                "\u067e\u06cc\u063a\u0627\u0645 \u062f\u064f\u0646\u06cc\u0627 \u06a9\u06d2 \u062a\u0642\u0631\u06cc\u0628\u0627\u064b </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                "dir=LTR></span>195</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba \u067e\u06c1\u0646\u0686 \u06af\u06cc\u0627 \u0627\u0648\u0631 \u0622\u06af\u06d2 \u06a9\u064f\u0648\u0686 \u062c\u0627\u0631\u06cc \u06c1\u06d2\u06d4 </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650\n" +
                "\u0639\u064e\u0644\u0670\u06cc \u0627\u0650\u062d\u0652\u0633\u064e\u0627\u0646\u0650\u06c1\u0656</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Nafees Web Naskh\"'>\u06d4</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0650\u0644\u0651\u0670\u06c1</span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'> </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;\n" +
                "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>!\u0622\u062c(\u06cc\u0639\u0646\u06cc</span><span\n" +
                "lang=FA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f3\u06f9</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06be \u0645\u06cc\u06ba) \u062f\u0639\u0648\u062a\u0650\n" +
                "\u0627\u0633\u0644\u0627\u0645\u06cc </span><span dir=LTR></span><span dir=LTR></span><span dir=LTR\n" +
                "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                "dir=LTR></span>103</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0633\u06d2 \u0632\u0627\u0626\u062f \u0634\u0639\u0628\u0648\u06ba \u0645\u06cc\u06ba \u0633\u0646\u0651\u062a\u0648\u06ba \u06a9\u06cc \u062e\u062f\u0645\u062a\u0648\u06ba \u0645\u06cc\u06ba \u0645\u0634\u063a\u0648\u0644 \u06c1\u06d2 \u06d4\u0627\u0646\u06c1\u06cc \u0634\u0639\u0628\u0648\u06ba\n" +
                "\u0645\u06cc\u06ba \u0633\u06d2 \u0627\u06cc\u06a9 \u0634\u0639\u0628\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'> \u0628\u06be\u06cc  \u06c1\u06d2 \u062c\u0648 \u062f\u0639\u0648\u062a \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0622\u0641\u06cc\u0634\u0646\u0644 \u0648\u06cc\u0628 \u0633\u0627\u0626\u0679</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'>www.organization.example</span><span dir=RTL></span><span\n" +
                "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=RTL></span><span dir=RTL></span> \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u062f\u06cc\u0646 \u06a9\u0627 \u067e\u06cc\u063a\u0627\u0645 \u0639\u0627\u0645 \u06a9\u0631\u0631\u06c1\u06cc \u06c1\u06d2 \u06d4\u0641\u0631\u0636\n" +
                "\u0639\u0644\u0648\u0645 \u060c \u0634\u0631\u0639\u06cc \u0645\u0633\u0627\u0626\u0644 \u060c \u062a\u0639\u0644\u06cc\u0645\u0650 \u0642\u0631\u0622\u0646\u060c \u0639\u0627\u0632\u0645\u06cc\u0646\u0650 \u062d\u062c \u0648\u0639\u0645\u0631\u06c1 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0645\u0648\u0628\u0627\u0626\u0644 \u0627\u067e\u06cc\u0644\u06cc\n" +
                "\u06a9\u06cc\u0634\u0646\u0632\u060c\u062a\u0627\u0631\u06cc\u062e\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u0627\u0648\u0631 \u0633\u06cc\u0631\u062a \u0631\u0633\u0648\u0644 \u0639\u0631\u0628\u06cc</span><span lang=AR-SA style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'> </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA dir=LTR style='font-size:12.0pt;font-family:Al_Mushaf'><span\n" +
                "dir=LTR></span><span dir=LTR></span> </span><span lang=AR-SA style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u060c</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\n" +
                "</span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631\u06a9\u0626\u06cc\n" +
                "\u062f\u06be\u0627\u0626\u06cc\u0648\u06ba \u067e\u0631 \u0645\u0634\u062a\u0645\u0644 \u0641\u0642\u06c1\u0627\u0626\u06d2 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0639\u0644\u0645\u06cc \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06cc \u0627\u0634\u0627\u0639\u062a \u06a9\u06d2\u0644\u06cc\u06d2 \u0688\u06cc\u06a9\u0633 \u0679\u0627\u067e \u0627\u067e\u06cc\u0644\u06cc\n" +
                "\u06a9\u06cc\u0634\u0646  \u0645\u062a\u0639\u0627\u0631\u0641 \u06a9\u0631\u06a9\u06d2 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06d2 \u0645\u062f\u0646\u06cc \u06a9\u0648\u0645\u0648\u06ba \u0645\u06cc\u06ba \u0627\u067e\u0646\u0627 \u062d\u0635\u06c1 \u0688\u0627\u0644 \u0631\u06c1\u06cc \u06c1\u06d2\u06d4</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                "Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u06a9\u0631\u0645 \u0627\u06cc\u0633\u0627 \u06a9\u0631\u06d2 \u062a\u062c\u06be \u067e\u06c1 \u062c\u06c1\u0627\u06ba \u0645\u06cc\u06ba</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0627\u06d2 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u062a\u0631\u06cc \u062f\u06be\u0648\u0645 \u0645\u0686\u06cc \u06c1\u0648</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:5.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064f\u0648\u0627 \u0639\u064e\u0644\u064e\u06cc \u0627\u0644\u0652\u062d\u064e\u0628\u0650\u06cc\u0628 !</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "Al_Mushaf'>\u0635\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u0639\u0627\u0644\u0670\u06cc \u0639\u0644\u0670\u06cc \u0645\u062d\u0645\u0651\u064e\u062f</span></p>";
        appintro = "<h2 align=center dir=RTL style='text-align:center'><span lang=ER\n" +
                "style='font-size:22.0pt;font-family:\"Al Qalam Quran Majeed\"'>&#1589;&#1614;&#1604;&#1617;&#1615;&#1608;&#1618;&#1575;\n" +
                "&#1593;&#1614;&#1604;&#1614;&#1740; </span><span lang=ER style='font-family:\n" +
                "\"Al Qalam Quran Majeed\"'>&#1575;&#1604;&#1618;&#1581;&#1614;&#1576;&#1616;&#1740;&#1618;&#1576;!\n" +
                "</span></h2>\n" +
                "\n" +
                "<h2 align=center dir=RTL style='text-align:center'><span lang=ER\n" +
                "style='font-family:\"Al Qalam Quran Majeed\"'>&#1589;&#1614;&#1604;&#1617;&#1614;&#1740;\n" +
                "</span><span lang=ER style='font-size:28.0pt;font-family:\"Al Qalam Quran Majeed\"'>&#1575;&#1604;&#1604;&#1617;&#1648;&#1729;&#1615;\n" +
                "</span><span lang=ER style='font-family:\"Al Qalam Quran Majeed\"'>&#1578;&#1614;&#1593;&#1614;&#1575;&#1604;&#1648;&#1740;\n" +
                "&#1593;&#1614;&#1604;&#1648;&#1740;\n" +
                "&#1605;&#1615;&#1581;&#1614;&#1605;&#1617;&#1614;&#1583;</span></h2>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:center;line-height:\n" +
                "normal;text-autospace:none'><b><span lang=AR-SA style='font-size:28.0pt'>&#1605;&#1580;&#1604;&#1587;\u00a0\n" +
                "&#1582;&#1589;&#1608; &#1589;&#1740;\u00a0\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740; &#1576;&#1726;&#1575;</span></b><b><span\n" +
                "lang=ER style='font-size:28.0pt'>&#1574;&#1740;\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0 &#1705;&#1575;\n" +
                "&#1578;&#1593;&#1585;&#1601;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:center;line-height:\n" +
                "normal;text-autospace:none'><b><span lang=AR-SA style='font-size:26.0pt'>&#1575;&#1605;&#1740;&#1585;&#1616;\n" +
                "&#1575;&#1614;&#1729;&#1604;&#1587;&#1606;&#1617;&#1578; &#1705;&#1740;\n" +
                "&#1575;&#1616;&#1588;&#1575;&#1585;&#1608;&#1722; &#1705;&#1740;\n" +
                "&#1586;&#1576;&#1575;&#1606; &#1605;&#1740;&#1722;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:center;line-height:\n" +
                "normal;text-autospace:none'><span dir=RTL></span><b><span lang=AR-SA\n" +
                "style='font-size:26.0pt'><span dir=RTL></span>\u00a0&#1575;&#1616;&#1606;&#1618;&#1601;&#1616;&#1585;&#1575;&#1583;&#1740;\n" +
                "&#1705;&#1608;&#1588;&#1588;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;text-indent:.3in;line-height:normal;text-autospace:none'><span\n" +
                "lang=AR-SA style='font-size:22.0pt'>&#1583;&#1593;&#1608;&#1578;&#1616; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1705;&#1746; &#1575;&#1614;&#1608;&#1575;&#1574;&#1604; &#1705;&#1740;\n" +
                "&#1576;&#1575;&#1578; &#1729;&#1746; &#1705;&#1729; &#1588;&#1740;&#1582;&#1616;\n" +
                "&#1591;&#1585;&#1740;&#1602;&#1578;&#1548; &#1575;&#1605;&#1740;&#1585;&#1616;\n" +
                "&#1575;&#1614;&#1729;&#1604;&#1587;&#1606;&#1617;&#1578;&#1548;\n" +
                "&#1576;&#1575;&#1606;&#1740; &#1583;&#1593;&#1608;&#1578;&#1616; </span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>&#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1581;&#1590;&#1585;&#1578; &#1593;&#1604;&#1575;&#1605;&#1729;\n" +
                "&#1605;&#1608;&#1604;&#1575;&#1606;&#1575;\n" +
                "&#1575;&#1576;&#1608;&#1576;&#1604;&#1575;&#1604; &#1605;&#1581;&#1605;&#1583;\n" +
                "&#1575;&#1604;&#1740;&#1575;&#1587; &#1593;&#1591;&#1575;&#1585;\n" +
                "&#1602;&#1575;&#1583;&#1616;&#1585;&#1740;\n" +
                "&#1585;&#1614;&#1590;&#1614;&#1608;&#1740; </span><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:Al_Mushaf;position:relative;top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>\u00a0&#1576;&#1575;&#1576;\n" +
                "&#1575;&#1604;&#1605;&#1583;&#1740;&#1606;&#1729;\n" +
                "&#1705;&#1585;&#1575;&#1670;&#1740; &#1705;&#1746;\n" +
                "&#1593;&#1604;&#1575;&#1602;&#1729;\n" +
                "&#1705;&#1726;&#1575;&#1585;&#1575;&#1583;&#1585; &#1605;&#1740;&#1722;\n" +
                "&#1670;&#1606;&#1583; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1705;&#1746;\n" +
                "&#1729;&#1605;&#1585;&#1575;&#1729; &#1606;&#1740;&#1705;&#1740; &#1705;&#1740;\n" +
                "&#1583;&#1593;&#1608;&#1578; &#1583;&#1740;&#1606;&#1746; &#1705;&#1740;&#1604;&#1574;&#1746;\n" +
                "&#1575;&#1740;&#1705; &#1711;&#1604;&#1740; &#1605;&#1740;&#1722;\n" +
                "&#1578;&#1588;&#1585;&#1740;&#1601; &#1604;&#1746;\n" +
                "&#1711;&#1574;&#1746;&#1748;&#1608;&#1729;&#1575;&#1722; &#1570;&#1662; </span><span\n" +
                "lang=AR-SA style='font-size:20.0pt;font-family:Al_Mushaf;position:relative;\n" +
                "top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>\u00a0&#1705;&#1740; &#1606;&#1592;&#1585;\n" +
                "&#1575;&#1740;&#1705; &#1729;&#1608;&#1657;&#1604; &#1705;&#1746;\n" +
                "&#1575;&#1606;&#1583;&#1585; &#1576;&#1740;&#1657;&#1726;&#1746;\n" +
                "&#1729;&#1608;&#1574;&#1746; &#1670;&#1606;&#1583;\n" +
                "&#1711;&#1608;&#1606;&#1711;&#1746; &#1576;&#1729;&#1585;&#1746;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1662;&#1585;\n" +
                "&#1662;&#1681;&#1740;&#1748;&#1608;&#1729; &#1670;&#1575;&#1574;&#1746;\n" +
                "&#1662;&#1740;&#1606;&#1746; &#1705;&#1746; &#1587;&#1575;&#1578;&#1726;\n" +
                "&#1587;&#1575;&#1578;&#1726; &#1575;&#1588;&#1575;&#1585;&#1608;&#1722;\n" +
                "&#1605;&#1740;&#1722; &#1711;&#1601;&#1578;&#1711;&#1608; &#1576;&#1726;&#1740;\n" +
                "&#1705;&#1585; &#1585;&#1729;&#1746;&#1578;&#1726;&#1746;&#1748; &#1570;&#1662;\n" +
                "</span><span lang=AR-SA style='font-size:20.0pt;font-family:Al_Mushaf;\n" +
                "position:relative;top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>\u00a0&#1606;&#1746;\n" +
                "&#1729;&#1608;&#1657;&#1604; &#1605;&#1740;&#1722; &#1583;&#1575;&#1582;&#1604;\n" +
                "&#1729;&#1608;&#1705;&#1585; &#1575;&#1606;&#1729;&#1740;&#1722;\n" +
                "&#1575;&#1588;&#1575;&#1585;&#1608;&#1722; &#1705;&#1740;\n" +
                "&#1586;&#1576;&#1575;&#1606; &#1605;&#1740;&#1722;\n" +
                "&#1606;&#1605;&#1575;&#1586;&#1705;&#1740; &#1583;&#1593;&#1608;&#1578;\n" +
                "&#1662;&#1740;&#1588; &#1705;&#1740; &#1575;&#1608;&#1585;\n" +
                "&#1575;&#1662;&#1606;&#1746; &#1587;&#1575;&#1578;&#1726;\n" +
                "&#1605;&#1587;&#1580;&#1583; &#1670;&#1604;&#1606;&#1746; &#1705;&#1740;\n" +
                "&#1578;&#1585;&#1594;&#1740;&#1576;\n" +
                "&#1583;&#1604;&#1575;&#1574;&#1740;&#1748;&#1711;&#1608;&#1606;&#1711;&#1746;\n" +
                "&#1576;&#1729;&#1585;&#1746; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1606;&#1746;\n" +
                "&#1575;&#1588;&#1575;&#1585;&#1608;&#1722; &#1705;&#1746;\n" +
                "&#1584;&#1585;&#1740;&#1593;&#1746; &#1657;&#1575;&#1604;\n" +
                "&#1605;&#1657;&#1608;&#1604; &#1705;&#1740; &#1748;&#1605;&#1711;&#1585;\n" +
                "&#1570;&#1662; </span><span lang=AR-SA style='font-size:20.0pt;font-family:\n" +
                "Al_Mushaf;position:relative;top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>\u00a0&#1606;&#1746;\n" +
                "&#1575;&#1606;&#1601;&#1585;&#1575;&#1583;&#1740; &#1705;&#1608;&#1588;&#1588;\n" +
                "&#1580;&#1575;&#1585;&#1740; &#1585;&#1705;&#1726;&#1740;\n" +
                "&#1575;&#1608;&#1585;&#1575;&#1606;&#1729;&#1740;&#1722;\n" +
                "&#1575;&#1588;&#1575;&#1585;&#1608;&#1722; &#1705;&#1746;\n" +
                "&#1584;&#1585;&#1740;&#1593;&#1746; &#1606;&#1605;&#1575;&#1586;\n" +
                "&#1602;&#1590;&#1575;&#1569; &#1705;&#1585;&#1606;&#1746; &#1705;&#1740;\n" +
                "&#1608;&#1593;&#1740;&#1583;&#1608;&#1722; &#1575;&#1608;&#1585;\n" +
                "&#1593;&#1584;&#1575;&#1576;&#1575;&#1578; &#1705;&#1746;\n" +
                "&#1576;&#1575;&#1585;&#1746; &#1605;&#1740;&#1722;\n" +
                "&#1576;&#1578;&#1575;&#1740;&#1575;&#1748;</span><span lang=AR-SA\n" +
                "style='font-size:24.0pt;font-family:Al_Mushaf'>&#1575;&#1614;&#1604;&#1618;&#1581;&#1614;&#1605;&#1618;&#1583;&#1615;\n" +
                "&#1604;&#1616;&#1604;&#1617;&#1648;&#1729;&#1616; </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf'>&#1593;&#1614;&#1586;&#1617;&#1614;&#1608;&#1614;&#1580;&#1614;&#1604;&#1617;&#1614;</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt'> </span><span lang=AR-SA style='font-size:\n" +
                "24.0pt'>&#1570;&#1662; </span><span lang=AR-SA style='font-size:20.0pt;\n" +
                "font-family:Al_Mushaf;position:relative;top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>\u00a0&#1705;&#1740; &#1662;&#1615;&#1585;\n" +
                "&#1582;&#1604;&#1608;&#1589; &#1583;&#1593;&#1608;&#1578; &#1705;&#1740;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1578; &#1587;&#1746; &#1608;&#1729;\n" +
                "&#1711;&#1608;&#1606;&#1711;&#1746; &#1576;&#1729;&#1585;&#1746; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740; &#1570;&#1662; </span><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:Al_Mushaf;position:relative;top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>\u00a0&#1705;&#1746;\n" +
                "&#1587;&#1575;&#1578;&#1726;\n" +
                "&#1605;&#1587;&#1580;&#1583;&#1670;&#1604;&#1606;&#1746;\n" +
                "&#1705;&#1740;&#1604;&#1574;&#1746; &#1578;&#1740;&#1575;&#1585;\n" +
                "&#1729;&#1608;&#1711;&#1574;&#1746;&#1748; &#1608;&#1729;&#1575;&#1722;\n" +
                "&#1606;&#1605;&#1575;&#1586; &#1705;&#1746; &#1576;&#1593;&#1583;\n" +
                "&#1570;&#1662; </span><span lang=AR-SA style='font-size:20.0pt;font-family:\n" +
                "Al_Mushaf;position:relative;top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>\u00a0&#1606;&#1746;\n" +
                "&#1587;&#1606;&#1617;&#1578;&#1608;&#1722; &#1576;&#1726;&#1585;&#1575;\n" +
                "&#1576;&#1740;&#1575;&#1606; &#1601;&#1585;&#1605;&#1575;&#1740;&#1575;\n" +
                "&#1580;&#1587; &#1605;&#1740;&#1722; &#1583;&#1593;&#1608;&#1578;&#1616;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740; &#1705;&#1746; &#1578;&#1740;&#1606;\n" +
                "&#1585;&#1608;&#1586;&#1729; &#1587;&#1606;&#1617;&#1578;&#1608;&#1722;\n" +
                "&#1576;&#1726;&#1585;&#1746; &#1575;&#1580;&#1578;&#1605;&#1575;&#1593;\n" +
                "&#1705;&#1740; &#1583;&#1593;&#1608;&#1578; &#1576;&#1726;&#1740;\n" +
                "&#1662;&#1740;&#1588; &#1705;&#1740;&#1748;&#1576;&#1740;&#1575;&#1606;\n" +
                "&#1705;&#1746; &#1576;&#1593;&#1583; &#1580;&#1576;\n" +
                "&#1711;&#1608;&#1606;&#1711;&#1746; &#1576;&#1729;&#1585;&#1746;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740; &#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722;\n" +
                "&#1606;&#1746; &#1570;&#1662; &#1587;&#1746;\n" +
                "&#1605;&#1604;&#1575;&#1602;&#1575;&#1578; &#1705;&#1740; &#1578;&#1608;\n" +
                "&#1570;&#1662; &#1606;&#1746; &#1575;&#1606; &#1662;&#1585;\n" +
                "&#1576;&#1681;&#1740; &#1588;&#1601;&#1602;&#1578;\n" +
                "&#1601;&#1585;&#1605;&#1575;&#1574;&#1740;\n" +
                "&#1575;&#1608;&#1585;&#1575;&#1606;&#1729;&#1740;&#1722;\n" +
                "&#1575;&#1580;&#1578;&#1605;&#1575;&#1593; &#1605;&#1740;&#1722;\n" +
                "&#1588;&#1585;&#1705;&#1578; &#1705;&#1740; &#1578;&#1585;&#1594;&#1740;&#1576;\n" +
                "&#1583;&#1604;&#1575;&#1574;&#1740;&#1748; </span><span lang=AR-SA\n" +
                "style='font-size:24.0pt;font-family:Al_Mushaf'>&#1575;&#1614;&#1604;&#1618;&#1581;&#1614;&#1605;&#1618;&#1583;&#1615;\n" +
                "&#1604;&#1616;&#1604;&#1617;&#1648;&#1729;&#1616; </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf'>&#1593;&#1614;&#1586;&#1617;&#1614;&#1608;&#1614;&#1580;&#1614;&#1604;&#1617;&#1614;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>&#1575;&#1606;&#1729;&#1608;&#1722; &#1606;&#1746;\n" +
                "&#1575;&#1580;&#1578;&#1605;&#1575;&#1593; &#1605;&#1740;&#1722;\n" +
                "&#1588;&#1585;&#1705;&#1578; &#1705;&#1740; &#1606;&#1740;&#1617;&#1578;\n" +
                "&#1705;&#1575; &#1606;&#1729; &#1589;&#1585;&#1601;\n" +
                "&#1575;&#1592;&#1729;&#1575;&#1585; &#1705;&#1740;&#1575;&#1576;&#1604;&#1705;&#1729;\n" +
                "&#1575;&#1606; &#1605;&#1740;&#1722; &#1587;&#1746; &#1583;&#1608;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1606;&#1746;\n" +
                "&#1575;&#1580;&#1578;&#1605;&#1575;&#1593; &#1605;&#1740;&#1722;\n" +
                "&#1588;&#1585;&#1705;&#1578; &#1576;&#1726;&#1740; &#1705;&#1740;\n" +
                "&#1575;&#1608;&#1585; &#1575;&#1605;&#1740;&#1585;&#1616;\n" +
                "&#1575;&#1614;&#1729;&#1604;&#1587;&#1606;&#1617;&#1578; </span><span\n" +
                "lang=AR-SA style='font-size:20.0pt;font-family:Al_Mushaf;position:relative;\n" +
                "top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>\u00a0&#1587;&#1746;\n" +
                "&#1605;&#1585;&#1740;&#1583; &#1729;&#1608;&#1705;&#1585;\n" +
                "\u201d&#1593;&#1591;&#1575;&#1585;&#1740;\u201c &#1576;&#1726;&#1740; &#1576;&#1606;\n" +
                "&#1711;&#1574;&#1746;&#1748;</span><b><span lang=AR-SA style='font-size:24.0pt;\n" +
                "font-family:Al_Mushaf'>&#1575;&#1604;&#1604;&#1729;</span></b><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:Al_Mushaf;position:relative;top:-1.0pt'> </span><span\n" +
                "lang=AR-SA style='font-size:20.0pt;font-family:Al_Mushaf;position:relative;\n" +
                "top:-2.0pt'>&#1593;&#1614;&#1586;&#1617;&#1614;\u00a0\n" +
                "&#1608;&#1614;&#1580;&#1614;&#1604;&#1617;&#1614;</span><span lang=AR-SA\n" +
                "style='font-size:24.0pt'>\u00a0&#1705;&#1740; &#1575;&#1605;&#1740;&#1585;&#1616;\n" +
                "&#1575;&#1729;&#1604;&#1616;&#1587;&#1606;&#1617;&#1578; &#1662;&#1614;&#1585;\n" +
                "&#1585;&#1614;&#1581;&#1618;&#1605;&#1578; &#1729;&#1608; &#1575;&#1608;&#1585;\n" +
                "&#1575;&#1606; &#1705;&#1746; &#1589;&#1583;&#1618;&#1602;&#1746;\n" +
                "&#1729;&#1605;&#1575;&#1585;&#1740; &#1605;&#1594;&#1601;&#1616;&#1585;&#1578;\n" +
                "&#1729;&#1608;&#1748;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='text-align:center;line-height:\n" +
                "normal;text-autospace:none'><span lang=AR-SA style='font-size:26.0pt;\n" +
                "font-family:Al_Mushaf'>&#1589;&#1614;&#1604;&#1617;&#1615;&#1608;&#1618;&#1575;\n" +
                "&#1593;&#1614;&#1604;&#1614;&#1740;\n" +
                "&#1575;&#1604;&#1618;&#1581;&#1614;&#1576;&#1616;&#1740;&#1618;&#1576;!</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='text-align:center;line-height:\n" +
                "normal;text-autospace:none'><span lang=AR-SA style='font-size:26.0pt;\n" +
                "font-family:Al_Mushaf'>&#1589;&#1614;&#1604;&#1617;&#1614;&#1740;\n" +
                "&#1575;&#1604;&#1604;&#1729;&#1615;\n" +
                "&#1578;&#1614;&#1593;&#1614;&#1575;&#1604;&#1648;&#1740;\n" +
                "&#1593;&#1614;&#1604;&#1648;&#1740;\n" +
                "&#1605;&#1615;&#1581;&#1614;&#1605;&#1617;&#1614;&#1583;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;text-indent:.3in;line-height:normal;text-autospace:none'><span\n" +
                "lang=AR-SA style='font-size:26.0pt'>&#1570;&#1662; </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf;position:relative;top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:26.0pt'>\u00a0&#1705;&#1740; &#1662;&#1615;&#1585;\n" +
                "&#1582;&#1604;&#1608;&#1589;\n" +
                "&#1575;&#1608;&#1585;&#1575;&#1606;&#1578;&#1726;&#1705;\n" +
                "&#1705;&#1608;&#1588;&#1588;&#1608;&#1722; &#1705;&#1740;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1578; &#1587;&#1746; &#1583;&#1740;&#1705;&#1726;&#1578;&#1746;\n" +
                "&#1729;&#1740; &#1583;&#1740;&#1705;&#1726;&#1578;&#1746; &#1575;&#1587;\n" +
                "&#1578;&#1581;&#1585;&#1740;&#1705; &#1705;&#1575;\n" +
                "&#1662;&#1740;&#1594;&#1575;&#1605; &#1578;&#1575;&#1583;&#1605;&#1616;\n" +
                "&#1578;&#1581;&#1585;&#1740;&#1585; &#1705;&#1605; &#1608;\n" +
                "&#1576;&#1740;&#1588;195&#1605;&#1605;&#1575;&#1604;&#1705;\n" +
                "&#1605;&#1740;&#1722;\n" +
                "&#1580;&#1575;&#1662;&#1729;&#1606;&#1670;&#1575;&#1575;&#1608;&#1585;\n" +
                "&#1605;&#1582;&#1578;&#1604;&#1601; &#1588;&#1593;&#1576;&#1729; &#1580;&#1575;&#1578;\n" +
                "&#1605;&#1740;&#1722; </span><span dir=LTR></span><span dir=LTR\n" +
                "style='font-size:26.0pt'><span dir=LTR></span>104</span><span lang=AR-SA\n" +
                "style='font-size:26.0pt'>&#1587;&#1746; &#1586;&#1575;&#1574;&#1583;\n" +
                "&#1605;&#1580;&#1575;&#1604;&#1587; &#1705;&#1575; &#1602;&#1740;&#1575;&#1605;\n" +
                "&#1593;&#1605;&#1604; &#1605;&#1740;&#1722;\u00a0 &#1570;&#1740;&#1575; </span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>&#1580;&#1587; &#1605;&#1740;&#1722;\n" +
                "&#1575;&#1740;&#1705; &#1605;&#1580;&#1604;&#1587;\n" +
                "&#1576;&#1606;&#1575;&#1605;''&#1605;&#1580;&#1604;&#1587;\n" +
                "&#1582;&#1589;&#1608;&#1589;&#1740; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;'' &#1576;&#1726;&#1740; &#1729;&#1746;</span><span\n" +
                "lang=AR-SA style='font-size:36.0pt'>&#1748;\u00a0\u00a0 </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt'>&#1575;&#1587; &#1605;&#1580;&#1604;&#1587;\n" +
                "&#1705;&#1575; &#1602;&#1616;&#1740;&#1575;&#1605; &#1578;&#1606;&#1592;&#1740;&#1605;&#1740;\n" +
                "&#1591;&#1608;&#1585;\n" +
                "&#1662;&#1614;&#1585;&#1578;&#1608;5&#1606;&#1608;&#1605;&#1576;&#1585;\n" +
                "2003&#1569; &#1605;&#1740;&#1722; &#1729;&#1608;&#1575; &#1605;&#1711;&#1585; </span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf'>&#1575;&#1614;&#1604;&#1618;&#1581;&#1614;&#1605;&#1618;&#1583;&#1615;\n" +
                "</span><span lang=AR-SA style='font-size:24.0pt;font-family:Al_Mushaf'>&#1604;&#1616;&#1604;&#1617;&#1648;&#1729;&#1616;</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt;font-family:Al_Mushaf'> </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>&#1593;&#1614;&#1586;&#1617;&#1614;&#1608;&#1614;&#1580;&#1614;&#1604;&#1617;&#1614;</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt'> &#1711;&#1608;&#1606;&#1711;&#1746;\n" +
                "&#1576;&#1729;&#1585;&#1746; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1705;&#1740;\n" +
                "&#1575;&#1589;&#1604;&#1575;&#1581; &#1705;&#1740; &#1705;&#1608;&#1588;&#1588;\n" +
                "&#1705;&#1740;&#1604;&#1574;&#1746; &#1593;&#1614;&#1605;&#1614;&#1604;&#1740;\n" +
                "&#1591;&#1608;&#1585; &#1662;&#1614;&#1585; &#1575;&#1605;&#1740;&#1585;&#1616;\n" +
                "&#1575;&#1614;&#1729;&#1604;&#1587;&#1606;&#1617;&#1578; </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;position:relative;\n" +
                "top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "</span><span lang=AR-SA style='font-size:18.0pt;position:relative;top:-1.0pt'>&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt'>\u00a0&#1606;&#1746; &#1576;&#1729;&#1578;\n" +
                "&#1662;&#1729;&#1604;&#1746; &#1729;&#1740; &#1587;&#1746;\n" +
                "&#1705;&#1575;&#1605; &#1588;&#1585;&#1608;&#1593;\n" +
                "&#1601;&#1585;&#1605;&#1575;&#1583;&#1740;&#1575; &#1578;&#1726;&#1575;\n" +
                "&#1580;&#1740;&#1587;&#1575; &#1705;&#1729; &#1575;&#1576;&#1578;&#1583;&#1575;\n" +
                "&#1605;&#1740;&#1722; &#1576;&#1740;&#1575;&#1606; &#1705;&#1740;\n" +
                "&#1711;&#1574;&#1740; \u201d&#1575;&#1605;&#1740;&#1585;&#1616;\n" +
                "&#1575;&#1614;&#1729;&#1604;&#1587;&#1606;&#1617;&#1578; </span><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf;position:relative;\n" +
                "top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt'>\u00a0&#1705;&#1740;\n" +
                "&#1575;&#1616;&#1588;&#1575;&#1585;&#1608;&#1722; &#1705;&#1740;\n" +
                "&#1586;&#1576;&#1575;&#1606; &#1605;&#1740;&#1722;\n" +
                "&#1575;&#1616;&#1606;&#1618;&#1601;&#1616;&#1585;&#1575;&#1583;&#1740;\n" +
                "&#1705;&#1608;&#1588;&#1588;\u201c &#1608;&#1575;&#1604;&#1740;\n" +
                "&#1581;&#1705;&#1575;&#1740;&#1578; &#1587;&#1746; &#1592;&#1575;&#1729;&#1585;\n" +
                "&#1729;&#1746;</span><span lang=AR-SA>&#1748;\u00a0\u00a0 </span><span lang=AR-SA\n" +
                "style='font-size:24.0pt'>&#1575;&#1587; &#1605;&#1580;&#1604;&#1587;\n" +
                "&#1705;&#1746; &#1602;&#1740;&#1575;&#1605; &#1705;&#1575;\n" +
                "&#1605;&#1602;&#1589;&#1583; &#1740;&#1729; &#1729;&#1746; &#1705;&#1729;\n" +
                "&#1593;&#1605;&#1608;&#1605;&#1740; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1705;&#1746;\n" +
                "&#1587;&#1575;&#1578;&#1726; &#1587;&#1575;&#1578;&#1726;\n" +
                "&#1582;&#1589;&#1608;&#1589;&#1740; &#1740;&#1593;&#1606;&#1740;\n" +
                "&#1711;&#1608;&#1606;&#1711;&#1746;&#1548; &#1576;&#1729;&#1585;&#1746; \u00a0&#1606;&#1575;&#1576;&#1740;&#1606;&#1575;\n" +
                "</span><span lang=ER style='font-size:24.0pt'>&#1575;&#1608;&#1585;\n" +
                "&#1605;&#1593;&#1584;&#1608;&#1585;</span><span lang=AR-SA style='font-size:\n" +
                "24.0pt'>&#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1605;&#1740;&#1722;\n" +
                "&#1576;&#1726;&#1740; &#1606;&#1740;&#1705;&#1740; &#1705;&#1740;\n" +
                "&#1583;&#1593;&#1608;&#1578; &#1705;&#1740; &#1583;&#1615;&#1726;&#1608;&#1605;&#1740;&#1722;\n" +
                "&#1605;&#1670;&#1575;&#1574;&#1740; &#1580;&#1575;&#1574;&#1740;&#1722;\n" +
                "&#1575;&#1608;&#1585; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1605;&#1593;&#1575;&#1588;&#1585;&#1746; &#1705;&#1575; &#1576;&#1575;&#1705;&#1585;&#1583;&#1575;&#1585;\n" +
                "&#1601;&#1585;&#1583; &#1576;&#1606;&#1606;&#1746; &#1605;&#1740;&#1722;\n" +
                "&#1575;&#1606; &#1705;&#1740; &#1605;&#1583;&#1583; &#1705;&#1740;\n" +
                "&#1580;&#1575;&#1574;&#1746;&#1748;&#1740;&#1729; &#1608;&#1729; &#1604;&#1608;&#1711;\n" +
                "&#1729;&#1740;&#1722; &#1580;&#1606; &#1705;&#1608;\n" +
                "&#1593;&#1605;&#1608;&#1605;&#1575;&#1611;&#1605;&#1593;&#1575;&#1588;&#1585;&#1729;\n" +
                "&#1605;&#1740;&#1722; &#1705;&#1608;&#1574;&#1740;\n" +
                "&#1575;&#1614;&#1729;&#1614;&#1605;&#1616;&#1617;&#1740;&#1617;&#1614;&#1578;\n" +
                "&#1606;&#1729;&#1740;&#1722; &#1583;&#1740;&#1578;&#1575;\n" +
                "&#1748;&#1593;&#1604;&#1605;&#1616; &#1583;&#1740;&#1606; &#1606;&#1729;\n" +
                "&#1729;&#1608;&#1606;&#1746; &#1575;&#1608;&#1585; &#1606;&#1740;&#1705;\n" +
                "&#1589;&#1581;&#1576;&#1578; &#1587;&#1746; &#1583;&#1608;&#1585;\n" +
                "&#1729;&#1608;&#1606;&#1746; &#1705;&#1740; &#1608;&#1580;&#1729;\n" +
                "&#1587;&#1746; &#1576;&#1593;&#1590; &#1578;&#1608;\n" +
                "&#1590;&#1585;&#1608;&#1585;&#1740; &#1605;&#1593;&#1604;&#1608;&#1605;&#1575;&#1578;\n" +
                "&#1578;&#1705; &#1587;&#1746; &#1605;&#1581;&#1585;&#1608;&#1605;\n" +
                "&#1729;&#1608;&#1578;&#1746; &#1729;&#1740;&#1722; &#1748;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><b><span lang=AR-SA style='font-size:22.0pt'>&#1605;&#1604;&#1705;&#1740;\n" +
                "&#1587;&#1591;&#1581; &#1662;&#1585; &#1711;&#1608;&#1606;&#1711;&#1746;\n" +
                "&#1576;&#1729;&#1585;&#1746; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1605;&#1740;&#1722;\n" +
                "&#1605;&#1614;&#1583;&#1614;&#1606;&#1740; &#1705;&#1575;&#1605;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;text-indent:.5in;line-height:normal'><span lang=AR-SA\n" +
                "style='font-size:24.0pt'>&#1605;&#1740;&#1657;&#1726;&#1746;\n" +
                "&#1605;&#1740;&#1657;&#1726;&#1746; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;!</span><span lang=AR-SA\n" +
                "style='font-size:24.0pt;font-family:Al_Mushaf'>&#1575;&#1614;&#1604;&#1618;&#1581;&#1614;&#1605;&#1618;&#1583;&#1615;\n" +
                "&#1604;&#1616;&#1604;&#1617;&#1648;&#1729;&#1616; </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf'>&#1593;&#1614;&#1586;&#1617;&#1614;&#1608;&#1614;&#1580;&#1614;&#1604;&#1617;&#1614;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'> &#1575;&#1605;&#1740;&#1585;&#1616;\n" +
                "&#1575;&#1729;&#1604;&#1587;&#1606;&#1617;&#1578; </span><span lang=AR-SA\n" +
                "style='font-size:20.0pt;font-family:Al_Mushaf;position:relative;top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>\u00a0&#1705;&#1740;\n" +
                "&#1578;&#1585;&#1576;&#1740;&#1578; &#1575;&#1608;&#1585;\n" +
                "&#1605;&#1580;&#1604;&#1587; &#1582;&#1615;&#1589;&#1615;&#1608;&#1589;&#1740;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740; &#1576;&#1726;&#1575;&#1574;&#1740;\n" +
                "&#1705;&#1740; &#1705;&#1575;&#1608;&#1588;&#1608;&#1722; &#1705;&#1746;\n" +
                "&#1606;&#1578;&#1740;&#1580;&#1746; &#1605;&#1740;&#1722; &#1570;&#1580;\n" +
                "&#1662;&#1575;&#1705;&#1587;&#1578;&#1575;&#1606; &#1705;&#1746;\n" +
                "&#1705;&#1574;&#1740; &#1588;&#1729;&#1585;&#1608;&#1722; &#1605;&#1740;&#1722;\n" +
                "&#1583;&#1593;&#1608;&#1578;&#1616; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1705;&#1746; &#1729;&#1601;&#1578;&#1729; &#1608;&#1575;&#1585;\n" +
                "&#1587;&#1606;&#1617;&#1578;&#1608;&#1722; &#1576;&#1726;&#1585;&#1746;\n" +
                "&#1575;&#1580;&#1578;&#1605;&#1575;&#1593;&#1575;&#1578; &#1605;&#1740;&#1722;\n" +
                "&#1582;&#1615;&#1589;&#1608;&#1589;&#1740; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1705;&#1746;\n" +
                "&#1581;&#1604;&#1602;&#1746; &#1604;&#1711;&#1578;&#1746;\n" +
                "&#1729;&#1740;&#1722;&#1748; &#1576;&#1681;&#1740;\n" +
                "&#1585;&#1575;&#1578;&#1608;&#1722; &#1605;&#1740;&#1722; &#1729;&#1608;&#1606;&#1746;\n" +
                "&#1608;&#1575;&#1604;&#1746; &#1587;&#1606;&#1617;&#1578;&#1608;&#1722;\n" +
                "&#1576;&#1726;&#1585;&#1746;\n" +
                "&#1575;&#1580;&#1578;&#1605;&#1575;&#1593;&#1575;&#1578; &#1575;&#1608;&#1585;\n" +
                "&#1585;&#1605;&#1590;&#1575;&#1606; &#1575;&#1604;&#1605;&#1576;&#1575;&#1585;&#1614;&#1705;\n" +
                "&#1705;&#1746; &#1575;&#1580;&#1578;&#1605;&#1575;&#1593;&#1740;\n" +
                "&#1575;&#1593;&#1578;&#1705;&#1575;&#1601; &#1605;&#1740;&#1722;\n" +
                "&#1576;&#1726;&#1740; &#1575;&#1606; &#1705;&#1740;\n" +
                "&#1578;&#1585;&#1705;&#1740;&#1576; &#1705;&#1740; &#1580;&#1575;&#1578;&#1740;\n" +
                "&#1729;&#1746;&#1748; &#1580;&#1606; &#1605;&#1740;&#1722;\n" +
                "&#1576;&#1575;&#1602;&#1575;&#1593;&#1583;&#1729;\n" +
                "&#1575;&#1588;&#1575;&#1585;&#1608;&#1722; &#1705;&#1740;\n" +
                "&#1586;&#1576;&#1575;&#1606; &#1605;&#1740;&#1722; &#1606;&#1593;&#1578;&#1548;\n" +
                "&#1576;&#1740;&#1575;&#1606;&#1548; &#1584;&#1705;&#1585;\n" +
                "&#1575;&#1608;&#1585;&#1583;&#1593;&#1575; &#1705;&#1740;\n" +
                "&#1578;&#1585;&#1705;&#1740;&#1576; &#1576;&#1726;&#1740;\n" +
                "&#1729;&#1608;&#1578;&#1740; &#1729;&#1746;&#1748;\n" +
                "&#1575;&#1588;&#1575;&#1585;&#1608;&#1722; &#1705;&#1740;\n" +
                "&#1586;&#1576;&#1575;&#1606; &#1605;&#1740;&#1722; &#1606;&#1740;&#1705;&#1740;\n" +
                "&#1705;&#1740; &#1583;&#1593;&#1608;&#1578; &#1705;&#1740;\n" +
                "&#1583;&#1615;&#1726;&#1608;&#1605;&#1740;&#1722; &#1605;&#1670;&#1575;&#1606;&#1746;\n" +
                "&#1705;&#1740;&#1604;&#1574;&#1746;\n" +
                "&#1605;&#1615;&#1576;&#1614;&#1604;&#1616;&#1617;&#1594;&#1616;&#1740;&#1606;</span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:24.0pt'><span dir=LTR></span>\n" +
                "</span><span dir=RTL></span><span lang=AR-SA style='font-size:24.0pt'><span\n" +
                "dir=RTL></span>\u00a0&#1705;&#1608; &#1575;&#1588;&#1575;&#1585;&#1608;&#1722;\n" +
                "&#1705;&#1740; &#1586;&#1576;&#1575;&#1606; &#1705;&#1575;\n" +
                "&#1705;&#1608;&#1585;&#1587; &#1705;&#1585;&#1608;&#1575;&#1606;&#1746;\n" +
                "&#1705;&#1740;&#1604;&#1574;&#1746; 12&#1583;&#1606; &#1705;&#1746;\n" +
                "&#1602;&#1601;&#1604; &#1605;&#1583;&#1740;&#1606;&#1729; &#1705;&#1608;&#1585;&#1587;\n" +
                "&#1705;&#1575; &#1575;&#1729;&#1578;&#1605;&#1575;&#1605; &#1576;&#1726;&#1740;\n" +
                "&#1705;&#1740;&#1575; &#1580;&#1575;&#1578;&#1575; &#1729;&#1746;\n" +
                "&#1575;&#1608;&#1585;&#1614; &#1711;&#1608;&#1606;&#1711;&#1746; &#1576;&#1729;&#1585;&#1746;\n" +
                "&#1575;&#1608;&#1585; &#1606;&#1575;&#1576;&#1740;&#1606;&#1575;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1705;&#1746;\n" +
                "&#1605;&#1614;&#1583;&#1614;&#1606;&#1740; &#1602;&#1575;&#1601;&#1604;&#1746;\n" +
                "&#1576;&#1726;&#1740; &#1587;&#1601;&#1585; &#1705;&#1585;&#1578;&#1746;\n" +
                "&#1729;&#1740;&#1722;&#1748;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='text-align:center;line-height:\n" +
                "normal'><span lang=AR-SA style='font-size:26.0pt;font-family:Al_Mushaf'>&#1589;&#1614;&#1604;&#1617;&#1615;&#1608;&#1618;&#1575;\n" +
                "&#1593;&#1614;&#1604;&#1614;&#1740; &#1575;&#1604;&#1618;&#1581;&#1614;&#1576;&#1616;&#1740;&#1618;&#1576;!</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='text-align:center;line-height:\n" +
                "normal'><span lang=AR-SA style='font-size:26.0pt;font-family:Al_Mushaf'>&#1589;&#1614;&#1604;&#1617;&#1614;&#1740;\n" +
                "&#1575;&#1604;&#1604;&#1729;&#1615;\n" +
                "&#1578;&#1614;&#1593;&#1614;&#1575;&#1604;&#1648;&#1740;\n" +
                "&#1593;&#1614;&#1604;&#1648;&#1740;\n" +
                "&#1605;&#1615;&#1581;&#1614;&#1605;&#1617;&#1614;&#1583;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><b><span lang=AR-SA style='font-size:22.0pt'>&#1602;&#1601;&#1604;\n" +
                "&#1605;&#1583;&#1740;&#1606;&#1729; &#1705;&#1608;&#1585;&#1587;\n" +
                "&#1705;&#1740;&#1575; &#1729;&#1746;&#1567;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><span dir=LTR style='font-size:24.0pt'>\u00a0\u00a0\u00a0 </span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>&#1575;&#1587;\n" +
                "&#1605;&#1606;&#1601;&#1585;&#1583; </span><span lang=ER style='font-size:20.0pt'>&#1602;&#1601;&#1604;\n" +
                "</span><span lang=ER style='font-size:24.0pt'>&#1605;&#1583;&#1740;&#1606;&#1729;\n" +
                "</span><span lang=AR-SA style='font-size:24.0pt'>\u00a0&#1705;&#1608;&#1585;&#1587;\n" +
                "&#1605;&#1740;&#1722; &#1575;&#1615;&#1606;\n" +
                "&#1605;&#1576;&#1604;&#1594;&#1740;&#1606;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1705;&#1740;12\n" +
                "&#1583;&#1606; &#1705;&#1740;&#1604;&#1574;&#1746;\n" +
                "&#1578;&#1585;&#1576;&#1740;&#1578; &#1705;&#1740; &#1580;&#1575;&#1578;&#1740;\n" +
                "&#1729;&#1746; &#1580;&#1608;&#1711;&#1608;&#1606;&#1711;&#1746;\n" +
                "&#1576;&#1729;&#1585;&#1746; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740; &#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722;\n" +
                "&#1605;&#1740;&#1722; &#1583;&#1593;&#1608;&#1578;&#1616;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740; &#1705;&#1575;\n" +
                "&#1605;&#1614;&#1583;&#1614;&#1606;&#1740; &#1705;&#1575;&#1605;\n" +
                "&#1705;&#1585;&#1606;&#1746; &#1705;&#1575; &#1580;&#1584;&#1576;&#1729;\n" +
                "&#1585;&#1705;&#1726;&#1578;&#1746; &#1729;&#1740;&#1722;&#1748; &#1575;&#1587;\n" +
                "&#1705;&#1608;&#1585;&#1587; &#1605;&#1740;&#1722; &#1575;&#1588;&#1575;&#1585;&#1608;&#1722;\n" +
                "&#1705;&#1740; &#1586;&#1576;&#1575;&#1606; &#1705;&#1740;\n" +
                "&#1590;&#1614;&#1585;&#1608;&#1585;&#1578; &#1608;\n" +
                "&#1575;&#1601;&#1575;&#1583;&#1740;&#1578; &#1576;&#1740;&#1575;&#1606;\n" +
                "&#1705;&#1585;&#1606;&#1746; &#1705;&#1746; &#1587;&#1575;&#1578;&#1726;\n" +
                "&#1587;&#1575;&#1578;&#1726; &#1575;&#1588;&#1575;&#1585;&#1608;&#1722;\n" +
                "&#1705;&#1740; &#1586;&#1576;&#1575;&#1606; &#1605;&#1740;&#1722; &#1605;&#1582;&#1578;&#1604;&#1601;\n" +
                "&#1670;&#1740;&#1586;&#1740;&#1722; &#1587;&#1705;&#1726;&#1575;&#1574;&#1740;\n" +
                "&#1580;&#1575;&#1578;&#1740;\n" +
                "&#1729;&#1740;&#1722;&#1548;&#1605;&#1614;&#1579;&#1614;&#1604;&#1575;&#1611;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><span dir=LTR style='font-size:24.0pt'>\u00a0(1)</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>&#1581;&#1605;&#1583;&#1616;\n" +
                "&#1576;&#1575;&#1585;&#1740; &#1578;&#1593;&#1575;&#1604;&#1740;&#1648;&#1748;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><span dir=LTR style='font-size:24.0pt'>(2) </span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>&#1606;&#1593;&#1578;&#1616;\n" +
                "&#1585;&#1587;&#1608;&#1604;&#1616; &#1605;&#1602;&#1576;&#1608;</span><span\n" +
                "lang=ER style='font-size:24.0pt'>&#1604; </span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><span dir=LTR style='font-size:24.0pt'>(3)</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>&#1605;&#1606;&#1575;&#1602;&#1576;&#1616;\n" +
                "&#1589;&#1581;&#1575;&#1576;&#1729;\n" +
                "&#1608;&#1575;&#1608;&#1604;&#1740;&#1575;&#1569;</span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;position:relative;top:-1.0pt'> </span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><span dir=LTR style='font-size:24.0pt'>(4)</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>&#1587;&#1606;&#1617;&#1578;&#1608;&#1722;\n" +
                "&#1576;&#1726;&#1585;&#1746; &#1576;&#1740;&#1575;&#1606;&#1575;&#1578;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><b><span lang=AR-SA style='font-size:24.0pt'>&#1576;&#1740;&#1585;&#1608;&#1606;&#1616;\n" +
                "&#1605;&#1604;&#1705; &#1711;&#1608;&#1606;&#1711;&#1746;\n" +
                "&#1576;&#1729;&#1585;&#1746; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575; &#1574;&#1740;&#1608;&#1722;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><span dir=RTL></span><b><span lang=AR-SA\n" +
                "style='font-size:24.0pt'><span dir=RTL></span>\u00a0&#1605;&#1740;&#1722;\n" +
                "&#1605;&#1614;&#1583;&#1614; &#1606;&#1740; &#1705;&#1575;&#1605;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;line-height:normal'><span dir=LTR style='font-size:24.0pt'>\u00a0\u00a0\u00a0 </span><span\n" +
                "lang=AR-SA style='font-size:24.0pt;font-family:Al_Mushaf'>&#1575;&#1614;&#1604;&#1618;&#1581;&#1614;&#1605;&#1618;&#1583;&#1615;\n" +
                "&#1604;&#1616;&#1604;&#1617;&#1648;&#1729;&#1616; </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf'>&#1593;&#1614;&#1586;&#1617;&#1614;&#1608;&#1614;&#1580;&#1614;&#1604;&#1617;&#1614;\n" +
                "</span><span lang=AR-SA style='font-size:24.0pt'>&#1582;&#1615;&#1589;&#1608;&#1589;&#1740;</span><span\n" +
                "lang=AR-SA style='font-size:22.0pt'>(&#1740;&#1593;&#1606;&#1740;\n" +
                "&#1711;&#1608;&#1606;&#1711;&#1746; &#1576;&#1729;&#1585;&#1746;&#1606;&#1575;&#1576;&#1740;&#1606;&#1575;&#1575;&#1608;&#1585;\n" +
                "&#1605;&#1593;&#1584;&#1608;&#1585;)</span><span lang=AR-SA style='font-size:\n" +
                "24.0pt'> &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1605;&#1740;&#1722;\n" +
                "&#1705;&#1740;&#1575; &#1580;&#1575;&#1606;&#1746; &#1608;&#1575;&#1604;&#1575;\n" +
                "&#1740;&#1729; &#1605;&#1606;&#1601;&#1585;&#1583; &#1605;&#1614;&#1583;&#1614;&#1606;&#1740;\n" +
                "&#1705;&#1575;&#1605; &#1589;&#1585;&#1601;\n" +
                "&#1662;&#1575;&#1705;&#1587;&#1578;&#1575;&#1606; &#1578;&#1705;\n" +
                "&#1605;&#1581;&#1583;&#1608;&#1583; &#1606;&#1729;&#1740;&#1722;\n" +
                "&#1585;&#1729;&#1575; &#1576;&#1604;&#1705;&#1729;\n" +
                "&#1575;&#1588;&#1575;&#1585;&#1608;&#1722; &#1705;&#1740;\n" +
                "&#1586;&#1576;&#1575;&#1606; &#1705;&#1746; &#1578;&#1585;&#1576;&#1740;&#1578;\n" +
                "&#1740;&#1575;&#1601;&#1578;&#1729; &#1705;&#1574;&#1740;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740; &#1576;&#1726;&#1575;&#1574;&#1740;\n" +
                "&#1576;&#1740;&#1585;&#1608;&#1606;&#1616; &#1605;&#1604;&#1705;\n" +
                "&#1580;&#1575;&#1705;&#1585;&#1576;&#1575;&#1604;&#1582;&#1589;&#1608;&#1589;\n" +
                "&#1711;&#1608;&#1606;&#1711;&#1746; &#1548;&#1576;&#1729;&#1585;&#1746;&#1606;&#1575;&#1576;&#1740;&#1606;&#1575;&#1575;&#1608;&#1585;\n" +
                "&#1605;&#1593;&#1584;&#1608;&#1585; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1605;&#1740;&#1722;\n" +
                "&#1605;&#1614;&#1583;&#1614;&#1606;&#1740; &#1705;&#1575;&#1605;&#1608;&#1722;\n" +
                "&#1705;&#1740; &#1583;&#1615;&#1726;&#1608;&#1605; &#1605;&#1670;&#1575;&#1606;&#1746;\n" +
                "&#1605;&#1740;&#1722; &#1605;&#1589;&#1585;&#1608;&#1601;\n" +
                "&#1729;&#1740;&#1722;&#1748;&#1578;&#1575;&#1583;&#1605;\n" +
                "&#1578;&#1581;&#1585;&#1740;&#1585; &#1605;&#1604;&#1705; &#1587;&#1746;\n" +
                "&#1576;&#1575;&#1729;&#1585; &#1576;&#1726;&#1740; &#1602;&#1601;&#1604;\n" +
                "&#1605;&#1583;&#1740;&#1606;&#1729; &#1705;&#1608;&#1585;&#1587;&#1586;\n" +
                "&#1705;&#1585;&#1608;&#1575;&#1574;&#1746; &#1580;&#1575;&#1670;&#1705;&#1746;\n" +
                "&#1729;&#1740;&#1722;\u00a0 &#1580;&#1587; &#1705;&#1740;\n" +
                "&#1576;&#1583;&#1608;&#1604;&#1578; &#1575;&#1606;\n" +
                "&#1605;&#1605;&#1575;&#1604;&#1705; &#1605;&#1740;&#1722; &#1576;&#1726;&#1740;\n" +
                "&#1605;&#1576;&#1604;&#1594;&#1740;&#1606; &#1602;&#1601;&#1604;\n" +
                "&#1605;&#1583;&#1740;&#1606;&#1729; &#1582;&#1589;&#1608;&#1589;&#1740;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1605;&#1740;&#1722;\n" +
                "&#1606;&#1740;&#1705;&#1740; &#1705;&#1740;\n" +
                "&#1583;&#1726;&#1608;&#1605;&#1740;&#1722;\n" +
                "&#1605;&#1670;&#1575;&#1585;&#1729;&#1746; &#1729;&#1740;&#1722;&#1748;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='font-family: \"Jameel Noori Nastaleeq\";text-align:justify;text-justify:kashida;\n" +
                "text-kashida:0%;text-indent:.3in;line-height:normal;text-autospace:none'><span\n" +
                "lang=ER style='font-size:24.0pt'>&#1605;&#1580;&#1604;&#1587;\n" +
                "&#1582;&#1589;&#1608;&#1589; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;\u201c &#1705;&#1746; &#1578;&#1581;&#1578;\n" +
                "&#1729;&#1608;&#1606;&#1746; &#1608;&#1575;&#1604;&#1746; <b>&#1605;&#1578;&#1593;&#1583;&#1583;</b>\n" +
                "&#1605;&#1583;&#1606;&#1740; &#1578;&#1585;&#1576;&#1740;&#1578;&#1740;\n" +
                "&#1705;&#1608;&#1585;&#1587;&#1586; &#1605;&#1740;&#1722;\n" +
                "&#1711;&#1608;&#1606;&#1711;&#1746; &#1576;&#1729;&#1585;&#1746;\n" +
                "&#1575;&#1608;&#1585; &#1606;&#1575;&#1576;&#1740;&#1606;&#1575;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1705;&#1740;\n" +
                "&#1593;&#1604;&#1605; &#1583;&#1740;&#1606; &#1587;&#1746;\n" +
                "&#1583;&#1604;&#1670;&#1587;&#1662;&#1740; &#1575;&#1608;&#1585; &#1602;&#1604;&#1576;&#1740;\n" +
                "&#1604;&#1711;&#1575;&#1572; &#1705;&#1740; &#1608;&#1580;&#1729;\n" +
                "&#1587;&#1746; \u201d&#1605;&#1580;&#1604;&#1587;\n" +
                "&#1582;&#1589;&#1608;&#1589;&#1740; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;\u201c&#1576;&#1575;&#1729;&#1605;&#1740;\n" +
                "&#1605;&#1588;&#1575;&#1608;&#1585;&#1578; &#1587;&#1746; &#1575;&#1587;\n" +
                "&#1606;&#1578;&#1740;&#1580;&#1746; &#1662;&#1585;\n" +
                "&#1662;&#1729;&#1606;&#1670;&#1740; &#1705;&#1729;\n" +
                "&#1582;&#1589;&#1608;&#1589;&#1740; &#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1705;&#1746;\n" +
                "&#1578;&#1593;&#1604;&#1740;&#1605;&#1740; &#1606;&#1592;&#1575;&#1605;\n" +
                "&#1705;&#1608; &#1605;&#1586;&#1740;&#1583; &#1576;&#1729;&#1578;&#1585;\n" +
                "&#1575;&#1608;&#1585; &#1605;&#1606;&#1592;&#1605;\n" +
                "&#1576;&#1606;&#1575;&#1606;&#1746; &#1705;&#1746; &#1604;&#1740;&#1746;\n" +
                "&#1575;&#1606;&#1729;&#1740;&#1722; &#1575;&#1588;&#1575;&#1585;&#1608;&#1722;\n" +
                "&#1705;&#1740; &#1586;&#1576;&#1575;&#1606; &#1575;&#1608;&#1585;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'> &#1576;&#1585;&#1740;&#1604;(</span><span\n" +
                "dir=LTR style='font-size:24.0pt'>Braille</span><span dir=RTL></span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'><span dir=RTL></span>)</span><span lang=ER\n" +
                "style='font-size:24.0pt'>&#1605;&#1740;&#1722; &#1583;&#1740;&#1606;&#1740;\n" +
                "&#1705;&#1578;&#1575;&#1576;&#1740;&#1722; &#1601;&#1585;&#1575;&#1729;&#1605;\n" +
                "&#1705;&#1585;&#1606;&#1746; &#1705;&#1740; &#1575;&#1588;&#1583;\n" +
                "&#1590;&#1585;&#1608;&#1585;&#1578; &#1729;&#1746;</span><span lang=AR-SA\n" +
                "style='font-size:24.0pt;font-family:Al_Mushaf'>\n" +
                "&#1575;&#1614;&#1604;&#1618;&#1581;&#1614;&#1605;&#1618;&#1583;&#1615;\n" +
                "&#1604;&#1616;&#1604;&#1617;&#1648;&#1729;&#1616; </span><span lang=AR-SA\n" +
                "style='font-size:22.0pt;font-family:Al_Mushaf'>&#1593;&#1614;&#1586;&#1617;&#1614;&#1608;&#1614;&#1580;&#1614;&#1604;&#1617;&#1614;\n" +
                "</span><span lang=AR-SA style='font-size:24.0pt'>&#1575;&#1606;\n" +
                "&#1705;&#1578;&#1575;&#1576;&#1608;&#1722; &#1705;&#1746; &#1604;&#1574;&#1746;\n" +
                "&#1606;&#1729; &#1589;&#1585;&#1601; &#1593;&#1605;&#1604;&#1740;\n" +
                "&#1591;&#1608;&#1585; &#1662;&#1585; &#1705;&#1608;&#1588;&#1588;&#1740;&#1722;\n" +
                "&#1580;&#1575;&#1585;&#1740; &#1729;&#1740;&#1722; &#1576;&#1604;&#1705;&#1729;\n" +
                "&#1575;&#1605;&#1740;&#1585; &#1575;&#1729;&#1604;&#1587;&#1606;&#1578; </span><span\n" +
                "lang=AR-SA style='font-size:20.0pt;font-family:Al_Mushaf;position:relative;\n" +
                "top:-1.0pt'>&#1583;&#1614;&#1575;&#1605;&#1614;&#1578;&#1618;\n" +
                "&#1576;&#1614;&#1585;&#1614;&#1705;&#1614;&#1575;&#1578;&#1615;&#1729;&#1615;&#1605;&#1615;\n" +
                "</span><span lang=AR-SA style='font-size:20.0pt;position:relative;top:-1.0pt'>&#1575;&#1604;&#1618;&#1593;&#1614;&#1575;&#1604;&#1616;&#1740;&#1614;&#1729;</span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'>&#1705;&#1740;\n" +
                "&#1606;&#1711;&#1575;&#1729;&#1616; &#1601;&#1740;&#1590;&#1616;\n" +
                "&#1575;&#1579;&#1585; &#1587;&#1746; &#1606;&#1575;&#1576;&#1740;&#1606;&#1575;\n" +
                "&#1575;&#1587;&#1604;&#1575;&#1605;&#1740;\n" +
                "&#1576;&#1726;&#1575;&#1574;&#1740;&#1608;&#1722; &#1705;&#1746;\n" +
                "&#1604;&#1740;&#1746;\n" +
                "&#1585;&#1587;&#1575;&#1604;&#1729;\u201d&#1575;&#1606;&#1605;&#1608;&#1604;\n" +
                "&#1729;&#1740;&#1585;&#1746;\u201c&#1587;&#1605;&#1740;&#1578; &#1578;&#1740;&#1606;\n" +
                "&#1585;&#1587;&#1575;&#1574;&#1604; &#1705;&#1608; &#1576;&#1585;&#1740;&#1604;(</span><span\n" +
                "dir=LTR style='font-size:24.0pt'>Braille</span><span dir=RTL></span><span\n" +
                "lang=AR-SA style='font-size:24.0pt'><span dir=RTL></span>)</span><span lang=ER\n" +
                "style='font-size:24.0pt'> &#1605;&#1740;&#1722; &#1588;&#1575;&#1574;&#1593;\n" +
                "&#1576;&#1726;&#1740; &#1705;&#1740;&#1575; &#1580;&#1575;&#1670;&#1705;&#1575;\n" +
                "&#1729;&#1746;&#1605;&#1586;&#1740;&#1583; &#1585;&#1587;&#1575;&#1574;&#1604;\n" +
                "&#1662;&#1585; &#1705;&#1575;&#1605; &#1580;&#1575;&#1585;&#1740;\n" +
                "&#1729;&#1746;</span><span dir=LTR></span><span dir=LTR style='font-size:24.0pt'><span\n" +
                "dir=LTR></span>.</span></p>";
        // Each findViewById here searches the hierarchy inflated by setContentView. Its generic
        // return type is inferred from the field being assigned, so the cast happens at the
        // assignment: an id that names a view of some other class throws ClassCastException on
        // that line.
        refresh = findViewById(R.id.refresh);
        // Bound here so that webivew is non-null when loadData dereferences it at the end of
        // onCreate.
        webivew = findViewById(R.id.webview);
        back_button_header = findViewById(R.id.back_button_header);
        seach_button_header = findViewById(R.id.seach_button_header);

        // setImageResource replaces whatever drawable the layout gave this view with
        // R.drawable.back, so the icon shown does not depend on the layout's own setting.
        back_button_header.setImageResource(R.drawable.back);
        // The filter icon is assigned and then hidden on the next line, so it shows only if that
        // visibility call is changed.
        seach_button_header.setImageResource(R.drawable.filter_icon);
        // INVISIBLE rather than GONE: the layout still measures this view and keeps its space in
        // the header, so the other header views are placed as if the icon were shown. A view that
        // is not visible receives no touch events. header_name below is set GONE instead and takes
        // up no space.
        seach_button_header.setVisibility(View.INVISIBLE);
        // The anonymous listener keeps a reference to this activity for as long as the button
        // holds it. Its only action is onBackPressed, so a tap on the header arrow is handled like
        // the system back key. With no fragments on the back stack and no back callbacks
        // registered, that finishes this activity and returns to the previous screen.
        back_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The order of these lookups does not matter, since all of them read the same inflated
        // hierarchy; only loadData has to come after them.
        header_text = findViewById(R.id.header_text);
        header_name = findViewById(R.id.header_name);
        // GONE takes header_name out of the layout entirely, so it neither draws nor reserves
        // space in the header.
        header_name.setVisibility(View.GONE);
        // The title and the page are chosen separately: "cat" sets only this text and "type" only
        // the page body. A caller has to pass both for the header to match the content. The title
        // is read once, here, and is not changed later by this class.
        header_text.setText(getIntent().getStringExtra("cat"));
        // Starts the page load as the last step. A WebView loads content asynchronously, so the
        // page appears after onCreate has returned, not during this call.
        loadData();
    }

    /**
     * Builds the page chosen by the "type" extra and loads it into webivew. It requires webivew to
     * be bound and introduction and appintro to be assigned, which onCreate does before calling it. The
     * comparison with "appinfo" is exact and case-sensitive, and every other value shows the
     * general page. Each call replaces the current page, so calling it again reloads from the top.
     * The extras come from getIntent(), meaning the Intent that started the activity; a later
     * Intent sent to onNewIntent is not seen unless setIntent is called with it.
     */
    public void loadData() {
        // The "type" extra selects which page is shown: "appinfo" or the general introduction
        if (getIntent().getStringExtra("type").equals("appinfo")) {
            // With "type" equal to "appinfo", the page built below is explanation_start + appintro
            // + end. Making the view visible before starting the load means no separate step is
            // needed to reveal it when loading finishes.
            webivew.setVisibility(View.VISIBLE);
            String webData = explanation_start + appintro + end;
            // The data string joins head, body and tail in that order. Moving appintro ahead of
            // explanation_start would place the body outside html and outside the styled
            // right-to-left div. "text/html" makes the WebView parse the string as markup, and
            // "UTF-8" matches the charset declared in the head's meta tag. The last argument,
            // historyUrl, is null, and the WebView then records the entry in its back/forward list
            // as about:blank.
            webivew.loadDataWithBaseURL("file:///android_asset/", explanation_start + appintro + end,
                    "text/html", "UTF-8", null);
        } else {
            // Set exactly as in the appinfo branch, so the view's visibility after loadData does
            // not depend on which page was chosen.
            webivew.setVisibility(View.VISIBLE);
            // The same order applies here with the introduction fragment in the middle.
            String webData = explanation_start + introduction + end;
            // This is the same load call as in the appinfo branch. A change to the encoding, MIME
            // type or base URL has to be made in both branches to keep the two pages rendering
            // alike. The asset base URL lets the page's CSS load its fonts from the app's assets.
            webivew.loadDataWithBaseURL("file:///android_asset/", explanation_start + introduction + end,
                    "text/html", "UTF-8", null);
        }
    }


}
