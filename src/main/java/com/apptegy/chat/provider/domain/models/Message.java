package com.apptegy.chat.provider.domain.models;

/** A chat message as the chat provider gives it; a thread is collected for one. */
public class Message {
}
