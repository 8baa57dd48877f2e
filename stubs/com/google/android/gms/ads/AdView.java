package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view. It takes its place in layouts and loads no ad.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loading an ad: the stand-in has no ad service behind it, so nothing is loaded. */
    public void loadAd(AdRequest request) {
    }
}
