package unnamed;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's activity base class that TrimmingActivity extends: a plain
 * Activity whose f() hands out the action bar holder.
 */
public class gl extends Activity {

    public ActionBarHolder f() {
        return new ActionBarHolder();
    }

    /** Holder of the window's action bar. */
    public class ActionBarHolder {
        /** Hides the action bar, if the window has one. */
        public void b() {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) actionBar.hide();
        }
    }
}
