package app.vod.json;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * Serializer-neutral JSON contract, implemented here by GsonConverter. Every method declares
 * Exception, so callers must handle any failure.
 */
public abstract class JsonConverter {
    /**
     * Converts json to a certain type (generic method)
     *
     * @param clazz type
     * @return instance of the type with values
     * @throws Exception
     */
    public abstract <T> T fromStream(InputStream in, Class<? extends T> clazz) throws Exception;

    /**
     * Converts json to a certain type (generic method)
     *
     * @param json  string
     * @param clazz type
     * @return instance of the type with values
     * @throws Exception
     */
    public abstract <T> T fromJson(String json, Class<? extends T> clazz)
            throws Exception;

    /**
     * Takes a reflect Type so that generic targets such as List<Foo> keep their type arguments,
     * which a Class cannot express.
     */
    public abstract <T> T fromJsonType(String json, final Type type)
            throws Exception;

    /**
     * Converts json to a certain type (generic method)
     *
     * @param json  file
     * @param clazz type
     * @return instance of the type with values
     * @throws Exception
     */
    public abstract <T> T fromFile(File json, Class<? extends T> clazz)
            throws Exception;

    /**
     * Converts object to json string (generic method)
     *
     * @param object to be converted
     * @return JSON string representing the object
     * @throws Exception
     */
    public abstract <T> String toJson(T object) throws Exception;

    /**
     * Writes the object to a file
     *
     * @param file   to be written to
     * @param object to be written
     * @throws Exception
     */
    public abstract <T> void toFile(File file, T object) throws Exception;

    /**
     * Writes the object as json to the stream
     */
    public abstract <T> void toStream(OutputStream stream, T object) throws Exception;
}
