package app.chat.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the chat screens run their work on. */
public final class ChatDispatchers {
    /**
     * Read once, when the instance is built.
     */
    public final CoroutineDispatcher io = Dispatchers.getIO();
    public final CoroutineDispatcher main = Dispatchers.getMain();
}
