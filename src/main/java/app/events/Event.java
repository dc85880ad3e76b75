package app.events;

/** An event that an EventSource posts or emits. */
public interface Event {}
