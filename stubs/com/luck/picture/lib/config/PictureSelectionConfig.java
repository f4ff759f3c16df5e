// Local copy of PictureSelector's PictureSelectionConfig (com.luck.picture.lib.config, not served here): imageEngine
// is the shared image engine; AdddAd54d0 keeps the app's R8-renamed name for a Boolean option of one selection (on by
// default), which of the library's options it is is not known.
package com.luck.picture.lib.config;

public class PictureSelectionConfig {
    /** The image engine the picker loads thumbnails with (the app's own engine classes). */
    public static Object imageEngine;

    public boolean AdddAd54d0 = true;
}
