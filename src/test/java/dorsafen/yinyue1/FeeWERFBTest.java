/*
 * Checks that sending feedback text shows the thank-you toast and finishes the feedback activity.
 */
package dorsafen.yinyue1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeeWERFBTest {

    @Test
    public void sendingFeedbackThanksAndCloses() {
        FeeWERFB activity = Robolectric.buildActivity(FeeWERFB.class).setup().get();
        ((EditText) activity.findViewById(R.id.help_feedback)).setText("播放很流畅");
        // The toast and the finishing flag are read straight after the click, with no looper
        // idling.
        activity.findViewById(R.id.but_help_feedback).performClick();
        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
