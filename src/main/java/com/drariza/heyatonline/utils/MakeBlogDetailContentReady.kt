/*
 * Builds a self-contained HTML page for a blog post. Its head sets a dark, right-to-left,
 * justified style with a bundled web font. The body shows the post image, then a category and date
 * line, the title, the summary and the HTML content.
 */
package com.drariza.heyatonline.utils

import android.text.TextUtils
import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.BlogPostModel

fun makeBlogDetailContentReady(responseBody: BlogPostModel.Detail): String {
    // Every field except htmlContent goes through htmlText, so its markup is escaped. htmlContent
    // is inserted as-is, so its tags render. The image height comes from UiUtils.getDeviceDimens
    // for the application instance.
    return "<html><head>" +
            "<style type=\"text/css\"> @font-face { font-family: 'appFont'; src:url('Anjoman-FaNum-Regular.woff2') }" +
            "</style>" +
            "<style type=\"text/css\">" +
            "body{" +
            "font-family: 'appFont'; color: #fff; background-color: #202020; direction:rtl; text-align:justify; padding:8px" +
            "</style></head>" +
            "<body>" +
            "<img src=\"" + htmlText(responseBody.imageUrl) + "\" " + "style='border-radius:15px' " + "width='100%' " + "height='" + UiUtils.getDeviceDimens(
        MyApplication.instance) + "'/>" +
            "<p " + "style='color:#828282; font-size:10px'>" + "<font color='#FF0039'>" + htmlText(responseBody.categoryModel.name) + "</font>" + " - " + htmlText(responseBody.displayDate) + "</p>" +
            "<h3>" + htmlText(responseBody.title) + "</h3>" +
            "<p>" + htmlText(responseBody.summary) + "</p>" +
            "</br>" +
            "<p " + "style=" + "'color:#C4C4C4'" + ">" + responseBody.htmlContent + "</p>" + "</body></html>"
}

/**
 * The value is encoded through toString, so a null value becomes the text "null", which is escaped
 * like any other text.
 */
private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())
