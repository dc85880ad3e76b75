package com.apptegy.media.settings.provider.repository.remote.retrofit.models;

/** Response body of NotificationSubscriptionApi.fetchNotificationGroups; nothing reads its fields. */
public class NotificationGroupsResponse {
}
