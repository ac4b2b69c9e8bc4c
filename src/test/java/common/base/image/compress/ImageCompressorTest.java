/*
 * Runs an image compressor under Robolectric on a generated PNG and checks, through the listener,
 * which file each launch hands back. The listener only appends each ready file to a list shared
 * with the test. Assertions therefore read results by launch order: the first launch's output is
 * at index 0 and the second's at index 1.
 */
package common.base.image.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import app.imagecompress.api.CompressListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageCompressorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Filled only by onFileReady, in call order, so each index matches the launch that produced
     * it.
     */
    private final List<File> ready = new ArrayList<>();

    private final CompressListener listener = new CompressListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(float percent) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onFileReady(File outputFile) {
            ready.add(outputFile);
        }

        @Override
        public void onComplete(List<File> inputFiles, List<File> outputFiles) {
        }
    };

    private File picture() throws Exception {
        // A solid 400x300 bitmap; its raw pixels are 400*300*4 = 480,000 bytes, and the second
        // launch relies on the saved file staying within 1024 KB.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = folder.newFile("picture.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality argument of 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Closed before any launch reads the file, so all bytes are flushed.
        out.close();
        return file;
    }

    @Test
    public void aPictureIsCompressedIntoANewFileAndASmallOneIsKept() throws Exception {
        File input = picture();
        // The assertions right after launch rely on setAsync(false) finishing the work and its
        // callbacks before launch returns.
        ImageCompressor.with(ApplicationProvider.getApplicationContext())
                .load(input.getPath())
                .setAsync(false)
                .setMaxSize(32)
                .setTargetDir(folder.newFolder("out").getPath())
                .setCompressListener(listener)
                .launch();
        assertEquals(1, ready.size());
        // File equality compares paths, so this checks that the output was written to a different
        // path than the input.
        assertNotEquals(input, ready.get(0));
        assertTrue(ready.get(0).exists());
        // 32 << 10 is 32,768 bytes, which reads the setMaxSize value of 32 as KB.
        assertTrue(ready.get(0).length() <= 32 << 10);

        // ignoreBy: a file not bigger than the given KB is handed back as it is
        ImageCompressor.with(ApplicationProvider.getApplicationContext())
                .load(input.getPath())
                .setAsync(false)
                .ignoreBy(1024)
                .setCompressListener(listener)
                .launch();
        // Index 1 because the first launch already added its output at index 0.
        assertEquals(input, ready.get(1));
    }
}
