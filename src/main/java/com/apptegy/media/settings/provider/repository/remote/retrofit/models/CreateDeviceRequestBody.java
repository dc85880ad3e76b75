package com.apptegy.media.settings.provider.repository.remote.retrofit.models;

/** Request body of NotificationSubscriptionApi.registerDevice; nothing reads its fields. */
public class CreateDeviceRequestBody {
}
