// Stand-in for OneSignal's IEventNotifier (com.onesignal:core, which the registry here does not
// serve): something handlers subscribe to for its events.
package com.onesignal.common.events;

public interface IEventNotifier<THandler> {
    boolean getHasSubscribers();

    void subscribe(THandler handler);

    void unsubscribe(THandler handler);
}
