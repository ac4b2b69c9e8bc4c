/*
 * Serializes objects to Gson JSON, masks the bytes with a repeating XOR key and Base64-encodes
 * them for writing, and reverses these steps in the opposite order when reading. Both methods
 * catch every exception, print it and return null or false instead of throwing. Both close the
 * stream they were given, even on success.
 */
package com.talsavel.aky.serialization.json;

import android.util.Base64;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.extension.IoUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ConcurrentModificationException;

public class GsonStreamSerializer implements StreamSerializer {

    /**
     * Applied cyclically as byte i XOR xorKey[i % length]; XOR is its own inverse, so reading with
     * the same key undoes writing.
     */
    private static final byte[] xorKey = new byte[]{};

    private Gson gson;

    public GsonStreamSerializer() {
        this.gson = new Gson();
    }

    public GsonStreamSerializer(Gson gson) {
        // A null Gson is rejected here rather than at first use.
        IoUtils.checkNotNull(gson, StringDecoder.decode(""));

        this.gson = gson;
    }

    @Override
    public <T> T readObject(InputStream stream, Type type) {
        // Starts as the caller's stream so the finally block still closes it if an exception
        // happens before it is replaced.
        InputStream is = stream;
        try {
            // Takes the payload as the available() byte count in a single read call.
            byte[] data = new byte[stream.available()];
            stream.read(data);

            // Stored payload is Base64 of XOR-masked JSON
            byte[] bData = Base64.decode(data, Base64.DEFAULT);

            for (int i = 0; i < bData.length; i++) {
                bData[i] = (byte) (bData[i] ^ xorKey[i % xorKey.length]);
            }

            stream.close();

            is = new ByteArrayInputStream(bData);

            JsonReader jr = gson.newJsonReader(new InputStreamReader(is));
            // Using the adapter for the full Type keeps generic element types, for example a List
            // of beans.
            return (T) gson.getAdapter(TypeToken.get(type)).read(jr);
        } catch (JsonIOException | IOException | ConcurrentModificationException | JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            IoUtils.closeQuietly(is);
        }
    }

    @Override
    public boolean writeObject(OutputStream stream, Object object) {
        try {
            // getBytes() and the InputStreamReader in readObject both use the platform default
            // charset, so the two sides agree on the same device.
            byte[] data = gson.toJson(object).getBytes();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ xorKey[i % xorKey.length]);
            }

            // Base64.DEFAULT inserts line breaks, which Base64.decode in readObject accepts.
            byte[] bData = Base64.encode(data, Base64.DEFAULT);

            stream.write(bData, 0, bData.length);
            stream.flush();
            return true;
        } catch (JsonIOException | JsonSyntaxException | ConcurrentModificationException | IOException e1) {
            e1.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The stream is closed on every path, so callers must not write to it again.
            IoUtils.closeQuietly(stream);
        }
    }
}
