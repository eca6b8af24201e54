// Stand-in for Zendesk Support: the request screen, which opens with no support desk behind it.
package zendesk.support.request;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RequestActivity extends AppCompatActivity {

    public static RequestUiConfig.Builder builder() {
        return new RequestUiConfig.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("No support desk is connected, so requests cannot be sent from here.");
        setContentView(message);
    }
}
