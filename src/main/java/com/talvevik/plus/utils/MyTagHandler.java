package com.talvevik.plus.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.URLSpan;

import org.xml.sax.XMLReader;
import org.xmlpull.v1.XmlPullParser;

/**
 * Handles only opening <a> tags. Closing tags and every other tag fall through untouched.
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
            output.setSpan(urlSpan, start, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
