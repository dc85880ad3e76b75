package com.apptegy.chat.provider.repository.remote.models;

/** Response body of a chat endpoint (ChatListApi, ChatThreadApi); nothing reads its fields. */
public class ParticipantListDTO {
}
