// Stand-in for Baidu Frontia's FrontiaApplication (not served as a jar): a plain Application, the superclass the app extends.
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
