/*
 * Tests FileUtils, which copies a stream to a path whose folders may not exist yet, splits off a
 * directory and makes directories. It also tests how AngleUtil maps sensor readings to screen
 * angles.
 */
package com.jaltarix.mylibrary.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaltarix.mylibrary.camera2.util.AngleUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void copyFileMakesTheDirectoriesAndFailsWhereNoFileCanBe() throws Exception {
        File source = folder.newFile("in.mp4");
        byte[] data = new byte[3000];
        // Only the last byte is nonzero, so a copy that drops or zeroes the tail fails the byte
        // comparison.
        data[2999] = 7;
        Files.write(source.toPath(), data);
        // Neither a nor b exists yet, so copyFile must create both.
        String out = folder.getRoot() + "/a/b/out.mp4";
        assertTrue(FileUtils.copyFile(new FileInputStream(source), out));
        assertArrayEquals(data, Files.readAllBytes(new File(out).toPath()));
        assertTrue(FileUtils.isExists(out));

        // A path under a regular file, where no directory can be made: the copy must return false
        // and leave nothing behind.
        String blocked = source.getPath() + "/out.mp4";
        assertFalse(FileUtils.copyFile(new FileInputStream(source), blocked));
        assertFalse(FileUtils.isExists(blocked));
    }

    @Test
    public void dirNameAndMkDirs() {
        // The directory keeps its trailing slash, and a bare name with no slash gives "".
        assertEquals("/a/b/", FileUtils.getDirName("/a/b/c.mp4"));
        assertEquals("", FileUtils.getDirName("c.mp4"));
        assertFalse(FileUtils.mkDirs(null));
        String dir = folder.getRoot() + "/x/y";
        assertTrue(FileUtils.mkDirs(dir));
        assertTrue(new File(dir).isDirectory());
        // Making a directory that already exists still returns true.
        assertTrue(FileUtils.mkDirs(dir));
    }

    @Test
    public void sensorAngles() {
        // A reading of 9 on one axis picks that axis and sign: x 9 gives 270, x -9 gives 90, y 9
        // gives 0 and y -9 gives 180. When neither axis goes past 6 in magnitude, as with (4, 3)
        // and (2, -6), the angle is 0.
        assertEquals(270, AngleUtil.getSensorAngle(9, 1));
        assertEquals(90, AngleUtil.getSensorAngle(-9, 1));
        assertEquals(0, AngleUtil.getSensorAngle(1, 9));
        assertEquals(180, AngleUtil.getSensorAngle(1, -9));
        assertEquals(0, AngleUtil.getSensorAngle(4, 3));
        assertEquals(0, AngleUtil.getSensorAngle(2, -6));
    }
}
