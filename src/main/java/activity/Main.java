/*
 * Activity that shows a Crosswalk XWalkView as its whole content, hooks a MainWebViewClient to it
 * and loads a fixed start page.
 */
package activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvotra.MainWebViewClient;

import org.xwalk.core.XWalkView;
import org.xwalk.core.internal.XWalkClient;

public class Main extends Activity  {
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TextView xwTextView = new TextView(this);
        xwTextView.setText("asfdasf");
        XWalkView xWalkWebView = new XWalkView(this, this);
        setContentView(xWalkWebView);

        // Set before load, so the first page's resources already reach onLoadResource.
        XWalkClient xwc = new MainWebViewClient(this, xWalkWebView);
        xWalkWebView.setXWalkClient(xwc);

        xWalkWebView.load("http://play.gamesite.example/", null);
    }
}
