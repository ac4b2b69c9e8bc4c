/*
 * Stores an OSSUploadInfo in a private SharedPreferences file named by the caller, under a
 * caller-chosen key, as Base64 text of its Java serialization. It can also read that entry back or
 * delete it. save, load and remove2 share no state beyond the store name and key they are given,
 * so each pair must match to reach the same entry.
 */
package com.alibaba.sdk.android.vod.upload.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.OSSUploadInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class UploadInfoStore {

    public static void save(Context context, String storeName, String saveKey, OSSUploadInfo resumeInfo) throws Exception {
        // Rejects an object that ObjectOutputStream could not write by throwing a checked
        // Exception before anything is stored.
        if (!(resumeInfo instanceof Serializable)) {
            throw new Exception("User must implements Serializable");
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos;
            oos = new ObjectOutputStream(baos);
            oos.writeObject(resumeInfo);
            // Base64.DEFAULT may insert line breaks, and load decodes with the same flag so the
            // bytes round-trip.
            String resumeInfoString = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            editor.putString(saveKey, resumeInfoString);
            // commit writes to disk before returning, so a later load in the same process sees the
            // entry.
            editor.commit();
        } catch (IOException e) {
            // A serialization failure is only printed and nothing is committed, so the caller gets
            // no error.
            e.printStackTrace();
        }
    }

    public static boolean remove2(Context context, String storeName, String saveKey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Returns whether the change was written; removing an absent key still commits.
        return editor.remove(saveKey).commit();
    }

    public static OSSUploadInfo load(Context context, String storeName, String saveKey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        String objectInfoString = sharedPreferences.getString(saveKey, "");
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(objectInfoString.getBytes(), Base64.DEFAULT));
        ObjectInputStream ois;
        OSSUploadInfo resumeInfo = null;
        try {
            ois = new ObjectInputStream(bais);
            Object objIn = ois.readObject();
            resumeInfo = (OSSUploadInfo) objIn;
        } catch (IOException | ClassNotFoundException e) {
        }

        // Null means reading or deserializing failed, which callers cannot tell apart from an
        // absent entry.
        return resumeInfo;

    }
}
