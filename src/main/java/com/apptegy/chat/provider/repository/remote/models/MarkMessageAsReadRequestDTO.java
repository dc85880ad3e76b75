package com.apptegy.chat.provider.repository.remote.models;

/** Request body of a chat endpoint (ChatThreadApi); nothing reads its fields. */
public class MarkMessageAsReadRequestDTO {
}
