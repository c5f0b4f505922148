/*
 * Feedback screen whose button shows a thank-you toast and then closes the activity. The
 * jianyiactivity layout must contain both but_help_feedback and help_feedback, because the button
 * is used without a null check.
 */
package dorsafen.yinyue1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FeeWERFB extends Activity{

    EditText help_feedback = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianyiactivity);

        Button but_help_feedback = findViewById(R.id.but_help_feedback);
        help_feedback = findViewById(R.id.help_feedback);
        but_help_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Failures in the toast or in finish are printed and swallowed here.
                try {
                    Toast.makeText(FeeWERFB.this, "感谢您的反馈。", Toast.LENGTH_SHORT).show();
                    finish();
                } catch (Exception e) {


                    e.printStackTrace();
                }
            }
        });
    }
}
