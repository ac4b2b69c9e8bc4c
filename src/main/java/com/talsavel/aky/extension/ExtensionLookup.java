package com.talsavel.aky.extension;

import com.talsavel.aky.StringDecoder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

public class ExtensionLookup
{
    private static final String separator = StringDecoder.decode("");

    private static JsonObject extensionMap = new Gson().fromJson(StringDecoder.decode(""),
            JsonObject.class);

    /**
     * Looks up the value mapped to the suffix of a file's name.
     * @param file File to lookup
     * @return The mapped value, or the default entry if none is mapped
     */
    public static String resolveFile(File file) {
        if(file == null) throw new RuntimeException(StringDecoder.decode(""));
        if(file.exists() == false) throw new RuntimeException(StringDecoder.decode(""));
        if(file.isFile() == false) throw new RuntimeException(String.format(StringDecoder.decode(""), file.getName()));
        return lookupExtension(file.getName());
    }

    /**
     * Looks up the value mapped to the part of a file name after its last separator.
     * @param extension File name to look up
     * @return The mapped value, or the default entry if none is mapped
     */
    public static String lookupExtension(String extension) {
        String extensionKey;
        // Do some validation
        // If this is blank or invalid, return the default entry
        if(extension == null || extension == "" || !extension.contains(StringDecoder.decode("")))
            return extensionMap.get("").getAsString();
        // Find where the extension begins; a trailing separator yields the empty key
         extensionKey = extension.substring((extension.lastIndexOf(StringDecoder.decode("")) > extension.length() - 2) ? extension.length() : extension.lastIndexOf(StringDecoder.decode("")) + 1);
        JsonElement mime = extensionMap.get(extensionKey);
        if(mime == null) mime = extensionMap.get("");
        return mime.getAsString();
    }
}
