/*
 * Holds a fixed, process-wide table from smiley code strings to image resource ids, built once
 * when the class loads. The static block fills an insertion-ordered map and then copies its keys
 * into a list, so both collections share one order. getInstance returns one shared object, but all
 * the data lives in static fields, so any instance reads the same collections. Callers can walk
 * the key list for display order and use getResourceId to turn a matched code into a resource id.
 */
package app.config.text;

import com.talsavel.aky.StringDecoder;
import app.config.ui.common.res.SmileyIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class EmojiRegistry
{

    private static EmojiRegistry instance;

    /**
     * Iteration follows the put order below, not any ordering of the keys. A key put twice would
     * keep its first position and take the later id.
     */
    private static final LinkedHashMap<String, Integer> smileyMap = new LinkedHashMap<String, Integer>();
    /**
     * Filled once from the map's keys at class load. It mirrors the map's order, so index i here
     * is the key of the map's i-th entry.
     */
    private static final List<String> smileyKeys = new ArrayList<String>();

    // Maps each smiley code to its image resource, in display order
    static
    {
        // There are 74 puts, and each key comes from StringDecoder.get at class load. The resource
        // order is not numeric: smiley_0 to smiley_30 come first, then smiley_61 to smiley_73,
        // then smiley_31 to smiley_60.
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_0);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_1);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_2);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_3);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_4);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_5);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_6);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_7);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_8);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_9);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_10);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_11);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_12);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_13);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_14);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_15);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_16);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_17);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_18);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_19);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_20);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_21);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_22);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_23);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_24);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_25);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_26);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_27);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_28);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_29);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_30);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_61);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_62);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_63);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_64);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_65);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_66);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_67);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_68);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_69);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_70);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_71);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_72);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_73);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_31);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_32);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_33);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_34);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_35);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_36);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_37);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_38);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_39);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_40);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_41);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_42);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_43);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_44);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_45);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_46);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_47);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_48);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_49);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_50);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_51);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_52);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_53);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_54);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_55);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_56);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_57);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_58);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_59);
        smileyMap.put(StringDecoder.get(""), SmileyIds.smiley_60);

        // Runs after every put, so the list sees the final key set. A separate list gives the
        // index access that a keySet lacks.
        for (String key : smileyMap.keySet())
        {
            smileyKeys.add(key);
        }
    }

    /**
     * The unlocked check skips the lock once the instance exists. The second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static EmojiRegistry getInstance()
    {
        if (instance == null)
        {
            synchronized (EmojiRegistry.class)
            {
                if (instance == null)
                {
                    instance = new EmojiRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the static map field itself, so any change a caller makes is seen by every other
     * user of the registry.
     */
    public LinkedHashMap<String, Integer> getSmileyMap()
    {
        return smileyMap;
    }

    /**
     * Like the map, this is the static list itself, and its order matches the map's iteration
     * order.
     */
    public List<String> getSmileyKeys()
    {
        return smileyKeys;
    }

    // Returns 0 when the code is not a known smiley
    public int getResourceId(CharSequence code)
    {
        // Calling toString lets any CharSequence, such as a substring of editable text, be matched
        // against the String keys. A null code throws NullPointerException here.
        Integer resId = smileyMap.get(code.toString());
        if (resId == null)
        {
            // Checking for null first avoids unboxing a missing entry, which would throw
            // NullPointerException.
            return 0;
        }
        // The Integer is auto-unboxed to int. For example, a code equal to the first key put
        // returns SmileyIds.smiley_0.
        return resId;
    }
}
