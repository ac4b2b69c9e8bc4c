/*
 * Contract for reading an object of a given Type from a stream and writing one back.
 */
package com.talsavel.aky.serialization.json;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

public interface StreamSerializer {
    <T> T readObject(InputStream stream, Type type);

    boolean writeObject(OutputStream stream, Object object);
}
