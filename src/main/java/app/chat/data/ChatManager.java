package app.chat.data;

import app.network.Section;

import java.util.Map;
import java.util.Collections;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Keeps when each chat thread was last read. */
public class ChatManager {
    private final Map<String, Long> readAt = Collections.synchronizedMap(new HashMap<>());

    /** Records that the thread under key, in section, was read at timestamp. */
    public Object markRead(Section section, String key, long timestamp, Continuation continuation) {
        // The last call wins, even with an older timestamp. This never suspends.
        readAt.put(key, timestamp);
        return Unit.INSTANCE;
    }

    /** When the thread under key was last read, or null. */
    public Long readAt(String key) {
        // Also null for a thread never marked.
        return readAt.get(key);
    }
}
