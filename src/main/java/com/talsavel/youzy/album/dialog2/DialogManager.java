/*
 * Keeps one process-wide DialogManager, created lazily by getInstance, which holds a single
 * replaceable DialogLauncher for other code to read.
 */
package com.talsavel.youzy.album.dialog2;

public class DialogManager {
    /**
     * Volatile so that the double-checked null test sees a fully built instance when another
     * thread created it.
     */
    private static volatile DialogManager instance;

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }
    public DialogLauncher launcher;

    public void setLauncher(DialogLauncher launcher){
        this.launcher = launcher;
    }
}
