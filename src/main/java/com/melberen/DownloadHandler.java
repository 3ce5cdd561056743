/*
 * Download listener that works out a file name without starting any transfer: from the URL's last
 * path segment, then from a quoted filename parameter in the Content-Disposition header when one
 * is present.
 */
package com.melberen;

import android.net.Uri;
import android.webkit.DownloadListener;

final class DownloadHandler implements DownloadListener {
  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    Uri.parse(url).getLastPathSegment();
    if (contentDisposition != null) {
      int indexOfFileName = contentDisposition.indexOf("filename=\"");
      if (indexOfFileName != -1) {
        // In attachment; filename="a.pdf" the match is at 12, so offset is 22, the index of a.
        int offset = indexOfFileName + "filename=\"".length();
        // e.g. filename="a.pdf" yields a.pdf, while an empty or unquoted name is skipped.
        int closingQuote = contentDisposition.indexOf('"', offset);
        if (closingQuote > offset) {
          contentDisposition.substring(offset, closingQuote);
        }
      }
    }
  }
}
