package com.welmero.financialplanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 22: a scheme document opens in the document viewer page (an outside site, not loaded here); its loading dialog shows until the page is done. */
@RunWith(RobolectricTestRunner.class)
public class MFWebViewPDFActivityTest {

    @Test
    public void documentOpensInViewer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFWebViewPDFActivity.class)
                .putExtra("pdfUrl", "https://docs.example/factsheet.pdf");
        MFWebViewPDFActivity activity = Robolectric.buildActivity(MFWebViewPDFActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.pdfwebview);
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://docs.example/factsheet.pdf", shadowOf(web).getLastLoadedUrl());

        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        client.onLoadResource(web, "https://docs.google.com/gview");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(web, "https://docs.google.com/gview");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A viewer page that ends before any of its parts loaded (a load error) leaves the screen up, with no loading dialog. */
    @Test
    public void pageEndingBeforeAnyPartLoadedKeepsTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFWebViewPDFActivity.class)
                .putExtra("pdfUrl", "https://docs.example/factsheet.pdf");
        MFWebViewPDFActivity activity = Robolectric.buildActivity(MFWebViewPDFActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.pdfwebview);
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://docs.google.com/gview");
        assertFalse(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
