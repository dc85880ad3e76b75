package app.network;

/** A section of the app's content (a school or a class); the chat keeps read state per section. */
public class Section {
}
