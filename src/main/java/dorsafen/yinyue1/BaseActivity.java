package dorsafen.yinyue1;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base activity: mInstance is the activity itself, set before a subclass's onCreate goes on.
 */
public class BaseActivity extends Activity {

    protected BaseActivity mInstance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
    }
}
