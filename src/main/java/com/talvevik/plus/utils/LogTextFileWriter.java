package com.talvevik.plus.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * Keeps one string in Downloads/<package name>/SpartanContent.txt.
 */
public class LogTextFileWriter {

    File folder = null;
    File file = null;
    String fileContent="";

    /**
     * Returns "" until writeContentToFile has run on this same instance, because only that method
     * sets folder and file. Only the first line is read, and it is null if the file is empty.
     */
    public String readHighScore() {
        if(folder==null)
            return "";
        if(file==null)
            return "";

        BufferedReader br= null;//1.Accessing File
        try {
            br = new BufferedReader(new FileReader(file));
            try {
                fileContent = br.readLine();//2.Read the first line
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                br.close();//3.Close Reader
            }

        }catch (Exception e){
            // If the file cannot be opened, an empty file is created and the previous fileContent
            // is returned.
            try {
                file.createNewFile();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        return fileContent;
    }

    /**
     * FileWriter without append replaces the whole file each time. mkdir creates only the last
     * folder level.
     */
    public void writeContentToFile(Context context, String content)  {
        try {
            String folder_main = File.separator + context.getPackageName();
            folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + folder_main);
            folder.mkdir();
            String filename = "SpartanContent.txt";
            file = new File(folder, filename);
            if (!file.exists())
                file.createNewFile();
            Log.e("LogTextFileWriter", "File path: " + file.getAbsolutePath());
            BufferedWriter bw = new BufferedWriter(new FileWriter(file));
            try {
                bw.write(content);
            } finally {
                bw.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
