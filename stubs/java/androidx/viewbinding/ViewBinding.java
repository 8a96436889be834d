// Stand-in for androidx.viewbinding (not served by any registry reached here): the generated bindings' interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
