// Local copy of PictureSelector's LocalMedia (com.luck.picture.lib.entity, not served here): one picked file.
// A8yyyA727yy is the app's R8-renamed name for getPath.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String A8yyyA727yy() {
        return path;
    }
}
