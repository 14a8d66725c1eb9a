package au.com.evneren.configurator;

import android.content.pm.PackageInfo;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void showsWebApp() throws Exception {
    PackageInfo webView = new PackageInfo();
    webView.packageName = "webview";
    webView.versionName = "60";
    // Set before setupActivity so the fake package is already in place while the activity starts.
    ShadowWebView.setCurrentWebViewPackage(webView);
    var activity = Robolectric.setupActivity(MainActivity.class);
    Assert.assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    // open throws if the asset is missing, which fails the test.
    activity.getAssets().open("public/index.html");
  }
}
