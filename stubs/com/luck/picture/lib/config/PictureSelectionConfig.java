// Local copy of PictureSelector's PictureSelectionConfig (com.luck.picture.lib.config, not served here), with
// the app's R8-renamed member names: Dkk3Dkk329k = the shared image engine, AdddAd54d0 = a Boolean option
// of one selection (on by default).
package com.luck.picture.lib.config;

public class PictureSelectionConfig {
    /** The image engine the picker loads thumbnails with (the app's own engine classes). */
    public static Object Dkk3Dkk329k;

    public boolean AdddAd54d0 = true;
}
