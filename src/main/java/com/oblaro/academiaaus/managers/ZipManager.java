/*
 * Writes the given files into one new zip archive. Each file is streamed through a shared buffer
 * into its own entry, and any I/O failure becomes an unchecked exception that names the archive.
 */
package com.oblaro.academiaaus.managers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs attachments into one zip before upload. Each file goes in under its own name (the part
 * after the last "/"), at the top of the archive.
 */
public class ZipManager {

    private static final int BUFFER = 8192;

    public static void zip(String[] files, String zipFile) {
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
            byte[] data = new byte[BUFFER];
            for (String file : files) {
                try (BufferedInputStream origin = new BufferedInputStream(new FileInputStream(file), BUFFER)) {
                    // The entry name is the text after the last slash, so "a/b/c.pdf" becomes
                    // "c.pdf". With no slash, lastIndexOf gives -1 and the whole path is used. Two
                    // files with the same final name make putNextEntry throw a ZipException, which
                    // the catch below wraps.
                    out.putNextEntry(new ZipEntry(file.substring(file.lastIndexOf("/") + 1)));
                    int count;
                    while ((count = origin.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                    }
                    out.closeEntry();
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not create zip " + zipFile, e);
        }
    }
}
