/*
 * Application subclass whose onCreate adds nothing to the platform's own startup.
 */
package activity;

import android.app.Application;

public class ChromeAgent extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
