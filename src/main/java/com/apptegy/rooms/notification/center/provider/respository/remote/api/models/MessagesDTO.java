package com.apptegy.rooms.notification.center.provider.respository.remote.api.models;

/** Body of an activity page (ActivityApi); nothing reads its fields. */
public class MessagesDTO {
}
