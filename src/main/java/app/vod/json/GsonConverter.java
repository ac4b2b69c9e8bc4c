/*
 * Implements JsonConverter on top of one shared Gson instance. The string methods call Gson
 * directly. The stream methods wrap the stream in a UTF-8 JsonReader or JsonWriter and close it,
 * which closes the caller's stream too. The file methods open a file stream, hand it to the
 * matching stream method, and close it again in a finally block. The two helpers readBytes and
 * readString drain an InputStream into memory without closing it.
 */
package app.vod.json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

public class GsonConverter extends JsonConverter {
    /**
     * One Gson serves all methods; Gson instances are thread-safe.
     */
    private final Gson gson = new Gson();

    /**
     * Copies the stream in 16 KB chunks; an IOException is printed, and the bytes read before it
     * are still returned.
     */
    private byte[] readBytes(InputStream inputStream) {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024 * 16;
        byte[] buffer = new byte[bufferSize];

        try {
            int len = 0;
            while ((len = inputStream.read(buffer, 0, bufferSize)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            byteBuffer.flush();
        } catch (IOException e) {
            e.printStackTrace();

        }
        return byteBuffer.toByteArray();
    }

    /**
     * Propagates IOException instead, and toString() decodes the bytes with the platform default
     * charset rather than UTF-8.
     */
    public static String readString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toString();
    }

    @Override
    public <T> T fromStream(InputStream in, Class<? extends T> clazz)
            throws Exception {
        JsonReader jsonReader = new JsonReader(new InputStreamReader(
                in, "UTF-8"));
        // Lenient mode lets Gson accept JSON-like input it would otherwise reject, such as
        // unquoted names or single-quoted strings.
        jsonReader.setLenient(true);
        T value = gson.fromJson(jsonReader, clazz);
        // Closing the reader also closes the input stream passed in.
        jsonReader.close();

        return value;
    }

    @Override
    public <T> String toJson(T object) throws Exception {
        return gson.toJson(object);
    }

    @Override
    public <T> T fromJson(String json, Class<? extends T> clazz)
            throws Exception {
        return gson.fromJson(json, clazz);
    }

    @Override
    public <T> void toFile(File file, T object) throws Exception {
        OutputStream os = new FileOutputStream(file);

        // toStream closes its writer, and with it this file stream, only when it returns; the
        // finally also closes the stream when serializing throws.
        try {
            toStream(os, object);
        } finally {
            os.close();
        }
    }

    @Override
    public <T> void toStream(OutputStream stream, T object) throws Exception {
        JsonWriter json = new JsonWriter(new OutputStreamWriter(stream, "UTF-8"));

        // Serializes by the object's runtime class rather than T, so subclass fields are written;
        // a null object fails at getClass().
        gson.toJson(object, object.getClass(), json);

        json.flush();

        // Closing the writer also closes the caller's stream.
        json.close();
    }

    @Override
    public <T> T fromJsonType(String json, final Type type)
            throws Exception {
        // Accepts a reflective Type so generic targets such as a parameterized List can be parsed,
        // which a Class argument cannot express.
        return gson.fromJson(json, type);
    }

    @Override
    public <T> T fromFile(File json, Class<? extends T> clazz)
            throws Exception {
        InputStream inputStream = new FileInputStream(json);
        // fromStream closes its reader, and with it this file stream, only when parsing returns;
        // the finally also closes the stream when parsing throws.
        try {
            return fromStream(inputStream, clazz);
        } finally {
            inputStream.close();
        }
    }
}
