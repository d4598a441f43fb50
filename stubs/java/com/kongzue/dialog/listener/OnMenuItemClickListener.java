/*
 * Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.listener.OnMenuItemClickListener), which no
 * registry here serves: told which BottomMenu item was picked, by its text and index.
 */
package com.kongzue.dialog.listener;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
