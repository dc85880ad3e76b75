package com.apptegy.media.settings.provider.repository.remote.retrofit.models;

/** Request body of NotificationSubscriptionApi.subscribeToGroup; nothing reads its fields. */
public class GroupSubscriptionRequestBody {
}
