package com.talvevik.plus.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.URLSpan;

import org.xml.sax.XMLReader;
import org.xmlpull.v1.XmlPullParser;

/**
 * Handles only <a> tags. Every other tag falls through untouched.
 */
public class MyTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if(tag.equalsIgnoreCase("a") && opening){
            // Get the start index of the <a> tag data.
            int start = output.length();
            // Get the href value.
            XmlPullParser parser = (XmlPullParser)xmlReader;
            // A null namespace matches the plain attribute. The result is null when there is no
            // href.
            String href = parser.getAttributeValue(null, "href");
            // Create URLSpan object with the href value.
            URLSpan urlSpan = new URLSpan(href);

            // Attach a new url span object to the text.
            output.setSpan(urlSpan, start, start, Spannable.SPAN_MARK_MARK);
        } else if(tag.equalsIgnoreCase("a")){
            // Extend the most recent open url span over the link text.
            URLSpan[] spans = output.getSpans(0, output.length(), URLSpan.class);
            for (int i = spans.length - 1; i >= 0; i--) {
                if (output.getSpanFlags(spans[i]) == Spannable.SPAN_MARK_MARK) {
                    int where = output.getSpanStart(spans[i]);
                    output.removeSpan(spans[i]);
                    if (where != output.length()) {
                        output.setSpan(spans[i], where, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
            }
        }
    }
}
