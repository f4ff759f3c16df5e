// Local stand-in for PictureSelector's resource class (com.luck.picture.lib.R; the library is not served
// here): only the field the code uses. The library's art is absent, so its placeholder is a plain grey.
package com.luck.picture.lib;

public final class R {
    public static final class drawable {
        public static final int Ess713s8Ess = android.R.color.darker_gray;
    }
}
