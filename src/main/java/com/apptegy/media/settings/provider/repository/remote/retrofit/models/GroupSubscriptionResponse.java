package com.apptegy.media.settings.provider.repository.remote.retrofit.models;

/** Response body of NotificationSubscriptionApi.subscribeToGroup and unsubscribeFromGroup; nothing reads its fields. */
public class GroupSubscriptionResponse {
}
