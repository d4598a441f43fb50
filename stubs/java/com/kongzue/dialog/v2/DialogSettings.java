/*
 * Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2.DialogSettings), which no registry here
 * serves: the app-wide look settings (blur, style, themes, text sizes, -1 = default) that the app
 * writes. The stand-in dialogs are plain support AlertDialogs in the activity's theme, so they
 * keep that look and read none of these.
 */
package com.kongzue.dialog.v2;

public class DialogSettings {
    public static boolean use_blur;
    public static int type;
    public static int tip_theme;
    public static int dialog_theme;
    public static int dialog_title_text_size = -1;
    public static int dialog_message_text_size = -1;
    public static int dialog_button_text_size = -1;
    public static int tip_text_size = -1;
    public static int ios_normal_button_color = -1;
    public static int dialog_menu_text_size = -1;
}
