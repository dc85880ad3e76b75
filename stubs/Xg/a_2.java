// Stand-in for a renamed push SDK's device type, which NotificationTrackingApi sends.
package Xg;

public enum a_2 {
    Android,
    Fire,
    Huawei
}
