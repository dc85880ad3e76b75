package app.chat.coroutines;

/** What the chat screens are told to do once a message has loaded. */
public sealed interface MessageUiEvent permits OpenMessageEvent, DismissEvent {}
