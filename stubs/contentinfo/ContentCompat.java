// Stand-in for the compat library's content info view.
package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentCompat {
    ContentInfo contentInfo();

    ClipData clip();

    int source();

    int flags();
}
