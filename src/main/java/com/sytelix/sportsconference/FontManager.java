package com.sytelix.sportsconference;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {

    // the typeface in the named file under assets
    public static Typeface getTypeface(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), font);
    }
}
