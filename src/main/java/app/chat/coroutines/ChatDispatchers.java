package app.chat.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatchers the chat screens run their work on. */
public final class ChatDispatchers {
    public final CoroutineDispatcher io = jj.M_2.a;
    public final CoroutineDispatcher main = oj.q_2.a;
}
