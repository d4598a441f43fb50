package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served by any registry here:
 * request code and selection modes of the picker.
 */
public final class PictureConfig {
    /** Request code the callers check in onActivityResult (188). */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
