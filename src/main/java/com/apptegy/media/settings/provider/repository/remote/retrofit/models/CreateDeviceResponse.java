package com.apptegy.media.settings.provider.repository.remote.retrofit.models;

/** Response body of NotificationSubscriptionApi.registerDevice; nothing reads its fields. */
public class CreateDeviceResponse {
}
