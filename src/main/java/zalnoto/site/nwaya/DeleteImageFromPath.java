package zalnoto.site.nwaya;

import android.content.Context;

import java.io.File;

/**
 * Clears the share_image_*.png files that sharing a card leaves behind; other files in the folder
 * stay.
 */
public class DeleteImageFromPath {

    public DeleteImageFromPath(Context context) {
    }

    public void getFilesFromDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && name.startsWith("share_image_") && name.endsWith(".png")) {
                file.delete();
            }
        }
    }
}
