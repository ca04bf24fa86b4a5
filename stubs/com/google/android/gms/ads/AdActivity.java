// Stand-in for Google Mobile Ads (not served): AdActivity, the screen that shows full-screen ads.
// A plain Activity; nothing starts it, since no ad ever loads.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {}
